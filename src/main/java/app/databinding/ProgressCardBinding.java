/*
 * Abstract holder for a card layout's views: two nested bindings (ShapeImageBinding3 and
 * ButtonCardBinding3) plus the card, layouts, buttons, guidelines and texts. The constructor
 * stores each of them once in a final field. The bindable progress value is declared here, but how
 * setProgress stores and applies it is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.customviews.CustomProgressButton;

public abstract class ProgressCardBinding extends ViewDataBinding {

    /**
     * A nested binding object, so the views it covers are reached through it rather than through
     * fields here.
     */
    @NonNull
    public final ShapeImageBinding3 includeCard;
    @NonNull
    public final ButtonCardBinding3 includePanel;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final CustomProgressButton progressButton;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineMiddle;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView badgeText;
    public final View shareBtn;
    public final TextView shareButton;
    public final View footerButton;

    @Bindable
    protected Float progress;

    /**
     * The parameter order differs from the field order, so subclass calls must match this list
     * position by position. For example, layoutTop is second and includePanel third, while the
     * fields declare includePanel second.
     */
    protected ProgressCardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ShapeImageBinding3 includeCard,
            LinearLayout layoutTop,
            ButtonCardBinding3 includePanel,
            LinearLayout layoutBottom,
            CustomProgressButton progressButton,
            MaterialCardView cardView,
            MaterialButton primaryButton,
            MaterialButton secondaryButton, TextView titleText,
            LinearLayout actionLayout, Guideline guidelineStart,
            Guideline guidelineMiddle,
            Guideline guidelineEnd, ImageView iconImage, ConstraintLayout contentLayout, TextView subtitleText, TextView footerText, TextView badgeText, View shareBtn, TextView shareButton, View footerButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeCard = includeCard;
        this.layoutTop = layoutTop;
        this.includePanel = includePanel;
        this.layoutBottom = layoutBottom;
        this.progressButton = progressButton;
        this.cardView = cardView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.actionLayout = actionLayout;
        this.guidelineStart = guidelineStart;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineEnd = guidelineEnd;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.badgeText = badgeText;
        this.shareBtn = shareBtn;
        this.shareButton = shareButton;
        this.footerButton = footerButton;
    }

    /**
     * Abstract: each subclass decides how a new value is stored, marked dirty and applied.
     */
    public abstract void setProgress(@Nullable Float progress);
}

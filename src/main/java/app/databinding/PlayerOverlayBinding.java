/*
 * Declares the view references of a player overlay layout: two frame containers, a constraint
 * root, two groups, three guidelines, four images, six texts and two plain views. The protected
 * constructor stores each argument in its field in parameter order, so a subclass must pass the
 * views in exactly that sequence. The constructor does no lookup or binding work of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerOverlayBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Group primaryGroup;
    @NonNull
    public final Group secondaryGroup;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final Guideline middleGuideline;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final ImageView primaryImage;
    @NonNull
    public final ImageView secondaryImage;
    @NonNull
    public final ImageView tertiaryImage;
    @NonNull
    public final ImageView quaternaryImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout overlayContainer;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final View separatorView;

    protected PlayerOverlayBinding(Object obj, View view, int i, FrameLayout frameLayout, ConstraintLayout constraintLayout, Group group, Group group2, Guideline guideline, Guideline guideline2, Guideline guideline3, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, FrameLayout frameLayout2, View view2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, View view3) {
        // The int goes to ViewDataBinding as the local field count, the number of observable
        // fields a subclass may track.
        super(obj, view, i);
        // The fields are final, so each one must be assigned here. They are marked non-null, so
        // callers may use them without null checks.
        this.frameContainer = frameLayout;
        this.rootLayout = constraintLayout;
        this.primaryGroup = group;
        this.secondaryGroup = group2;
        this.topGuideline = guideline;
        this.middleGuideline = guideline2;
        this.bottomGuideline = guideline3;
        this.primaryImage = imageView;
        this.secondaryImage = imageView2;
        this.tertiaryImage = imageView3;
        this.quaternaryImage = imageView4;
        this.titleText = textView;
        // frameLayout2 is the second FrameLayout parameter. Swapping it with frameLayout exchanges
        // the two containers without any type error.
        this.overlayContainer = frameLayout2;
        // view2 and view3 are both plain Views, so misordered arguments also swap the divider and
        // the separator silently.
        this.dividerView = view2;
        this.subtitleText = textView2;
        this.descriptionText = textView3;
        this.durationText = textView4;
        this.ratingText = textView5;
        this.infoText = textView6;
        this.separatorView = view3;
    }
}

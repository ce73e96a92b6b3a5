/*
 * Abstract binding base for a popup layout: it holds a close button, four guidelines, a dismiss
 * image button, two images and three text views, plus a nullable PopupResponse and a dismissible
 * flag. The constructor only stores these references; a subclass implements the two setters to
 * apply the popup data and flag to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.PopupResponse;

public abstract class PopupBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialButton closeButton;

    @NonNull
    public final Guideline topGuide;

    @NonNull
    public final Guideline bottomGuide;

    @NonNull
    public final Guideline startGuide;

    @NonNull
    public final Guideline endGuide;

    @NonNull
    public final ImageButton dismissButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView actionText;

    /**
     * Nullable so the layout can bind before a popup arrives.
     */
    @Nullable
    protected PopupResponse popup;

    /**
     * Primitive boolean, so it reads false until setIsDismissible is called.
     */
    protected boolean isDismissible;

    protected PopupBinding2(Object bindingComponent, View root, int fieldCount, MaterialButton closeButton, Guideline topGuide, Guideline bottomGuide, Guideline startGuide, Guideline endGuide, ImageButton dismissButton, ImageView iconImage, ImageView bannerImage, TextView titleText, TextView messageText, TextView actionText) {
        super(bindingComponent, root, fieldCount);
        this.closeButton = closeButton;
        this.topGuide = topGuide;
        this.bottomGuide = bottomGuide;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.dismissButton = dismissButton;
        this.iconImage = iconImage;
        this.bannerImage = bannerImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
    }

    public abstract void setPopup(@Nullable PopupResponse popup);

    public abstract void setIsDismissible(boolean isDismissible);
}

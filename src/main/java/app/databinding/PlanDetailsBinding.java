/*
 * Abstract binding base for a row or card with a button, a divider, a constraint Group, two images
 * and four text views. It carries nullable variables, texts, boxed flags, a drawable and a count,
 * and declares abstract setters through which a subclass receives them and maps them onto the
 * views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PlanDetailsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final View divider;

    /**
     * A Group sets the visibility of every view it references at once, so changing it affects
     * several views together.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView tertiaryText;

    @NonNull
    public final TextView footerText;

    @Nullable
    protected String title;

    @Nullable
    protected String subtitle;

    /**
     * Flags are boxed Booleans so null, meaning unset, stays distinct from false.
     */
    @Nullable
    protected Boolean highlighted;

    @Nullable
    protected Boolean selected;

    @Nullable
    protected Boolean enabled;

    @Nullable
    protected String description;

    /**
     * The Drawable is passed in whole, so the caller picks and loads the image.
     */
    @Nullable
    protected Drawable icon;

    @Nullable
    protected Integer count;

    @Nullable
    protected String buttonText;

    protected PlanDetailsBinding(Object bindingComponent, View root, int fieldCount, MaterialButton actionButton, View divider, Group contentGroup, ImageView leftImage, ImageView rightImage, TextView primaryText, TextView secondaryText, TextView tertiaryText, TextView footerText) {
        super(bindingComponent, root, fieldCount);
        this.actionButton = actionButton;
        this.divider = divider;
        this.contentGroup = contentGroup;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.footerText = footerText;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setHighlighted(@Nullable Boolean highlighted);

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setDescription(@Nullable String description);

    public abstract void setIcon(@Nullable Drawable icon);

    public abstract void setButtonText(@Nullable String buttonText);
}

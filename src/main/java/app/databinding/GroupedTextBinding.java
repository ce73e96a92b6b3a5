/*
 * Declares a base binding that holds an icon, a ConstraintLayout Group and three text views, all
 * passed in as final references by a subclass constructor. It declares no variables or setters of
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class GroupedTextBinding extends ViewDataBinding {

    public final ImageView iconImage;
    /**
     * The Group sets the visibility of every view it references together.
     */
    public final Group contentGroup;

    public final TextView titleText;


    public final TextView subtitleText;

    public final TextView captionText;

    protected GroupedTextBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final ImageView iconImage, final Group contentGroup, final TextView titleText,
            final TextView subtitleText, final TextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.contentGroup = contentGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

}

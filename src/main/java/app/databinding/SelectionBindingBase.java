/*
 * Holds the views of a selection layout, a button, two images and five texts, as public final
 * fields that concrete binding classes fill through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SelectionBindingBase extends ViewDataBinding {

    public final MaterialButton button;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final TextView textFifth;
    public final TextView textFirst;
    public final TextView textFourth;
    public final TextView textSecond;
    public final TextView textThird;

    /**
     * The texts arrive in constructor order, first to fifth, not in field declaration order, so
     * subclasses must pass them in that sequence.
     */
    protected SelectionBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton button
        , ImageView imageFirst
        , ImageView imageSecond
        , TextView textFirst
        , TextView textSecond
        , TextView textThird
        , TextView textFourth
        , TextView textFifth
    ) {
        // The base class keeps the component, root and observed-field count; each view is then
        // stored as given, null included.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
    }

}

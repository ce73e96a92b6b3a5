/*
 * Holds final references to the views of a layout built around a FragmentContainerView: two
 * images, two icons, a title and a subtitle text, a constraint Group and a ConstraintLayout. A
 * concrete binding subclass finds these views and passes them through the protected constructor,
 * which forwards the component, root and observed-field count to ViewDataBinding and stores each
 * view as given.
 */
package app.databinding;

import android.view.View;

public abstract class FragmentContainerBinding11 extends androidx.databinding.ViewDataBinding {

    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    public final android.widget.ImageView imageOne;
    public final android.widget.ImageView imageTwo;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    /**
     * A ConstraintLayout Group; setting its visibility applies to every view it references.
     */
    public final androidx.constraintlayout.widget.Group contentGroup;

    public final android.widget.ImageView iconOne;
    public final android.widget.ImageView iconTwo;
    /**
     * Stored as passed by the subclass; this class does not check that it is the same view as
     * _root.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected FragmentContainerBinding11(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.fragment.app.FragmentContainerView fragmentContainer
            , android.widget.ImageView imageOne
            , android.widget.ImageView imageTwo
            , android.widget.TextView titleText
            , android.widget.TextView subtitleText
            , androidx.constraintlayout.widget.Group contentGroup
            , android.widget.ImageView iconOne
            , android.widget.ImageView iconTwo
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentGroup = contentGroup;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.rootLayout = rootLayout;
    }


}

/*
 * Abstract binding that exposes a motion layout, two guidelines and a divider view as public final
 * fields, assigned once in the constructor. It has no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class MotionBinding extends ViewDataBinding {

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final Guideline startGuide;

    @NonNull
    public final Guideline endGuide;

    @NonNull
    public final View divider;

    /**
     * Each argument is stored unchanged in the field of the same name.
     */
    protected MotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MotionLayout motionLayout, Guideline startGuide, Guideline endGuide, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.motionLayout=motionLayout;
        this.startGuide=startGuide;
        this.endGuide=endGuide;
        this.divider=divider;
    }
}

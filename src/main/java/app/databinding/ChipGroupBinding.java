/*
 * Declares the views of a chip row layout (a root, one chip, a chip group, a title and a
 * horizontal scroller) together with a label value, and leaves setLabel to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Chip chipView;
    public final ChipGroup chipGroup;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final HorizontalScrollView chipScroll;
    /**
     * Starts null; subclasses keep the label here.
     */
    @Nullable
    protected String mLabel;

    /**
     * The index goes straight to ViewDataBinding, and the view references are stored as given.
     */
    protected ChipGroupBinding(Object component, View root, int index, ConstraintLayout rootLayout, Chip chipView, ChipGroup chipGroup, TextView titleView, HorizontalScrollView chipScroll) {
        super(component, root, index);
        this.rootLayout = rootLayout;
        this.chipView = chipView;
        this.chipGroup = chipGroup;
        this.titleView = titleView;
        this.chipScroll = chipScroll;
    }

    public abstract void setLabel(@Nullable String label);
}

/*
 * Abstract binding for a section layout with a RecyclerView, a title, an action button and layout
 * helpers, bound to a ParentalControlViewModel. A subclass supplies the nine views through the
 * constructor and implements setViewModel. getViewModel returns whatever the protected viewModel
 * field currently holds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.parental.ParentalControlViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerSectionBinding3 extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View separator;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View footerView;
    @NonNull
    public final TextView titleText;
    /**
     * Starts null, and nothing in this class assigns it; only subclass code can.
     */
    protected ParentalControlViewModel viewModel;

    protected RecyclerSectionBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout container, View separator, MaterialButton actionButton,
                                      ConstraintLayout contentLayout, Guideline startGuideline, Guideline endGuideline,
                                      RecyclerView recyclerView, View footerView, TextView titleText) {
        // The views are stored as given without checks, so a subclass must pass non-null views in
        // this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.separator = separator;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable ParentalControlViewModel viewModel);

    @Nullable
    public ParentalControlViewModel getViewModel() {
        return viewModel;
    }
}

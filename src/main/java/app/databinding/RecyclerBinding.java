/*
 * Abstract binding for a list screen. It exposes a button, two guidelines, a nested header
 * binding, a custom recycler view, a scroll view, an empty-state text and a divider as public
 * final fields, and holds a bindable LoginViewModel that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.analytics13.LoginViewModel;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.CustomRecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final Guideline startGuide;

    @NonNull
    public final Guideline endGuide;

    /**
     * A nested binding for an included layout, so the header's views are reached through its own
     * fields.
     */
    @NonNull
    public final ContentDetailBinding7 header;

    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final View divider;

    /**
     * Protected, with no getter here; it stays null until a subclass stores a value through
     * setViewModel.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * Each argument is stored unchanged in the field of the same name.
     */
    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton button, Guideline startGuide, Guideline endGuide,
            ContentDetailBinding7 header, CustomRecyclerView recyclerView, NestedScrollView scrollView,
            TextView emptyText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button=button;
        this.startGuide=startGuide;
        this.endGuide=endGuide;
        this.header=header;
        this.recyclerView=recyclerView;
        this.scrollView=scrollView;
        this.emptyText=emptyText;
        this.divider=divider;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}

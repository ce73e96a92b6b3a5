/*
 * Exposes seven views of R.layout.fragment_notification: a ConstraintLayout Group, two plain
 * views, a RecyclerView and three TextViews. It also holds an optional SectionViewModel. Callers
 * create the binding with inflate or bind, then pass the model through setViewModel, which the
 * concrete subclass implements. getViewModel reads back the field that the setter is expected to
 * fill.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;

/**
 * Base of RecyclerSectionBinding2: the views the subclasses pass up, in the order they pass them.
 */
public abstract class SectionBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group sets visibility for the views it references together, so changing
     * its visibility affects all of them at once.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group group1;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.view.View view2;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView2;

    /**
     * Stays null until a subclass's setViewModel stores a model, and getViewModel returns whatever
     * is here.
     */
    @Nullable
    protected app.section.SectionViewModel viewModel;

    /**
     * Each view argument is stored in its field without null checks, so the subclass is
     * responsible for the order and the types.
     */
    protected SectionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Group group1, android.view.View view1, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View view2, android.widget.TextView titleView, android.widget.TextView textView1, android.widget.TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group1 = group1;
        this.view1 = view1;
        this.recyclerView = recyclerView;
        this.view2 = view2;
        this.titleView = titleView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    /**
     * The subclass implementation decides how the model reaches the views, since this class only
     * reads the field back.
     */
    public abstract void setViewModel(@Nullable app.section.SectionViewModel viewModel);

    @Nullable
    public app.section.SectionViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static SectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, fixing the layout as R.layout.fragment_notification.
        return ViewDataBinding.<SectionBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
    }

    @NonNull
    public static SectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached tree, so the root view must be added by the caller.
        return inflate(inflater, null, false);
    }

    public static SectionBinding bind(@NonNull View view) {
        // Uses the default component to wrap views that already exist, then casts the result.
        return (SectionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_notification);
    }
}

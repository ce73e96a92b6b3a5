/*
 * Gives typed access to twenty-six views and nested bindings of R.layout.fragment_search. Among
 * them are an app bar, a filter container with top and bottom TabBarBinding rows, five
 * RecyclerViews, a nested SearchBinding, a switch, a checkbox and several containers and text
 * views. It also holds an ActionTextViewModel field that only subclasses can reach, since this
 * class offers no accessor for it. Callers create the binding through inflate or bind, and the
 * concrete subclass supplies every reference to the constructor in its fixed order.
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
 * Base of ContentListBinding: the views the subclasses pass up, in the order they pass them.
 */
public abstract class SettingsScreenBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout1;
    @NonNull
    public final android.widget.LinearLayout filtersContainer;
    /**
     * A nested binding for an included layout rather than a view, and filtersTop below is the same
     * type.
     */
    @NonNull
    public final app.databinding.TabBarBinding filtersBottom;
    /**
     * A ConstraintLayout Group applies one visibility to all the views it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group group1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondaryList;
    /**
     * A FrameLayout that holds a region of the screen; which views it contains is set by the
     * layout, not by this class.
     */
    @NonNull
    public final android.widget.FrameLayout loadingContainer;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout1;
    @NonNull
    public final app.databinding.TabBarBinding filtersTop;
    @NonNull
    public final android.widget.LinearLayout linearLayout1;
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout1;
    @NonNull
    public final android.widget.FrameLayout frameLayout1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView channelList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tertiaryList;
    /**
     * This is the binding defined in SearchBinding, so its search view, button, images and card
     * are reached through searchBinding's own fields.
     */
    @NonNull
    public final app.databinding.SearchBinding searchBinding;
    /**
     * Its checked state is not bound here, so a caller reads it or listens on it directly.
     */
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial switchMaterial1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView2;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;
    /**
     * As with the switch, this class sets no listener or state on the checkbox.
     */
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox materialCheckBox1;

    /**
     * Carries no nullness annotation and has no getter or setter here, so only subclass code can
     * read or assign it.
     */
    protected app.actiontext.ActionTextViewModel viewModel;

    /**
     * Twenty-six references arrive in a fixed order and each is copied into the field of the same
     * name, so a subclass that swaps two arguments of the same type would wire the wrong view.
     */
    protected SettingsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout1, android.widget.LinearLayout filtersContainer, app.databinding.TabBarBinding filtersBottom, androidx.constraintlayout.widget.Group group1, androidx.constraintlayout.widget.ConstraintLayout constraintLayout1, androidx.recyclerview.widget.RecyclerView secondaryList, android.widget.FrameLayout loadingContainer, android.widget.RelativeLayout relativeLayout1, app.databinding.TabBarBinding filtersTop, android.widget.LinearLayout linearLayout1, android.widget.ImageView imageView1, android.widget.TextView textView1, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout1, android.widget.FrameLayout frameLayout1, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, androidx.recyclerview.widget.RecyclerView recyclerView1, androidx.recyclerview.widget.RecyclerView channelList, androidx.recyclerview.widget.RecyclerView tertiaryList, app.databinding.SearchBinding searchBinding, com.google.android.material.switchmaterial.SwitchMaterial switchMaterial1, androidx.recyclerview.widget.RecyclerView recyclerView2, android.widget.TextView textView2, android.widget.TextView textView3, android.widget.TextView textView4, android.widget.TextView textView5, com.google.android.material.checkbox.MaterialCheckBox materialCheckBox1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout1 = appBarLayout1;
        this.filtersContainer = filtersContainer;
        this.filtersBottom = filtersBottom;
        this.group1 = group1;
        this.constraintLayout1 = constraintLayout1;
        this.secondaryList = secondaryList;
        this.loadingContainer = loadingContainer;
        this.relativeLayout1 = relativeLayout1;
        this.filtersTop = filtersTop;
        this.linearLayout1 = linearLayout1;
        this.imageView1 = imageView1;
        this.textView1 = textView1;
        this.coordinatorLayout1 = coordinatorLayout1;
        this.frameLayout1 = frameLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.recyclerView1 = recyclerView1;
        this.channelList = channelList;
        this.tertiaryList = tertiaryList;
        this.searchBinding = searchBinding;
        this.switchMaterial1 = switchMaterial1;
        this.recyclerView2 = recyclerView2;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.materialCheckBox1 = materialCheckBox1;
    }

    @NonNull
    public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, so this line decides that the layout is
        // R.layout.fragment_search.
        return ViewDataBinding.<SettingsScreenBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a tree with no parent and no attach, which the caller must attach itself.
        return inflate(inflater, null, false);
    }

    public static SettingsScreenBinding bind(@NonNull View view) {
        // Wraps views already inflated from R.layout.fragment_search using the default component,
        // and casts the result to this base type.
        return (SettingsScreenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search);
    }
}

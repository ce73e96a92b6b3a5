/*
 * Exposes three pieces of R.layout.fragment_link_accounts: a retry button, a nested
 * TextInputBinding and the NestedScrollView around the content. The nested binding gives access to
 * the views of an included layout through its own object, rather than as flat fields here. There
 * is no bindable variable, so callers only create the binding with inflate or bind and then work
 * with the views directly.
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
 * Base of EditTextBoxBinding: the views the subclasses pass up, in the order they pass them.
 */
public abstract class ScrollStatusBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton retryButton;
    /**
     * This is a binding object for an included layout, not a view; reach its views through its own
     * fields.
     */
    @NonNull
    public final app.databinding.TextInputBinding statusView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    protected ScrollStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton retryButton, app.databinding.TextInputBinding statusView, androidx.core.widget.NestedScrollView scrollView) {
        // _localFieldCount is forwarded as it is, and the three references are stored without
        // checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.statusView = statusView;
        this.scrollView = scrollView;
    }

    @NonNull
    public static ScrollStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScrollStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads funnel here, so R.layout.fragment_link_accounts is fixed in one
        // place.
        return ViewDataBinding.<ScrollStatusBinding>inflateInternal(inflater, R.layout.fragment_link_accounts, root, attachToRoot, component);
    }

    @NonNull
    public static ScrollStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree with no parent, so the caller must attach the root view.
        return inflate(inflater, null, false);
    }

    public static ScrollStatusBinding bind(@NonNull View view) {
        // Attaches to an already inflated tree using the default component, and casts to this
        // type.
        return (ScrollStatusBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_link_accounts);
    }
}

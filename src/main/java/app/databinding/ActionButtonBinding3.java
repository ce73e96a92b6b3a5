/*
 * Declares the binding for the action_button layout. It holds the button and title views and two
 * nullable variables, a click handler and a search text; their setters are abstract, so a subclass
 * decides how each value is applied. The static inflate methods build the view tree and return it
 * already cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import listeners.ItemClickHandler;
import com.torlalin.binge.R;

public abstract class ActionButtonBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final ImageButton button;
    @NonNull
    public final TextView title;
    // variables
    @Nullable
    protected ItemClickHandler mViewModel;
    @Nullable
    protected String mSearchText;

    protected ActionButtonBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton button
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.title = title;
    }

    public abstract void setSearchText(@Nullable String SearchText);


    public abstract void setViewModel(@Nullable ItemClickHandler ViewModel);

    @NonNull
    public static ActionButtonBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the library's default binding component, so
        // callers that never set one get the same result.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActionButtonBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while the action_button layout is bound to a subclass of this type.
        return (ActionButtonBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.action_button, root, attachToRoot, component);
    }
}

/*
 * Base binding for a layout that embeds one included child binding and carries a nullable
 * subscription value for subclasses to bind; the constructor only hands the root to
 * ViewDataBinding and keeps the child.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.data.networking.models.response.LoginResponse;

public abstract class BingeSubscriptionBinding extends ViewDataBinding {

    @NonNull
    public final AbstractSubscriptionBinding titleBar;

    @Nullable
    protected LoginResponse.BingeSubscription subscription;

    protected BingeSubscriptionBinding(Object bindingComponent, View root, int fieldCount, AbstractSubscriptionBinding titleBar) {
        super(bindingComponent, root, fieldCount);
        this.titleBar = titleBar;
    }
}

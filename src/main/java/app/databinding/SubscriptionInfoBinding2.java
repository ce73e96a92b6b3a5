/*
 * Keeps the included subscription view binding passed in by a subclass, along with a protected
 * BingeSubscription model that nothing here assigns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.data.networking.models.response.LoginResponse;

public abstract class SubscriptionInfoBinding2 extends ViewDataBinding {
    public final AbstractSubscriptionBinding subscriptionInfoView;
    protected LoginResponse.BingeSubscription bingeSubscription;
    protected SubscriptionInfoBinding2(Object bindingComponent, View view, int localFieldCount, AbstractSubscriptionBinding abstractSubscriptionBinding) {
        super(bindingComponent, view, localFieldCount);
        this.subscriptionInfoView = abstractSubscriptionBinding;
    }
}

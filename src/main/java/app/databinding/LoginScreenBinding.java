/*
 * Binds a LoginViewModel onto a login screen. The screen has an included guest-login header, an
 * action button, an empty-state text and a recycler list of subscriber entries. setViewModel sets
 * bit 2 and invalidateAll sets bit 4. Either bit makes executeBindings read the view model's
 * adapter and login-screen config and push them to the views. The header is a contained binding:
 * its changes arrive through onFieldChange as bit 1, and every pass ends by running its bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.R;
import com.torlalin.binge.customviews.CustomRecyclerView;
import com.torlalin.binge.data.networking.models.response.ConfigResponse;

import app.analytics13.LoginViewModel;
import app.util.BindingAdapters;
import app.common.model.SubscriberAdapter;

public class LoginScreenBinding extends RecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public LoginScreenBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Nine slots: 0 is the scroll view, 1 the inner layout, 2 to 4 tagged views, 5 the
        // included header, and 6 to 8 come from sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private LoginScreenBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // A local field count of 1 is the single observed slot for the included header, which is
        // id 0 in onFieldChange.
        super(dataBindingComponent, view, 1,
                (MaterialButton) objArr[4],
                (Guideline) objArr[7],
                (Guideline) objArr[6],
                (ContentDetailBinding7) objArr[5],
                (CustomRecyclerView) objArr[3],
                (NestedScrollView) objArr[0],
                (TextView) objArr[2],
                (View) objArr[8]);
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        // Registering the header lets its changes reach onFieldChange and makes its bindings part
        // of this parent's passes.
        setContainedBinding(this.header);

        this.rootLayout = (ConstraintLayout) objArr[1];
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The inner layout at index 1 includes the guest-login header layout, which is placed in
        // slot 5.
        sIncludes.setIncludes(1, new String[]{"layout_header_guest_login"}, new int[]{5}, new int[]{R.layout.layout_header_guest_login});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362903, 6);
        sViewsWithIds.put(2131362902, 7);
        sViewsWithIds.put(2131364597, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set here; the header is invalidated on its own.
            this.dirtyFlags = 4;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the header counts as pending for the whole screen.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderGuestLogin((ContentDetailBinding7) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeaderGuestLogin(ContentDetailBinding7 binding, int fieldId) {
        // Field id 0 is the data binding all-properties id; other field ids are left unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel loginViewModel) {
        // The view model sets bit 2, and 104 is the id that setVariable maps back to this setter.
        this.mViewModel = loginViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        String btnText;
        String headerTitle;
        String emptyMessage;
        SubscriberAdapter adapter;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginViewModel loginViewModel = this.mViewModel;
        ConfigResponse.LoginScreen loginScreen = null;
        // A new view model (bit 2) or a full rebind (bit 4) starts a recompute. A header change
        // alone (bit 1) skips straight to running the header's bindings.
        boolean z = (j & 6) != 0;
        if (z) {
            // The adapter and the login-screen config are read separately. A view model with a
            // null login screen still supplies its adapter, while all three texts become null.
            adapter = loginViewModel != null ? loginViewModel.getSubscriberAdapter() : null;
            if (loginViewModel != null) {
                loginScreen = loginViewModel.getLoginScreen();
            }

            if (loginScreen != null) {
                emptyMessage = loginScreen.getSubHeader1();
                btnText = loginScreen.getCta();
                headerTitle = loginScreen.getPlanListingHeader();
            } else {
                headerTitle = null;
                btnText = null;
                emptyMessage = null;
            }
        } else {
            adapter = null;
            headerTitle = null;
            btnText = null;
            emptyMessage = null;
        }
        if (z) {
            // Null values clear the button text, header title and empty text. The recycler's
            // adapter is set through BindingAdapters.bindRecyclerAdapter.
            TextViewBindingAdapter.setText(this.button, btnText);
            this.header.setTitle(headerTitle);
            BindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter);
            TextViewBindingAdapter.setText(this.emptyText, emptyMessage);
        }
        // This runs on every pass, even when nothing here changed, so the header's own pending
        // work is applied too.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 104 return false.
        if (104 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

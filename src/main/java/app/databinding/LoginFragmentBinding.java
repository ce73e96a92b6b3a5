/*
 * Binds a login screen to a LoginViewModel and an included header layout. setViewModel sets bit 2
 * and requests a rebind. executeBindings reads the view model's subscriber adapter and
 * login-screen config and puts the CTA text on the button, the plan-listing header on the header's
 * title, the adapter on the recycler view and the first sub-header on the empty-text view. It then
 * runs the header's own pending bindings. invalidateAll, setLifecycleOwner and hasPendingBindings
 * each also act on the header, which keeps the two bindings in step.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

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
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.CustomRecyclerView;
import com.torlalin.binge.data.networking.models.response.ConfigResponse;

import app.analytics13.LoginViewModel;
import app.common.model.SubscriberAdapter;
import app.util.BindingAdapters;

public class LoginFragmentBinding extends RecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Sized for the same ten slots as mapBindings. The include sits inside slot 1, the footer
        // layout, and its binding is placed in slot 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(
                1,
                new String[]{"layout_header_guest_login"},
                new int[]{5},
                new int[]{2131558741});
        viewIds = new SparseIntArray();
        viewIds.put(2131363879, 6);
        viewIds.put(2131362903, 7);
        viewIds.put(2131362902, 8);
        viewIds.put(2131364597, 9);
    }

    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final ConstraintLayout footerLayout;
    private long dirtyFlags = -1L;

    public LoginFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
    }

    private LoginFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 is the observable field count: local field 0 is the included header, which
        // onFieldChange handles.
        super(bindingComponent,
                root,
                1,
                (MaterialButton) bindings[4],
                (Guideline) bindings[8],
                (Guideline) bindings[7],
                (ContentDetailBinding7) bindings[5],
                (CustomRecyclerView) bindings[3],
                (NestedScrollView) bindings[6],
                (TextView) bindings[2],
                (View) bindings[9]);
        this.button.setTag(null);
        // Marks the header as contained by this binding, which lets the runtime route the header's
        // rebind requests through this one.
        setContainedBinding(this.header);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.footerLayout = (ConstraintLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // The header keeps its own flags, so it is invalidated separately; otherwise a full rebind
        // would leave the header's bindings untouched.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeLoginHeader((ContentDetailBinding7) object, fieldId);
            }
        }
        return false;
    }

    // Field id 0 means the whole included header changed
    private boolean onChangeLoginHeader(ContentDetailBinding7 LoginHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 lies outside mask 6, so a header change rewrites none of this binding's
                // views. It only leads to a pass that ends in executeBindingsOn(header).
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header runs its own bindings, so it gets the same owner to observe
        // lifecycle-aware data.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // 104 is the id that setVariable accepts for the view model.
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Mask 6: the view model changed (bit 2) or a full rebind was requested (bit 4)
        LoginViewModel viewModel = this.mViewModel;
        SubscriberAdapter subscriberAdapter = null;
        String navCtaText = null;
        String subtitle = null;
        String title = null;

        if ((dirtyFlags & 6L) != 0L) {
            ConfigResponse.LoginScreen loginConfig = null;
            // A null view model, or a null login-screen config, leaves the three strings null, so
            // the button, header title and empty text are cleared. The adapter is still passed on
            // when only the config is null.
            if (viewModel != null) {
                subscriberAdapter = viewModel.getSubscriberAdapter();
                loginConfig = viewModel.getLoginScreen();
            }
            if (loginConfig != null) {
                title = loginConfig.getSubHeader1();
                navCtaText = loginConfig.getCta();
                subtitle = loginConfig.getPlanListingHeader();
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(button, navCtaText);
            header.setTitle(subtitle);
            BindingAdapters.bindRecyclerAdapter(recyclerView, subscriberAdapter);
            TextViewBindingAdapter.setText(emptyText, title);
        }
        // Runs on every pass, after this binding's own writes, so the header title set just above
        // is applied in the same pass.
        ViewDataBinding.executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so a caller that flushes this binding
        // also flushes the header.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (104 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

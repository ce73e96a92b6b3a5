/*
 * Binds an OtpLoginViewModel to a screen that has an included header layout and a recycler list.
 * From the view model, executeBindings takes a session store and a used-numbers adapter. It walks
 * session store, config response, data and config, null-checking each step, to get the free trial
 * title for the header, and it hands the adapter to the list. The header is a contained binding:
 * invalidateAll, hasPendingBindings and setLifecycleOwner all forward to it, and each bind pass
 * ends by running its bindings. Dirty bits are 0x1 for a header change, 0x2 for the view model and
 * 0x4 for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.R;
import com.torlalin.binge.customviews.CustomRecyclerView;
import com.torlalin.binge.data.networking.models.response.ConfigResponse;

import app.account.SessionStore;
import app.login.OtpLoginViewModel;
import app.usednumber.UsedMobileNumberAdapter;
import app.util.BindingAdapters;

public class FreeTrialBinding extends RecyclerScreenBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The array has nine slots in all. The view at slot 0 includes one layout, which fills slot 2,
    // and the last array gives that layout's id.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"layout_header_guest_login"},
        new int[] {2},
        new int[] {2131558741});
    // The six id-mapped views fill slots 3 to 8, and slot 1 is cast to the list in the
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.end_guideline, 3);
    sViewsWithIds.put(R.id.start_guideline, 4);
    sViewsWithIds.put(R.id.footer_guide_right, 5);
    sViewsWithIds.put(R.id.footer_guide_left, 6);
    sViewsWithIds.put(R.id.terms_condition_btn, 7);
    sViewsWithIds.put(R.id.skip_btn, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Every bit is set until the constructor's invalidateAll replaces the flags with 0x4.
   */
  private long dirtyFlags = -1L;

  public FreeTrialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the header binding; any other local field reports no change.
        return onChangeGuestLoginHeader((ContentDetailBinding7) object, fieldId);
    }
    return false;
  }


  private boolean onChangeGuestLoginHeader(ContentDetailBinding7 GuestLoginHeader, int fieldId) {
    // Only field id 0 counts here. It sets bit 0x1, and returning true asks the library to
    // schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
                dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 replaces all other bits, and the header is invalidated too, so both refresh in
        // the same pass.
        dirtyFlags = 0x4L;
    }
    headerLayout.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The screen counts as pending while the header still has work to do, even when its own flags
    // are clear.
    if (headerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding keeps the included header on the same lifecycle owner as the outer binding.
    headerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setAdapterModel(@Nullable OtpLoginViewModel AdapterModel) {
    this.mAdapterModel = AdapterModel;
    synchronized(this) {
      // Bit 0x2 joins any pending bits, and id 104 is the same id that setVariable accepts.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(104);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // The flags are copied and cleared under the lock, so bits set during this pass survive for
      // the next one.
      this.dirtyFlags = 0;
    }
    ConfigResponse.Config configData = null;
    String pageTitle = null;
    ConfigResponse.Data data = null;
    ConfigResponse config = null;
    SessionStore sessionStore = null;
    OtpLoginViewModel adapterModel = mAdapterModel;
    UsedMobileNumberAdapter adapterUsedNumbersAdapter = null;

    // 0x6 joins the view-model bit and the full-refresh bit. A header-only change (0x1) skips this
    // block but still reaches executeBindingsOn below.
    if ((dirtyFlags & 0x6L) != 0) {
      if (adapterModel != null) {
        // read adapterModel.sessionStore
        sessionStore = adapterModel.getSharedPrefs();
        // read adapterModel.usedNumbersAdapter
        adapterUsedNumbersAdapter = adapterModel.getUsedNumbersAdapter();
      }


      // Each link in the chain is read only if the one before it is non-null, so a missing link
      // leaves the title null instead of throwing.
      if (sessionStore != null) {
        // read adapterModel.sessionStore.configResponse
        config = sessionStore.getConfigResponse();
      }


      if (config != null) {
        // read adapterModel.sessionStore.configResponse.data
        data = config.getData();
      }


      if (data != null) {
        // read adapterModel.sessionStore.configResponse.data.config
        configData = data.getConfig();
      }


      if (configData != null) {
        // read adapterModel.sessionStore.configResponse.data.config.freeTrialTitle
        pageTitle = configData.getFreeTrialTitle();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Example: with no view model set, the header title and the list adapter are both bound as
      // null.
      headerLayout.setTitle(pageTitle);
      BindingAdapters.bindRecyclerAdapter(this.itemsList, adapterUsedNumbersAdapter);
    }
    // Runs the header's own pending bindings at the end of every pass.
    executeBindingsOn(headerLayout);
  }

  private FreeTrialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A field count of 1 reserves one observed slot, which the header uses as local field 0.
    super(bindingComponent, root, 1, (MaterialButton) bindings[7], (Guideline) bindings[4],
        (Guideline) bindings[3], (ContentDetailBinding7) bindings[2],
        (MaterialButton) bindings[8], (Guideline) bindings[6], (Guideline) bindings[5],
        (CustomRecyclerView) bindings[1]);
    // Registers the header as a contained binding, so rebinds and lifecycle changes reach it
    // through this parent.
    setContainedBinding(this.headerLayout);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clearing the list's tag removes its binding marker after the view has been found.
    this.itemsList.setTag(null);
    setRootTag(root);
    // invalidateAll runs only after the header is registered, because it calls
    // headerLayout.invalidateAll.
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 104 is handled. A non-null value of another type makes the cast throw.
        if (104 == variableId) {
            setAdapterModel((OtpLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

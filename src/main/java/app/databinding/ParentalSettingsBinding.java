/*
 * Binds a ParentalControlViewModel to a settings screen. setViewModel stores the model, sets bit
 * 0x1 and requests a rebind. executeBindings then attaches the model's ratings adapter to the
 * recycler view and shows a title read from the configuration in the model's session store.
 * invalidateAll sets bit 0x2, and either bit causes both views to be rebound together.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.ConfigResponse;

import app.account.SessionStore;
import app.agerating.AgeRatingAdapter;
import app.parental.ParentalControlViewModel;
import app.util.BindingAdapters;

public class ParentalSettingsBinding extends RecyclerSectionBinding3 {
  private static final ViewDataBinding.IncludedLayouts includeConfig;

  private static final SparseIntArray viewIdMap;

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    includeConfig = null;
    viewIdMap = new SparseIntArray();
    // Ids fill slots 4–9, while slots 0–3 (the root, a layout, the title text and the recycler
    // view) are located by binding tags that the constructor clears.
    viewIdMap.put(2131364164, 4);
    viewIdMap.put(2131361823, 5);
    viewIdMap.put(2131362903, 6);
    viewIdMap.put(2131362902, 7);
    viewIdMap.put(2131362117, 8);
    viewIdMap.put(2131362221, 9);
  }

  public ParentalSettingsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includeConfig, viewIdMap));
  }

  private ParentalSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout)bindings[5], (View)bindings[8], (MaterialButton)bindings[9], (ConstraintLayout)bindings[1], (Guideline)bindings[7], (Guideline)bindings[6], (RecyclerView)bindings[3], (View)bindings[4], (TextView)bindings[2]);
    this.contentLayout.setTag(null);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the invalidate-all bit, distinct from the view model bit 0x1.
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(ParentalControlViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(104);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    ParentalControlViewModel viewModel = null;
    AgeRatingAdapter ratingsAdapterAdapter = null;
    String viewTitle = null;
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Copying and resetting under the lock means a setViewModel call during binding sets its bit
      // again and is not lost.
      this.dirtyFlags = 0L;
    } 
    viewModel = this.viewModel;
    long l1 = dirtyFlags & 0x3L;
    if (l1 != 0L) {
      SessionStore getShared = null;
      ConfigResponse getConfig = null;
      ConfigResponse.Data getData = null;
      ConfigResponse.Config config = null;
      ConfigResponse.Parental parental = null;
      // Each step of the chain is null-checked; a null view model, session store, config response,
      // data, config or parental section leaves viewTitle null.
      if (viewModel != null) {
        ratingsAdapterAdapter = viewModel.getRatingsAdapterItems();
        getShared = viewModel.getSharedPrefs();
      } 
      if (getShared != null)
        getConfig = getShared.getConfigResponse(); 
      if (getConfig != null)
        getData = getConfig.getData(); 
      if (getData != null)
        config = getData.getConfig(); 
      if (config != null)
        parental = config.getParental(); 
      if (parental != null)
        viewTitle = parental.getSetView(); 
    } 
    // Example: setViewModel(null) sets 0x1, l1 becomes 1, and both the adapter and the title are
    // rebound with null.
    if (l1 != 0L) {
      BindingAdapters.bindRecyclerAdapter(this.recyclerView, ratingsAdapterAdapter);
      TextViewBindingAdapter.setText(this.titleText, viewTitle);
    } 
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 104 is the id setViewModel sends to notifyPropertyChanged; any other id returns false.
        if (104 == variableId) {
            setViewModel((ParentalControlViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

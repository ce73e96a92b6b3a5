/*
 * Binds a MaterialCardView item to a ContentItem by showing the item's episode duration in
 * titleText. setContentItem, or setVariable with ID 8, stores the item, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets 0x2 for a full refresh. executeBindings copies and clears
 * the flags under the lock, then writes the text whenever either bit was set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public class ContentItemBinding24 extends SubscriptionItemBinding {
  private static final ViewDataBinding.IncludedLayouts includes;
  
  private static final SparseIntArray viewsWithIds;
  
  private long dirtyFlags = -1L;
  
  private final MaterialCardView cardView;
  
  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    // Slot 1 (titleText) has no entry here; mapBindings places it through its binding tag, and the
    // constructor clears that tag afterwards.
    viewsWithIds.put(2131363811, 2);
    viewsWithIds.put(2131362981, 3);
    viewsWithIds.put(2131363150, 4);
  }
  
  public ContentItemBinding24(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  
  private ContentItemBinding24(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView)bindings[1], (ImageView)bindings[3], (ImageView)bindings[4], (ConstraintLayout)bindings[2]);
    this.titleText.setTag(null);
    this.cardView = (MaterialCardView)bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public void setContentItem(ContentItem contentItem) {
    this.contentItem = contentItem;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    // Uses the same ID 8 that setVariable accepts, so observers of that property hear of the
    // change.
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    ContentItem contentItem = this.contentItem;
    String episodeDuration;
    // A new item (0x1) or a full refresh (0x2) rereads the duration. A null item yields null text,
    // so titleText shows nothing rather than keeping the old value.
    if ((dirty & 0x3L) != 0L && contentItem != null) {
      episodeDuration = contentItem.getEpisodeDuration();
    } else {
      episodeDuration = null;
    } 
    if ((dirty & 0x3L) != 0L)
      TextViewBindingAdapter.setText(this.titleText, episodeDuration); 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other ID returns false so the caller knows this binding has no such variable. A
        // value that is not a ContentItem fails the cast.
        if (8 == variableId) {
            setContentItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Shows a ContentItem's title in a text view. setContentItem stores the item, sets bit 0x1 and
 * requests a rebind. executeBindings later reads and clears the flags under the lock and writes
 * the title when bit 0x1 or the invalidate-all bit 0x2 is set. setVariable routes variable id 8 to
 * the same setter.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.data.networking.models.response.ContentItem;


public class ContentTitleBinding3 extends ContentItemBinding11 {
  private static final ViewDataBinding.IncludedLayouts includeConfig;

  private static final SparseIntArray viewIdMap;

  private long dirtyFlags = -1L;

  static {
    includeConfig = null;
    viewIdMap = new SparseIntArray();
    // Only slot 2 is found by id; slots 0 and 1 (the container and the title text) are located by
    // their binding tags, which the constructor clears afterwards.
    viewIdMap.put(2131363110, 2);
  }

  public ContentTitleBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includeConfig, viewIdMap));
  }

  private ContentTitleBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout)bindings[0], (ImageView)bindings[2], (TextView)bindings[1]);
    this.container.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything, while bit 0x1 is set only by setContentItem.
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
  public void setContentItem(ContentItem ContentItem) {
    this.contentItem = ContentItem;
    synchronized(this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    String titleContentItem = null;
    long dirtyFlags = 0L;
    synchronized(this) {
      // Flags are copied and zeroed under the lock, so a setter that runs during binding sets a
      // new bit for the next pass and its change is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    ContentItem contentItem = this.contentItem;
    long l1 = dirtyFlags & 0x3L;
    // Example: setContentItem(null) sets 0x1, so l1 is 1, titleContentItem stays null and the text
    // view is cleared.
    if (l1 != 0L && contentItem != null)
      titleContentItem = contentItem.getTitle(); 
    if (l1 != 0L)
      TextViewBindingAdapter.setText(this.titleText, titleContentItem); 
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setContentItem((ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

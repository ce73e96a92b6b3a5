/*
 * Binds two string variables, the header text and the footer text, to two text views of a layout
 * that also has a recycler list. Each setter stores its string, sets its own dirty bit (0x2 for
 * the header, 0x1 for the footer) and requests a rebind, while invalidateAll replaces the flags
 * with 0x4. executeBindings then updates only the views whose own bit, or the full-refresh bit, is
 * set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;


public class TitleDescriptionBinding extends StringsRecyclerBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The six id-mapped views fill slots 3 to 8 of the 9-slot array; slots 0 to 2 hold the root
    // and two TextViews.
    sViewsWithIds.put(R.id.count, 3);
    sViewsWithIds.put(R.id.end_guide, 4);
    sViewsWithIds.put(R.id.subject, 5);
    sViewsWithIds.put(R.id.start_guide, 6);
    sViewsWithIds.put(R.id.subMsg, 7);
    sViewsWithIds.put(R.id.topGuide, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll assigns 0x4.
   */
  private long dirtyFlags = -1L;

  public TitleDescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 replaces any pending bits and covers both text views in the next pass.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setHeaderText(@Nullable String HeaderText) {
    this.mHeaderText = HeaderText;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // Id 25 matches the branch in setVariable that routes here, and the footer setter pairs with
    // id 26 in the same way.
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  @Override
  public void setFooterText(@Nullable String FooterText) {
    this.mFooterText = FooterText;
    synchronized(this) {
      // Bit 0x1 is or-ed in, so a pending header bit or full-refresh bit is kept.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // The snapshot and clear share one lock, so a setter call during this pass is kept for the
      // next pass.
      this.dirtyFlags = 0;
    }
    String footerText = mFooterText;
    String headerText = mHeaderText;

    // 0x6 is the header bit 0x2 plus the full-refresh bit. Example: after only setHeaderText the
    // flags are 0x2, so countView updates and cancelView is left as it is.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.countView, headerText);
    }
    // 0x5 is the footer bit 0x1 plus the full-refresh bit; a null footer string is passed straight
    // to the adapter.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.cancelView, footerText);
    }
  }

  private TitleDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 is cast to ConstraintLayout and slot 7 to RecyclerView; each cast must match the view
    // the layout puts in that slot, or construction throws.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (View) bindings[6],
        (TextView) bindings[5], (RecyclerView) bindings[7], (View) bindings[3],
        (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[1]);
    // The LinearLayout root from slot 0 is kept here as a private field instead of being passed
    // up.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.countView.setTag(null);
    this.cancelView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Each id routes to one setter. A non-String value under a matching id makes the cast
        // throw.
        if (25 == variableId) {
            setHeaderText((String) variable);
        } else if (26 == variableId) {
            setFooterText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Shows the title of a PelteRel.KnowMore in the title TextView. The other six views (a button, two
 * guidelines, an image, a card and a text) are only located and handed to the superclass.
 * setKnowMore stores the value, marks bit 0x1 and schedules a rebind. executeBindings reads the
 * title when either that bit or the refresh bit 0x2 is set, and setVariable routes id 48 to
 * setKnowMore.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.CustomMaterialCardView;
import com.torlalin.binge.data.networking.models.response.PelteRel;


public class KnowMoreBinding2 extends KnowMoreBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 2 to 7 come from this id map; slot 1, the title, has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363846, 2);
    sViewsWithIds.put(2131362876, 3);
    sViewsWithIds.put(2131362877, 4);
    sViewsWithIds.put(2131363095, 5);
    sViewsWithIds.put(2131364315, 6);
    sViewsWithIds.put(2131362178, 7);
  }

    private final ConstraintLayout rootLayout;

  private long dirtyFlags;

  public KnowMoreBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private KnowMoreBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[7]
        , (Guideline) bindings[3]
        , (Guideline) bindings[4]
        , (ImageView) bindings[5]
        , (CustomMaterialCardView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        );
    dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // title is the only child whose tag is cleared, and the only view executeBindings writes.
    this.title.setTag(null);
        setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Refresh bit 0x2 falls inside the 0x3 mask in executeBindings, so the first pass sets the
      // title.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  @MainThread
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String knowMoreTitle = null;
    // Read once, so the null check and getTitle use the same object.
    PelteRel.KnowMore knowMoreValue = this.mKnowMore;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null knowMore leaves knowMoreTitle null, so the title is cleared rather than keeping its
      // old text.
      if (knowMoreValue != null) {

        knowMoreTitle = knowMoreValue.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // TextViewBindingAdapter.setText skips the update when the text is unchanged, so repeated
      // passes with the same title do no layout work.
      TextViewBindingAdapter.setText(this.title, knowMoreTitle);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setKnowMore(@Nullable PelteRel.KnowMore knowMore) {
    // mKnowMore is a superclass field; it is assigned outside the lock, and the bit is set inside
    // it.
    this.mKnowMore = knowMore;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies observers of property id 48, the id setVariable maps to this setter.
    notifyPropertyChanged(48);
    super.requestRebind();
  }
    /* flag mapping
        flag 0 (0x1L): knowMore
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any id other than 48 returns false; a value that is not a KnowMore for id 48 throws
        // ClassCastException.
        boolean variableSet = true;
        if (48 == variableId) {
            setKnowMore((PelteRel.KnowMore) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

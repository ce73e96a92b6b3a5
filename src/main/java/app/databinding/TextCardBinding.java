/*
 * Binds six variables of a text card onto the view fields of TileBinding plus its own
 * requiredHintText: icon, visibility, secondary flag, subtitle, hint and description. Each setter
 * stores its value, sets one dirty bit (icon 1, visible 2, secondary 4, subtitle 8, hint 16,
 * description 32), announces its property id and schedules a rebind. invalidateAll sets 64.
 * executeBindings copies and clears the flags, then updates each view only when a mask holding one
 * of its input bits, or 64, matches.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;

public class TextCardBinding extends TileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The slot 2 text view, owned here and not by TileBinding; it receives both the hint and the
   * description.
   */
  @NonNull
  private final TextView requiredHintText;
  /**
   * Starts as -1, so every bit is set before the first rebind.
   */
  private long mDirtyFlags = -1L;
  /**
   * Values of the variables that TileBinding has no field for.
   */
  private Drawable icon;
  private Boolean visible;
  private Boolean isSecondary;
  private String hintText;
  private String description;

  /** The tile variables below have no expression in this layout, so they are only stored. */
  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
  }

  @Override
  public void setBackground(@Nullable Drawable background) {
    this.mBackground = background;
  }

  @Override
  public void setSelected(@Nullable Boolean isSelected) {
    this.mIsSelected = isSelected;
  }

  @Override
  public void setImageUrl(@Nullable String imageUrl) {
    this.mImageUrl = imageUrl;
  }

  public TextCardBinding(@NonNull DataBindingComponent binder, @NonNull View root) {
    // mapBindings fills five slots; only slot 4 is located through sViewsWithIds.
    this(binder, root, mapBindings(binder, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 64 is part of every mask in executeBindings (66, 76, 65, 80 and 96), so a full
      // invalidation rewrites all four views.
      mDirtyFlags = 64;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object item, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setSubtitle(@Nullable String subtitle) {
    this.mSubtitle = subtitle;
    synchronized (this) {
      // 8 here and 30, 32, 46, 84 and 97 in the setters below are the ids that setVariable
      // dispatches on.
      mDirtyFlags |= 8;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  public void setHintText(@Nullable String hintText) {
    this.hintText = hintText;
    synchronized (this) {
      mDirtyFlags |= 16;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  public void setIcon(@Nullable Drawable icon) {
    this.icon = icon;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  public void setVisible(@Nullable Boolean visible) {
    this.visible = visible;
    synchronized (this) {
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  public void setIsSecondary(@Nullable Boolean isSecondary) {
    this.isSecondary = isSecondary;
    synchronized (this) {
      mDirtyFlags |= 4;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  public void setDescription(@Nullable String description) {
    this.description = description;
    synchronized (this) {
      mDirtyFlags |= 32;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and zeroing under the lock lets a setter that runs during the view updates
      // schedule a fresh pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    Drawable icon = this.icon;
    Boolean visible = this.visible;
    Boolean isSecondary = this.isSecondary;
    String subtitle = this.mSubtitle;
    String hintText = this.hintText;
    String description = this.description;
    boolean isSecondaryCompareUnboxInt = false;
    int rootVisibility;
    // 66 is visible bit 2 plus full bit 64.
    long dirtyFlagsVisible = dirtyFlags & 66;
    if (dirtyFlagsVisible != 0) {
      // safeUnbox turns null into false, so an unset visible flag hides the container.
      boolean visibleCompareUnboxInt = safeUnbox(visible);
      if (dirtyFlagsVisible != 0) {
        if (visibleCompareUnboxInt) {
          // 256 and 128 record the chosen branch in the local flags only.
          dirtyFlags |= 256;
        } else {
          dirtyFlags |= 128;
        }
      }
      if (visibleCompareUnboxInt) {
        rootVisibility = View.VISIBLE;
      } else {
        rootVisibility = View.GONE;
      }
    } else {
      // Never applied, because the container write is guarded by the same 66 mask.
      rootVisibility = 0;
    }
    // 76 is 4 + 8 + 64. A subtitle change alone gives flags of 8, and 8 & 76 = 8, so
    // bindRequiredHint reruns with the current secondary flag, since both values feed the same
    // call.
    long dirtyFlagsSecondary = dirtyFlags & 76;
    if (dirtyFlagsSecondary != 0) {
      isSecondaryCompareUnboxInt = safeUnbox(isSecondary);
    }
    // 80 is 16 + 64 and 96 is 32 + 64, so the hint and the description update independently on the
    // same view.
    long dirtyFlagsHint = dirtyFlags & 80;
    long dirtyFlagsDescription = dirtyFlags & 96;
    if ((dirtyFlags & 66) != 0) {
      // container is slot 0, the layout root, so a false visible flag hides the whole card.
      container.setVisibility(rootVisibility);
    }
    if (dirtyFlagsSecondary != 0) {
      BindingAdapters.bindRequiredHint(titleView, isSecondaryCompareUnboxInt, subtitle);
    }
    // 65 is icon bit 1 plus full bit 64.
    if ((dirtyFlags & 65) != 0) {
      BindingAdapters.bindImageDrawable(imageView, icon);
    }
    if (dirtyFlagsHint != 0) {
      requiredHintText.setHint(hintText);
    }
    if (dirtyFlagsDescription != 0) {
      TextViewBindingAdapter.setText(requiredHintText, description);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  private TextCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Slot 0 is the root container. Slot 4 is found by its id, and the other slots come from the
    // views' binding tags, which are cleared below.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[4]
    );
    this.container.setTag(null);
    this.titleView.setTag(null);
    this.imageView.setTag(null);
    this.requiredHintText = (TextView)bindings[2];
    this.requiredHintText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364129, 4);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any id not listed leaves variableSet false, so the caller knows the variable was not
        // applied.
        boolean variableSet = true;
        if (27 == variableId) {
            setSubtitle((String) variable);
        } else if (30 == variableId) {
            setHintText((String) variable);
        } else if (32 == variableId) {
            setIcon((Drawable) variable);
        } else if (46 == variableId) {
            setVisible((Boolean) variable);
        } else if (84 == variableId) {
            setIsSecondary((Boolean) variable);
        } else if (97 == variableId) {
            setDescription((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

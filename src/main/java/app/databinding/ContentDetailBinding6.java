/*
 * Binds a content tile from a ContentItem and two Boolean flags, writing text and visibility to
 * the seven views it passes up to ContentTileBinding. Setters store their value, raise one bit
 * (setItem 0x1, setIsLive 0x2, setIsFeatured 0x8) and request a rebind; invalidateAll sets 0x10.
 * executeBindings snapshots the flags under the lock and derives every value before it writes any
 * view. It then writes in three groups, keyed to masks 0x11, 0x12 and 0x18. A null item or flag
 * reads as empty or false, so it hides views rather than failing.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.ContentItem;

/**
 * Each setter raises its own flag bit, and executeBindings() updates only the views whose bit group is dirty.
 */
public class ContentDetailBinding6 extends ContentTileBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the two image views are found by id; the other seven slots come from the layout's
    // binding tags, which the constructor clears.
    sViewsWithIds.put(R.id.cardImage, 7);
    sViewsWithIds.put(R.id.crownImage, 8);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows them to 0x10.
   */
  private long dirtyFlags = -1L;

  public ContentDetailBinding6(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ContentDetailBinding6(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from argument order. For example, slot 6 becomes the second argument, and
    // slot 1, passed as a plain View, becomes the last.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[6], (ShapeableImageView) bindings[7], (ImageView) bindings[3], (ShapeableImageView) bindings[8], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (View) bindings[1]);
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    this.durationText.setTag(null);
    this.genreText.setTag(null);
    this.ratingText.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is part of every mask in executeBindings() (0x11, 0x12, 0x18), so a full refresh rewrites every
      // view. For example, 0x10 & 0x12 = 0x10, which is non-zero.
      dirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setItem(ContentItem item) {
    this.mItem = item;
    synchronized(this) {
      // The bit is raised under the lock before the change is announced, so a concurrent executeBindings()
      // either sees it or leaves it set for the next pass.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setIsFeatured(Boolean featured) {
    // The value is kept in mIsLive, which executeBindings reads as liveFlag; with bit 0x8 it sets
    // the divider's visibility.
    this.mIsLive = featured;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setIsLive(Boolean live) {
    // The value is kept in mIsFeatured, which executeBindings reads as featuredFlag under mask
    // 0x12, where it sets the visibility of durationText and ratingText.
    this.mIsFeatured = live;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ContentItem item = this.mItem;
    Boolean featuredFlag = this.mIsFeatured;
    Boolean liveFlag = this.mIsLive;
    // Non-zero after setItem (0x1) or after invalidateAll (0x10).
    long itemDirty = dirtyFlags & 0x11L;
    String modeText = null;
    int viewAllVisibility = 0;
    String rental;
    String broadcastMode;
    String durationForSports;
    int liveVisibility;
    int rentalVisibility;
    boolean hasBroadcastMode;
    String title;
    int crownVisibility;
    if (itemDirty != 0L) {
      boolean liveContent;
      boolean crown;
      if (item != null) {
        liveContent = item.getLiveContent();
        rental = item.getRental();
        title = item.getTitle();
        crown = item.isCrown();
        broadcastMode = item.getBroadcastMode();
        durationForSports = item.getDurationForSports();
      } else {
        // With no item, every text is null and both booleans are false, which later hides
        // genreText and iconImage.
        durationForSports = null;
        rental = null;
        title = null;
        broadcastMode = null;
        liveContent = false;
        crown = false;
      }
      if (itemDirty != 0L) {
        // These higher bits record which branch each value took; the view writes below test only
        // the low masks 0x11, 0x12 and 0x18.
        dirtyFlags |= liveContent ? 1024L : 512L;
      }
      if ((dirtyFlags & 0x11L) != 0L) {
        dirtyFlags |= crown ? 65536L : 32768L;
      }
      liveVisibility = liveContent ? View.VISIBLE : View.GONE;
      // Only null hides titleText: an empty rental string still gives View.VISIBLE, with empty
      // text.
      boolean hasRental = rental != null;
      crownVisibility = crown ? View.VISIBLE : View.GONE;
      // isEmpty treats null and an empty string alike, so both fall back to the resource text
      // below.
      boolean emptyBroadcastMode = TextUtils.isEmpty(broadcastMode);
      if ((dirtyFlags & 0x11L) != 0L) {
        dirtyFlags |= hasRental ? 256L : 128L;
      }
      rentalVisibility = hasRental ? View.VISIBLE : View.GONE;
      hasBroadcastMode = !emptyBroadcastMode;
      if ((dirtyFlags & 0x11L) != 0L) {
        dirtyFlags |= !emptyBroadcastMode ? 4096L : 2048L;
      }
    } else {
      durationForSports = null;
      title = null;
      rental = null;
      broadcastMode = null;
      // These zeros equal View.VISIBLE but are never applied, because the item group's views are
      // written only when 0x11 matches.
      crownVisibility = 0;
      liveVisibility = 0;
      rentalVisibility = 0;
      hasBroadcastMode = false;
    }
    long featuredDirty = dirtyFlags & 0x12L;
    int ratingVisibility;
    int durationVisibility;
    if (featuredDirty != 0L) {
      // safeUnbox turns a null flag into false.
      boolean featured = ViewDataBinding.safeUnbox(featuredFlag);
      if (featuredDirty != 0L) {
        dirtyFlags |= featured ? 262208L : 131104L;
      }
      // When false, ratingText becomes INVISIBLE and keeps its space, while durationText becomes
      // GONE and frees its space. For example, a null flag gives INVISIBLE and GONE.
      ratingVisibility = featured ? View.VISIBLE : View.INVISIBLE;
      durationVisibility = featured ? View.VISIBLE : View.GONE;
    } else {
      ratingVisibility = 0;
      durationVisibility = 0;
    }
    long liveDirty = dirtyFlags & 0x18L;
    if (liveDirty != 0L) {
      boolean live = ViewDataBinding.safeUnbox(liveFlag);
      if (liveDirty != 0L) {
        dirtyFlags |= live ? 16384L : 8192L;
      }
      // viewAllVisibility keeps its initial 0 when 0x18 misses, but in that case the divider is
      // not written.
      viewAllVisibility = live ? View.VISIBLE : View.GONE;
    }
    long itemChanged = dirtyFlags & 0x11L;
    if (itemChanged != 0L) {
      // Falls back to a string resource when the item has no broadcast mode
      modeText = hasBroadcastMode ? broadcastMode : genreText.getResources().getString(2132017995);
    }
    if (itemChanged != 0L) {
      // titleText shows the rental string, and ratingText shows the item title.
      TextViewBindingAdapter.setText(titleText, rental);
      titleText.setVisibility(rentalVisibility);
      iconImage.setVisibility(crownVisibility);
      TextViewBindingAdapter.setText(durationText, durationForSports);
      TextViewBindingAdapter.setText(genreText, modeText);
      genreText.setVisibility(liveVisibility);
      TextViewBindingAdapter.setText(ratingText, title);
    }
    // durationText gets its text from the item group and its visibility here, so a full rebind
    // through 0x10 sets both in one pass.
    if ((dirtyFlags & 0x12L) != 0L) {
      durationText.setVisibility(durationVisibility);
      ratingText.setVisibility(ratingVisibility);
    }
    if ((dirtyFlags & 0x18L) != 0L) {
      divider.setVisibility(viewAllVisibility);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 8, 17 and 18 match the ids each setter passes to notifyPropertyChanged; a value of
        // the wrong type fails the cast.
        if (8 == variableId) {
            setItem((ContentItem) variable);
        } else if (17 == variableId) {
            setIsFeatured((Boolean) variable);
        } else if (18 == variableId) {
            setIsLive((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

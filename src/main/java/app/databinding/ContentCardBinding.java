/*
 * Binds a content card layout to a ContentItem and a title string. setContentItem and setTitle
 * each store their value, set their own dirty bit and request a rebind. executeBindings snapshots
 * and clears the flags, then updates only the views tied to the changed bits. The item's crown,
 * live and call-to-action flags set the badge icon, duration text and both buttons to VISIBLE or
 * GONE, and its broadcast mode fills the duration text. The title goes to
 * BindingAdapters.bindHtmlTextPlain for the rating text.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.R;

import app.util.BindingAdapters;

public class ContentCardBinding extends ContentItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids mapped here fill slots 7 to 11 of the 12-slot array; the other slots hold the root and
    // the views whose tags the constructor clears.
    sViewsWithIds.put(R.id.badgeIconGradientView, 7);
    sViewsWithIds.put(R.id.badgeEndLineView, 8);
    sViewsWithIds.put(R.id.badgeStartLineView, 9);
    sViewsWithIds.put(R.id.textActionLayout, 10);
    sViewsWithIds.put(R.id.gradientMask, 11);
  }

  /**
   * Bits: 0x1 content item, 0x2 title, 0x4 full rebind. The field starts at -1 until invalidateAll
   * sets 0x4.
   */
  private long mDirtyFlags = -1;

  @SuppressWarnings("unchecked")
  public ContentCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ContentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageButton) bindings[4], (MaterialButton) bindings[3], (ConstraintLayout) bindings[0], null, (View) bindings[9], (View) bindings[8], (ShapeableImageView) bindings[7], (ImageView) bindings[5], (ImageView) bindings[11], (ShapeableImageView) bindings[10], (LottieAnimationView) bindings[1], (TextView) bindings[6], (TextView) bindings[2]);
    this.badgeIcon.setTag(null);
    this.closeButton.setTag(null);
    this.contentLayout.setTag(null);
    this.loader.setTag(null);
    this.durationText.setTag(null);
    this.ratingText.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The full-rebind bit alone satisfies every mask in executeBindings, including the 0x4-only
      // touch area step.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setContentItem(@Nullable com.torlalin.binge.data.networking.models.response.ContentItem contentItem) {
    this.contentItem = contentItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 8 and 65 are the variable ids for the item and the title, the same ids setVariable
    // dispatches on.
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torlalin.binge.data.networking.models.response.ContentItem contentItem = this.contentItem;
    java.lang.String title = this.title;
    boolean isCrown = false;
    boolean isLiveContent = false;
    boolean textActionLayoutIsButtonCTACheck = false;
    int booleanIsCrownViewVISIBLEViewGONE = 0;
    int booleanIsLiveContentViewVISIBLEViewGONE = 0;
    int textActionLayoutIsButtonCTACheckBooleanFalseViewVISIBLEViewGONE = 0;
    java.lang.String JavaUtilObjectsBooleanIsEmptyMtextDurationBooleanFalse = null;
    java.lang.String mtextDuration = null;
    boolean JavaUtilObjectsBooleanIsEmptyMtextDurationBooleanFalseBooleanTrue = false;

    // Mask 0x5 means the item changed or everything is invalid; a title-only change (0x2) skips
    // all item reads.
    if ((dirtyFlags & 0x5L) != 0) {


        // With a null item, every flag stays false and the broadcast mode stays null. The badge,
        // the duration text and both buttons then go GONE, and the duration text gets the fallback
        // string.
        if (contentItem != null) {
          // read contentItem.isCrown()
          isCrown = contentItem.isCrown();
          // read contentItem.getLiveContent()
          isLiveContent = contentItem.getLiveContent();
          // read contentItem.getButtonCTACheck()
          textActionLayoutIsButtonCTACheck = contentItem.getButtonCTACheck();
          // read contentItem.getBroadcastMode()
          mtextDuration = contentItem.getBroadcastMode();
        }
      if((dirtyFlags & 0x5L) != 0) {
        if(isCrown) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
      if((dirtyFlags & 0x5L) != 0) {
        if(isLiveContent) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      if((dirtyFlags & 0x5L) != 0) {
        if(textActionLayoutIsButtonCTACheck) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
      }


        // read isCrown ? android.view.View.VISIBLE : android.view.View.GONE
        booleanIsCrownViewVISIBLEViewGONE = (isCrown) ? android.view.View.VISIBLE : android.view.View.GONE;
        // read isLiveContent ? android.view.View.VISIBLE : android.view.View.GONE
        booleanIsLiveContentViewVISIBLEViewGONE = (isLiveContent) ? android.view.View.VISIBLE : android.view.View.GONE;
        // read contentItem.getButtonCTACheck() ? android.view.View.VISIBLE : android.view.View.GONE
        textActionLayoutIsButtonCTACheckBooleanFalseViewVISIBLEViewGONE = (textActionLayoutIsButtonCTACheck) ? android.view.View.VISIBLE : android.view.View.GONE;

        // read !TextUtils.isEmpty(mtextDuration)
        JavaUtilObjectsBooleanIsEmptyMtextDurationBooleanFalseBooleanTrue = !TextUtils.isEmpty(mtextDuration);
      if((dirtyFlags & 0x5L) != 0) {
        if(JavaUtilObjectsBooleanIsEmptyMtextDurationBooleanFalseBooleanTrue) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
    }
    // TextUtils.isEmpty treats null and the empty string alike, so both pick the resource string.
    if ((dirtyFlags & 0x5L) != 0) {
        // the broadcast mode, or a fallback string resource when it is empty
        JavaUtilObjectsBooleanIsEmptyMtextDurationBooleanFalse = (JavaUtilObjectsBooleanIsEmptyMtextDurationBooleanFalseBooleanTrue) ? mtextDuration : this.durationText.getResources().getString(2132017995);
    }
    // The close and action buttons share one visibility, and both are shown only when
    // getButtonCTACheck is true.
    if ((dirtyFlags & 0x5L) != 0) {

      this.closeButton.setVisibility(textActionLayoutIsButtonCTACheckBooleanFalseViewVISIBLEViewGONE);
      this.actionButton.setVisibility(textActionLayoutIsButtonCTACheckBooleanFalseViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.badgeIcon.setVisibility(booleanIsCrownViewVISIBLEViewGONE);
    }
    // Visibility comes from the live flag while the text comes from broadcast mode, so a non-live
    // item still receives its duration text but stays hidden.
    if ((dirtyFlags & 0x5L) != 0) {

      this.durationText.setVisibility(booleanIsLiveContentViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.durationText, JavaUtilObjectsBooleanIsEmptyMtextDurationBooleanFalse);
    }
    // Only a full rebind (0x4) applies the touch area. It runs on first binding and after
    // invalidateAll, never for a plain item or title change.
    if ((dirtyFlags & 0x4L) != 0) {

      BindingAdapters.bindTouchArea(this.loader, 8.0F);
    }
    // Mask 0x6 runs for a new title or a full rebind. For example, setTitle alone sets 0x2, so
    // this is the only view update in that pass.
    if ((dirtyFlags & 0x6L) != 0) {

      BindingAdapters.bindHtmlTextPlain(this.ratingText, title);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, and the casts mean a wrongly typed value throws.
        if (8 == variableId) {
            setContentItem((com.torlalin.binge.data.networking.models.response.ContentItem) variable);
        } else if (65 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

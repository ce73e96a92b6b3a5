/*
 * Binds a pack card to a PelteRel: an extra-info line, an app-count footer, an upgrade button and
 * a cancel-related action button. setPelteRel marks the model dirty and requests a rebind.
 * executeBindings snapshots and clears the flags, reads the model, and derives each button's
 * visibility from several model flags. It calls isCancelled and getModifyBtn only on the branches
 * that need them.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.CustomMaterialCardView;
import com.torlalin.binge.data.networking.models.response.PelteRel;
import com.torlalin.binge.data.networking.models.response.Providers;

import java.util.List;

import app.util.BindingAdapters;

/**
 * Dirty bits: 0x2 means pelteRel changed and 0x4 a full invalidation. Higher bits record
 * branch outcomes, and 0x1000, 0x8000 and 0x2000 gate the lazy reads below.
 */
public class PelteRelBinding14 extends PelteRelBinding13 {
   private static final ViewDataBinding.IncludedLayouts includedLayouts;
   private static final SparseIntArray viewsWithIds;
   private final ConstraintLayout rootLayout;
   /**
    * Overwritten by invalidateAll in the constructor, so the first pass sees only the
    * full-invalidation bit.
    */
   private long dirtyFlags = -1L;
   public PelteRelBinding14(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
   }

   private PelteRelBinding14(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero observed local fields, which is why onFieldChange returns false.
      super(bindingComponent, root, 0
         , (Barrier) bindings[5]
         , (MaterialButton) bindings[3]
         , (MaterialButton) bindings[4]
         , (CustomMaterialCardView) bindings[6]
         , (RecyclerView) bindings[8]
         , (TextView) bindings[9]
         , (TextView) bindings[2]
         , (TextView) bindings[7]
         , (TextView) bindings[10]
         , (TextView) bindings[1]
         );
      // Clears the tags on the four views this binding writes and on the root layout.
      this.primaryButton.setTag(null);
      this.secondaryButton.setTag(null);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.subtitleView.setTag(null);
      this.footerView.setTag(null);
      setRootTag(root);
      invalidateAll();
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
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, dropping any pending 0x2; 0x4 on its own passes every 0x6
         // check and also triggers the one-time secondary button text.
         dirtyFlags = 4L;
      }
      requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setPelteRel(PelteRel pelteRel) {
      this.pelteRel = pelteRel;
      synchronized(this) {
         // Property id 74 is the same id that setVariable routes here.
         dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(74);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
      PelteRel pelteRel = this.pelteRel;
      boolean cancelBtn = false;
      boolean dummyUser = false;
      String upgradeButtonText = null;
      String appsTextValue = null;
      String pelteRelExtraInfo = null;
      int extraInfoTextVisibility = 0;
      int upgradeButtonVisibility = 0;
      int actionButtonVisibility = 0;
      boolean cancelled = false;
      boolean hideUpgradeButton = false;
      if ((dirtyFlags & 0x6L) != 0) {
         Boolean pelteRelCancelBtn = null;
         List<Providers> pelteRelAppList = null;
         boolean pelteRelMobileUpgradable = false;
         Boolean pelteRelIsDummyUser = null;
         // A null model leaves the cancel, dummy and upgradable flags false and the list and extra
         // info null. Result: the action button and subtitle are GONE, the footer is formatted
         // with a count of 0, and the upgrade button is GONE because a null modify flag unboxes to
         // false.
         if(pelteRel != null) {
            pelteRelCancelBtn = pelteRel.getCancelBtn();
            pelteRelExtraInfo = pelteRel.getExtraInfo();
            pelteRelAppList = pelteRel.getAppList();
            pelteRelMobileUpgradable = pelteRel.getMobileUpgradable();
            pelteRelIsDummyUser = pelteRel.isDummyUser();
         }
         if ((dirtyFlags & 0x6L) != 0) {
            if(pelteRelMobileUpgradable) {
               dirtyFlags |= 0x40L;
            } else {
               dirtyFlags |= 0x20L;
            }
         }
         cancelBtn = ViewDataBinding.safeUnbox(pelteRelCancelBtn);
         boolean extraInfoEmpty = TextUtils.isEmpty(pelteRelExtraInfo);
         // One of two fixed string resources is chosen by getMobileUpgradable.
         upgradeButtonText = primaryButton.getResources().getString(pelteRelMobileUpgradable ? 2132018724 : 2132018090);
         dummyUser = ViewDataBinding.safeUnbox(pelteRelIsDummyUser);
         if ((dirtyFlags & 0x6L) != 0) {
            if(cancelBtn) {
               dirtyFlags |= 0x1000L;
            } else {
               dirtyFlags |= 0x800L;
            }
         }
         if ((dirtyFlags & 0x6L) != 0) {
            if(dummyUser) {
               dirtyFlags |= 0x10000L;
            } else {
               dirtyFlags |= 0x8000L;
            }
         }
         // A null app list counts as zero before the count is formatted into the footer string.
         int pelteRelAppListSize = pelteRelAppList != null ? pelteRelAppList.size() : 0;
         appsTextValue = String.format(footerView.getResources().getString(2132018205), Integer.valueOf(pelteRelAppListSize));
         if ((dirtyFlags & 0x6L) != 0) {
            if(!extraInfoEmpty) {
               dirtyFlags |= 0x10L;
            } else {
               dirtyFlags |= 0x8L;
            }
         }
         // Visibility values are View.VISIBLE (0) and View.GONE (8); the extra-info line shows
         // only for non-empty text.
         extraInfoTextVisibility = !extraInfoEmpty ? 0x0 : 0x8;
      }
      // isCancelled is read here only when the cancel flag is set, because only then does the
      // action button depend on it.
      if ((dirtyFlags & 0x1000L) != 0 && pelteRel != null) {
         cancelled = pelteRel.isCancelled();
      }
      if ((dirtyFlags & 0x8000L) != 0) {
         // Reached only for non-dummy users; a null model or a null modify flag unboxes to false
         // and so hides the upgrade button.
         hideUpgradeButton = !ViewDataBinding.safeUnbox(pelteRel != null ? pelteRel.getModifyBtn() : null);
      }
      if ((dirtyFlags & 0x6L) != 0) {
         // the action button needs both the cancel flag and a cancelled pack
         boolean showActionButton = cancelBtn ? cancelled : false;
         // A dummy user always hides the upgrade button, whatever the modify flag says.
         if (dummyUser) {
            hideUpgradeButton = true;
         }
         if ((dirtyFlags & 0x6L) != 0) {
            if(showActionButton) {
               dirtyFlags |= 0x100L;
            } else {
               dirtyFlags |= 0x80L;
            }
         }
         if ((dirtyFlags & 0x6L) != 0) {
            if(hideUpgradeButton) {
               dirtyFlags |= 0x4000L;
            } else {
               dirtyFlags |= 0x2000L;
            }
         }
         actionButtonVisibility = showActionButton ? 0x0 : 0x8;
      } else {
         hideUpgradeButton = false;
      }
      // When the upgrade button is not already hidden, isCancelled is read again; this covers the
      // case where the cancel flag was false and the earlier read was skipped.
      if ((dirtyFlags & 0x2000L) != 0 && pelteRel != null) {
         cancelled = pelteRel.isCancelled();
      }
      if ((dirtyFlags & 0x6L) != 0) {
         // Net rule: the upgrade button is VISIBLE only for a non-dummy user whose modify flag is
         // true and whose pack is not cancelled. Example: modify true, isCancelled false and dummy
         // false give VISIBLE. Setting isCancelled true gives GONE, and if the cancel flag is also
         // true, the action button turns VISIBLE instead.
         if (hideUpgradeButton) {
            cancelled = true;
         }
         if ((dirtyFlags & 0x6L) != 0) {
            if(cancelled) {
               dirtyFlags |= 0x400L;
            } else {
               dirtyFlags |= 0x200L;
            }
         }
         upgradeButtonVisibility = !cancelled ? 0x0 : 0x8;
      }
      if ((dirtyFlags & 0x6L) != 0) {
         primaryButton.setVisibility(upgradeButtonVisibility);
         BindingAdapters.bindButtonText(primaryButton, true, upgradeButtonText);
         secondaryButton.setVisibility(actionButtonVisibility);
         TextViewBindingAdapter.setText(subtitleView, pelteRelExtraInfo);
         subtitleView.setVisibility(extraInfoTextVisibility);
         TextViewBindingAdapter.setText(footerView, appsTextValue);
      }
      // This text depends on no variable, so it is set only on a full invalidation; a later
      // setPelteRel does not rewrite it.
      if ((dirtyFlags & 0x4L) != 0) {
         MaterialButton button = secondaryButton;
         BindingAdapters.bindButtonText(button, true, button.getResources().getString(2132018443));
      }
   }

   static {
      // Slots 1 to 4 are not in the id map; the id map fills slots 5 to 10.
      includedLayouts = null;
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(2131362101, 5);
      viewsWithIds.put(2131362264, 6);
      viewsWithIds.put(2131364485, 7);
      viewsWithIds.put(2131363780, 8);
      viewsWithIds.put(2131364324, 9);
      viewsWithIds.put(2131364532, 10);
   }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 74 is accepted; any other id returns false.
        if (74 == variableId) {
            setPelteRel((PelteRel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

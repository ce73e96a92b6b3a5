/*
 * Binds a content card view tree to a ContentItem and a lowBalance flag, with a nested card
 * binding in slot 7. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and writes text and visibility
 * only to the views whose inputs changed. Bit 0x4 marks the item, 0x2 the balance flag and 0x10 a
 * full invalidation, so the masks 0x14 and 0x16 select the item-driven views and the
 * balance-driven views. The nested binding is invalidated, given the lifecycle owner and flushed
 * together with this one.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;


public class ContentDetailBinding5 extends ContentItemCardBinding4 {
   private static final ViewDataBinding.IncludedLayouts includedLayouts;
   private static final SparseIntArray viewsWithIds;
   /**
    * Starts with every bit set; the constructor's invalidateAll replaces it with the single
    * full-invalidation bit.
    */
   private long dirtyFlags = -1L;
   public ContentDetailBinding5(DataBindingComponent bindingComponent, View root) {
      // mapBindings fills a 15-slot array from the root, using the include table and the id map
      // built in the static block; the private constructor then casts each slot.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
   }

   private ContentDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 is the count of observed local fields, matching the single case handled in
      // onFieldChange.
      super(bindingComponent, root, 1
         , (RelativeLayout) bindings[0]
         , (ContentCardBaseBinding) bindings[7]
         , (ShapeableImageView) bindings[11]
         , (MaterialCardView) bindings[10]
         , (ShapeableImageView) bindings[12]
         , (ImageView) bindings[6]
         , (ShapeableImageView) bindings[13]
         , (ConstraintLayout) bindings[8]
         , (RelativeLayout) bindings[1]
         , (View) bindings[9]
         , (TextView) bindings[2]
         , (TextView) bindings[4]
         , (TextView) bindings[5]
         , (TextView) bindings[3]
         , (ImageView) bindings[14]
         );
      // Clears the tags on the bound views once they are mapped, and registers the nested card
      // binding as a contained child of this one.
      this.container.setTag(null);
      setContainedBinding(this.contentTitle);
      this.iconView.setTag(null);
      this.progressLayout.setTag(null);
      this.durationText.setTag(null);
      this.priceText.setTag(null);
      this.subtitleText.setTag(null);
      this.titleText.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // True while any bit is pending here, or while the nested card still has work of its own.
         if (dirtyFlags != 0) {
            return true;
         }
      }
      if (contentTitle.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, dropping individual bits, because 0x10 on its own lies inside
         // both the 0x14 and 0x16 masks.
         dirtyFlags = 16L;
      }
      contentTitle.invalidateAll();
      requestRebind();
   }

   private boolean onRailChanged(ContentCardBaseBinding Rail, int fieldId) {
      // Only field id 0 from the nested card is recorded, as bit 0x1; any other id is ignored and
      // reports no change.
      if (fieldId == 0) {
         synchronized(this) {
            dirtyFlags |= 0x1L;
         }
         return true;
      }
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0 :
            return onRailChanged((ContentCardBaseBinding) object, fieldId);
      }
      return false;
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.contentTitle.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public void setContentItem(ContentItem contentItem) {
      this.contentItem = contentItem;
      synchronized(this) {
         // Bit 0x4 lies in both 0x14 and 0x16, so every derived view is recomputed; id 8 is the
         // same id that setVariable routes here.
         dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
   }

   @Override
   public void setLowBalance(Boolean lowBalance) {
      this.lowBalance = lowBalance;
      synchronized(this) {
         // Bit 0x2 is only in the 0x16 mask, so a balance change recomputes the badge row
         // visibility but not the item texts.
         dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(45);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0;
      // The flags are copied and cleared in one locked step, so a setter called during this pass
      // marks the next pass and is not lost.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
      Boolean lowBalance = this.lowBalance;
      ContentItem contentItem = this.contentItem;
      boolean lowBalanceValue = false;
      boolean contentItemFreeEpisodesAvailable = false;
      String contentItemTitle = null;
      String contentItemBroadcastMode = null;
      String contentItemDurationForSports = null;
      String contentItemFirstFreeEpisodeVerbiage = null;
      boolean hasBroadcastMode = false;
      int liveTextVisibility = 0;
      int crownIconVisibility = 0;
      boolean partnerNotSubscribed = false;
      boolean isWebShorts = false;
      String liveTextValue = null;
      int shortsBadgeVisibility = 0;
      int freeEpisodeTextVisibility = 0;
      if ((dirtyFlags & 0x16L) != 0) {
         lowBalanceValue = ViewDataBinding.safeUnbox(lowBalance);
         if ((dirtyFlags & 0x16L) != 0) {
            // The outcome bits set here and below exist only in the local copy. Of them, only
            // 0x800 (balance not low) and 0x10000 (free episodes available) are read again, to
            // skip calls whose results would not be used.
            if(lowBalanceValue) {
               dirtyFlags |= 0x1000L;
            } else {
               dirtyFlags |= 0x800L;
            }
         }
      }
      if ((dirtyFlags & 0x14L) != 0) {
         boolean contentItemLiveContent = false;
         boolean contentItemContainsCrown = false;
         // With a null item every string stays null and every flag stays false, so the subtitle,
         // crown and price views end up GONE and the subtitle takes the fallback text.
         if (contentItem != null) {
            contentItemFreeEpisodesAvailable = contentItem.getFreeEpisodesAvailable();
            contentItemTitle = contentItem.getTitle();
            contentItemBroadcastMode = contentItem.getBroadcastMode();
            contentItemDurationForSports = contentItem.getDurationForSports();
            contentItemLiveContent = contentItem.getLiveContent();
            contentItemContainsCrown = contentItem.containsCrown();
            contentItemFirstFreeEpisodeVerbiage = contentItem.getFirstFreeEpisodeVerbiage();
         }
         if ((dirtyFlags & 0x14L) != 0) {
            if(contentItemFreeEpisodesAvailable) {
               dirtyFlags |= 0x10000L;
            } else {
               dirtyFlags |= 0x8000L;
            }
         }
         if ((dirtyFlags & 0x14L) != 0) {
            if(contentItemLiveContent) {
               dirtyFlags |= 0x400L;
            } else {
               dirtyFlags |= 0x200L;
            }
         }
         if ((dirtyFlags & 0x14L) != 0) {
            if(contentItemContainsCrown) {
               dirtyFlags |= 0x40L;
            } else {
               dirtyFlags |= 0x20L;
            }
         }
         boolean broadcastModeEmpty = TextUtils.isEmpty(contentItemBroadcastMode);
         // Visibility values are View.VISIBLE (0) and View.GONE (8).
         liveTextVisibility = contentItemLiveContent ? 0x0 : 0x8;
         crownIconVisibility = contentItemContainsCrown ? 0x0 : 0x8;
         hasBroadcastMode = !broadcastModeEmpty;
         if ((dirtyFlags & 0x14L) != 0) {
            if(hasBroadcastMode) {
               dirtyFlags |= 0x4000L;
            } else {
               dirtyFlags |= 0x2000L;
            }
         }
      }
      if ((dirtyFlags & 0x10800L) != 0) {
         if((dirtyFlags & 0x10000L) != 0) {
            // The subscription is queried only when free episodes are available.
            partnerNotSubscribed = !(contentItem != null ? contentItem.isPartnerSubscribed() : false);
         }
         if((dirtyFlags & 0x800L) != 0) {
            // The content type is checked only when the balance is not low, because a low balance
            // already shows the badge; the comparison is exact and returns false for a null type.
            String contentItemContentType = contentItem != null ? contentItem.getContentType() : null;
            isWebShorts = "WEB_SHORTS".equals(contentItemContentType);
         }
      }
      if ((dirtyFlags & 0x14L) != 0) {
         // without a broadcast mode the label falls back to a fixed string
         liveTextValue = hasBroadcastMode ? contentItemBroadcastMode : subtitleText.getResources().getString(2132017995);
      }
      if ((dirtyFlags & 0x16L) != 0) {
         // shown on low balance, otherwise only for web shorts
         boolean showShortsBadge = lowBalanceValue ? true : isWebShorts;
         if ((dirtyFlags & 0x16L) != 0) {
            if(showShortsBadge) {
               dirtyFlags |= 0x100L;
            } else {
               dirtyFlags |= 0x80L;
            }
         }
         shortsBadgeVisibility = showShortsBadge ? 0x0 : 0x8;
      }
      if ((dirtyFlags & 0x14L) != 0) {
         // Example: free episodes available and isPartnerSubscribed false make the price text
         // VISIBLE; if either condition fails, it is GONE.
         boolean showFreeEpisode = contentItemFreeEpisodesAvailable ? partnerNotSubscribed : false;
         if ((dirtyFlags & 0x14L) != 0) {
            if(showFreeEpisode) {
               dirtyFlags |= 0x40000L;
            } else {
               dirtyFlags |= 0x20000L;
            }
         }
         freeEpisodeTextVisibility = showFreeEpisode ? 0x0 : 0x8;
      }
      if ((dirtyFlags & 0x14L) != 0) {
         // Pushes the item into the nested card binding; the executeBindingsOn call at the end
         // flushes it in this same pass.
         contentTitle.setItem(contentItem);
         iconView.setVisibility(crownIconVisibility);
         TextViewBindingAdapter.setText(durationText, contentItemDurationForSports);
         TextViewBindingAdapter.setText(priceText, contentItemFirstFreeEpisodeVerbiage);
         priceText.setVisibility(freeEpisodeTextVisibility);
         TextViewBindingAdapter.setText(subtitleText, liveTextValue);
         subtitleText.setVisibility(liveTextVisibility);
         TextViewBindingAdapter.setText(titleText, contentItemTitle);
      }
      if ((dirtyFlags & 0x16L) != 0) {
         // Example: with the balance not low, content type "WEB_SHORTS" gives VISIBLE and any
         // other type gives GONE.
         progressLayout.setVisibility(shortsBadgeVisibility);
      }
      ViewDataBinding.executeBindingsOn(this.contentTitle);
   }

   static {
      // Slot 7 receives the included card layout under the root in slot 0, and the id map places
      // the remaining id-only views in slots 8 to 14.
      includedLayouts = new ViewDataBinding.IncludedLayouts(15);
      includedLayouts.setIncludes(0, new String[]{"common_rail_detail"}, new int[]{7}, new int[]{2131558457});
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(2131363805, 8);
      viewsWithIds.put(2131363913, 9);
      viewsWithIds.put(2131362996, 10);
      viewsWithIds.put(2131362994, 11);
      viewsWithIds.put(2131363000, 12);
      viewsWithIds.put(2131363052, 13);
      viewsWithIds.put(2131364556, 14);
   }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 8 and 45 match the notify ids of the two setters; any other id returns false, and a
        // value of the wrong type fails the cast.
        if (8 == variableId) {
            setContentItem((ContentItem) variable);
        } else if (45 == variableId) {
            setLowBalance((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

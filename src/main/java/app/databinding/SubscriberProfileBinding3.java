/*
 * Binds a subscriber profile screen that embeds four included layouts and drives them from a
 * profile record, a subtitle string and a low-balance flag. Each setter records its own dirty bit
 * and requests a rebind. executeBindings snapshots and clears the flags and pushes fixed labels,
 * limits and icons to the includes only on a full invalidation. It then pushes the variable-driven
 * values whose bits are set and flushes every include. A low balance swaps which of two includes
 * is shown, and all four includes follow this binding for pending checks, invalidation and
 * lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.SubscriberProfileListModel;

import androidx.appcompat.content.res.AppCompatResources;

public class SubscriberProfileBinding3 extends SubscriberProfileBinding {
   private static final ViewDataBinding.IncludedLayouts includedLayouts;
   private static final SparseIntArray viewsWithIds;
   private final LinearLayout mainLayout;
   /**
    * Replaced by invalidateAll in the constructor, leaving only the full-invalidation bit 0x80.
    */
   private long dirtyFlags = -1L;
   public SubscriberProfileBinding3(DataBindingComponent bindingComponent, View root) {
      // 17 slots, matching the include table size in the static block.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewsWithIds));
   }

   private SubscriberProfileBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 4 is the number of observed local fields, matching the four cases in onFieldChange.
      super(bindingComponent, root, 4
         , (Barrier) bindings[8]
         , (Barrier) bindings[9]
         , (Barrier) bindings[14]
         , (MaterialButton) bindings[15]
         , (ConstraintLayout) bindings[1]
         , (TextInputBinding2) bindings[5]
         , (InputFieldBinding3) bindings[4]
         , (ImageView) bindings[13]
         , (NestedScrollView) bindings[7]
         , (ImageView) bindings[11]
         , (TextView) bindings[10]
         , (View) bindings[2]
         , (TextView) bindings[16]
         , (BaseTitleBinding) bindings[3]
         , (TextView) bindings[12]
         , (BaseTitleBinding) bindings[6]
         );
      // Clears the tags on the two layouts this class holds directly and registers all four
      // includes as contained bindings.
      this.rootLayout.setTag(null);
      setContainedBinding(this.headerInclude);
      setContainedBinding(this.footerInclude);
      this.mainLayout = (LinearLayout) bindings[0];
      this.mainLayout.setTag(null);
      setContainedBinding(this.firstInclude);
      setContainedBinding(this.secondInclude);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Pending if this binding has bits set or any of the four includes still has unexecuted
         // work; the first one found ends the check.
         if (dirtyFlags != 0) {
            return true;
         }
      }
      if (firstInclude.hasPendingBindings()) {
         return true;
      }
      if (footerInclude.hasPendingBindings()) {
         return true;
      }
      if (headerInclude.hasPendingBindings()) {
         return true;
      }
      if (secondInclude.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 128 is bit 0x80, the full-invalidation bit, which lies inside every mask
         // executeBindings tests (0x80, 0x90, 0xa0, 0xc0).
         dirtyFlags = 128L;
      }
      firstInclude.invalidateAll();
      footerInclude.invalidateAll();
      headerInclude.invalidateAll();
      secondInclude.invalidateAll();
      requestRebind();
   }

   private boolean onUneditableTextBoxChanged(InputFieldBinding3 UneditableTextBox, int fieldId) {
      // Only field id 0 from an include counts; the four handlers record it in bits 0x1 to 0x8 for
      // local field ids 0 to 3.
      if (fieldId == 0) {
         synchronized(this) {
            dirtyFlags |= 0x1L;
         }
         return true;
      }
      return false;
   }

   private boolean onFirstProfileFieldChanged(BaseTitleBinding baseTitleLayoutBinding1, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            dirtyFlags |= 0x2L;
         }
         return true;
      }
      return false;
   }

   private boolean onEditTextBoxChanged(TextInputBinding2 EditTextBox, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            dirtyFlags |= 0x4L;
         }
         return true;
      }
      return false;
   }

   private boolean onSecondProfileFieldChanged(BaseTitleBinding baseTitleLayoutBinding2, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            dirtyFlags |= 0x8L;
         }
         return true;
      }
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0 :
            return onUneditableTextBoxChanged((InputFieldBinding3) object, fieldId);
         case 1 :
            return onFirstProfileFieldChanged((BaseTitleBinding) object, fieldId);
         case 2 :
            return onEditTextBoxChanged((TextInputBinding2) object, fieldId);
         case 3 :
            return onSecondProfileFieldChanged((BaseTitleBinding) object, fieldId);
      }
      return false;
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.firstInclude.setLifecycleOwner(lifecycleOwner);
      this.footerInclude.setLifecycleOwner(lifecycleOwner);
      this.headerInclude.setLifecycleOwner(lifecycleOwner);
      this.secondInclude.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public void setLowBalance(Boolean lowBalance) {
      // Stored in lowWalletBalance and marked with 0x40, so only the 0xc0 block (visibility and
      // editability of two includes) is redone; id 39 matches setVariable.
      this.lowWalletBalance = lowBalance;
      synchronized(this) {
         dirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(39);
      super.requestRebind();
   }

   @Override
   public void setProfileData(SubscriberProfileListModel.Data profileData) {
      this.profile = profileData;
      synchronized(this) {
         // Bit 0x10 reruns the 0x90 work, which is the formatted number and the header hint.
         dirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(66);
      super.requestRebind();
   }

   @Override
   public void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
      synchronized(this) {
         // Bit 0x20 reruns only the 0xa0 block, which sends the same subtitle to two includes.
         dirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(100);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      // Boxed constants reused for most of the numeric include settings below.
      Integer six = 6;
      Integer fifty = 50;
      Integer one = 1;
      long dirtyFlags = 0;
      synchronized(this) {
         // Copied and cleared under the lock, so a setter running during this pass sets bits for
         // the next one.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
      SubscriberProfileListModel.Data profileData = this.profile;
      String subtitle = this.subtitle;
      Boolean lowBalance = this.lowWalletBalance;
      String profileDataEmail = null;
      String rmnText = null;
      boolean footerEditable = false;
      int footerVisibility = 0;
      int firstIncludeVisibility = 0;
      if ((dirtyFlags & 0x90L) != 0) {
         String profileDataRmn = null;
         if(profileData != null) {
            profileDataRmn = profileData.getRmn();
            profileDataEmail = profileData.getEmail();
         }
         // With no profile, a null number is still passed to String.format, and the email stays
         // null.
         rmnText = String.format(getRoot().getResources().getString(2132018087), profileDataRmn);
      }
      if ((dirtyFlags & 0xc0L) != 0) {
         // A null flag unboxes to false. Example: true makes the first include VISIBLE (0), the
         // footer include GONE (8) and the footer not editable; false or null gives the reverse,
         // with the footer editable.
         boolean lowBalanceValue = ViewDataBinding.safeUnbox(lowBalance);
         if ((dirtyFlags & 0xc0L) != 0) {
            // The outcome bits 0x100 to 0x800 are set only on the local copy and are not read
            // again in this pass.
            if(lowBalanceValue) {
               dirtyFlags |= 0x200L;
            } else {
               dirtyFlags |= 0x100L;
            }
         }
         firstIncludeVisibility = lowBalanceValue ? 0x0 : 0x8;
         if ((dirtyFlags & 0xc0L) != 0) {
            if(!lowBalanceValue) {
               dirtyFlags |= 0x800L;
            } else {
               dirtyFlags |= 0x400L;
            }
         }
         // on low balance the first field replaces the editable footer field
         footerVisibility = lowBalanceValue ? 0x8 : 0x0;
         footerEditable = !lowBalanceValue;
      }
      if ((dirtyFlags & 0x80L) != 0) {
         // Everything in this block is fixed configuration, so it runs only when bit 0x80 is set,
         // either at construction or after invalidateAll.
         headerInclude.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), 2131231067));
         headerInclude.setLabel(getRoot().getResources().getString(2132017618));
         headerInclude.setErrorText(getRoot().getResources().getString(2132017640));
         headerInclude.setStartIconRes(six);
         headerInclude.setEndIconRes(32);
         Boolean enabled = Boolean.TRUE;
         headerInclude.setEnabled(enabled);
         headerInclude.setMaxLength(fifty);
         headerInclude.setMinLength(one);

         footerInclude.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231067));
         footerInclude.setHint(getRoot().getResources().getString(2132018168));
         // The name field is labelled as the read-only name above it.
         footerInclude.setVariable(27, getRoot().getResources().getString(2132018168));
         footerInclude.setError(getRoot().getResources().getString(2132017648));
         footerInclude.setMaxLength(six);
         footerInclude.setInputType(one);
         footerInclude.setMinLines(fifty);
         footerInclude.setMaxLines(one);

         // The first and second includes get fixed subtitle, description and layout values; the
         // second is also enabled with the same TRUE value as the header.
         firstInclude.setSubtitle(getRoot().getResources().getString(2132018168));
         firstInclude.setDescription(getRoot().getResources().getString(2132017648));
         firstInclude.setImageResId(one);
         firstInclude.setMaxLines(fifty);
         firstInclude.setGravity(one);

         secondInclude.setSubtitle(getRoot().getResources().getString(2132018412));
         secondInclude.setDescription(getRoot().getResources().getString(2132018081));
         secondInclude.setImageResId(one);
         secondInclude.setEnabled(enabled);
         secondInclude.setMaxLines(fifty);
         secondInclude.setGravity(one);
      }
      if ((dirtyFlags & 0x90L) != 0) {
         // The email (without one, the label) becomes the header's hint, and the formatted number becomes the second
         // include's title.
         headerInclude.setHint(profileDataEmail != null ? profileDataEmail : getRoot().getResources().getString(2132017618));
         secondInclude.setTitle(rmnText);
      }
      if ((dirtyFlags & 0xa0L) != 0) {
         // One subtitle feeds both the footer field's text and the first include's title, so the
         // two always change together.
         footerInclude.setText(subtitle);
         firstInclude.setTitle(subtitle);
      }
      if ((dirtyFlags & 0xc0L) != 0) {
         footerInclude.setEnabledState(footerEditable);
         footerInclude.getRoot().setVisibility(footerVisibility);
         // Unlike footerEditable, the boxed flag is passed as it is, so a null balance reaches the
         // first include as null, while the decision above treated it as false.
         firstInclude.setEnabled(lowBalance);
         firstInclude.getRoot().setVisibility(firstIncludeVisibility);
      }
      // Flushes each include now, so the values set above reach their views in this same pass.
      ViewDataBinding.executeBindingsOn(this.firstInclude);
      ViewDataBinding.executeBindingsOn(this.footerInclude);
      ViewDataBinding.executeBindingsOn(this.headerInclude);
      ViewDataBinding.executeBindingsOn(this.secondInclude);
   }

   static {
      // Four layouts are included under the view in slot 1, filling slots 3 to 6; the same layout
      // name appears for slots 3 and 6, matching the two includes cast to the same binding type.
      includedLayouts = new ViewDataBinding.IncludedLayouts(17);
      includedLayouts.setIncludes(1, new String[]{"layout_uneditabletextbox", "layout_etname_with_bg", "layout_edittextbox_with_bg", "layout_uneditabletextbox"},
            new int[]{3, 4, 5, 6},
            new int[]{2131558863, 2131558723, 2131558719, 2131558863});
      // Slots 2 and 7 to 16 are found by view id.
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(2131364164, 2);
      viewsWithIds.put(2131363545, 7);
      viewsWithIds.put(2131362103, 8);
      viewsWithIds.put(2131362104, 9);
      viewsWithIds.put(2131364110, 10);
      viewsWithIds.put(2131363693, 11);
      viewsWithIds.put(2131364214, 12);
      viewsWithIds.put(2131363048, 13);
      viewsWithIds.put(2131362106, 14);
      viewsWithIds.put(2131362167, 15);
      viewsWithIds.put(2131364205, 16);
   }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 39, 66 and 100 match the notify ids of the three setters; any other id returns
        // false.
        if (39 == variableId) {
            setLowBalance((Boolean) variable);
        } else if (66 == variableId) {
            setProfileData((SubscriberProfileListModel.Data) variable);
        } else if (100 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

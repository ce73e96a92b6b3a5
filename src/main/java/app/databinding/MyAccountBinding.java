/*
 * Binds an account screen built mostly from included layouts: one profile include, eight list-item
 * includes and two plain text views. Each include's binding is registered as contained, so
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass through to the
 * nine children. The variables profile, visible and profileName use bits 0x200, 0x400 and 0x800,
 * child change handlers set 0x1 to 0x100, and 0x2000 marks a full rebind. A full rebind gives each
 * list item a fixed icon and title.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.model.ListModel;
import androidx.appcompat.content.res.AppCompatResources;
import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.SubscriberProfileListModel;

public class MyAccountBinding extends MyAccountBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    private final ConstraintLayout rootLayout;
    private final ScrollView scrollView;
    private long dirtyFlags = -1;

    static {
        // 17 matches the bindings array size. The profile include sits under the view in slot 1
        // and lands in slot 5. The eight copies of the list-item layout sit under slot 2 and fill
        // slots 6 to 13, all with the same layout id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts.setIncludes(1, new String[]{"layout_myaccount_profile"}, new int[]{5}, new int[]{2131558766});
        includedLayouts.setIncludes(2, new String[]{"layout_my_account_list_item", "layout_my_account_list_item", "layout_my_account_list_item", "layout_my_account_list_item", "layout_my_account_list_item", "layout_my_account_list_item", "layout_my_account_list_item", "layout_my_account_list_item"}, new int[]{6, 7, 8, 9, 10, 11, 12, 13}, new int[]{2131558765, 2131558765, 2131558765, 2131558765, 2131558765, 2131558765, 2131558765, 2131558765});
        viewIdMap = new SparseIntArray();
        // Plain views found by id take slots 14 to 16; slot 0 is the root.
        viewIdMap.put(2131363174, 14);
        viewIdMap.put(2131362161, 15);
        viewIdMap.put(2131362892, 16);
    }

    public MyAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }

    private MyAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local field ids, 0 to 8, that onFieldChange handles, one for each
        // child binding.
        super(bindingComponent, root, 9
                , (MaterialButton) bindings[15]
                , (ProfileItemBinding) bindings[11]
                , (Guideline) bindings[16]
                , (ImageView) bindings[14]
                , (ProfileItemBinding) bindings[13]
                , (ConstraintLayout) bindings[1]
                , (ProfileItemBinding) bindings[12]
                , (ProfileItemBinding) bindings[10]
                , (ProfileItemBinding) bindings[6]
                , (ProfileItemBinding) bindings[8]
                , (SubscriberProfileBinding5) bindings[5]
                , (ProfileItemBinding) bindings[7]
                , (ProfileItemBinding) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        // Each include's binding is registered as a child of this one before any rebind is
        // requested.
        setContainedBinding(this.secondaryText);
        setContainedBinding(this.descriptionText);
        this.contentLayout.setTag(null);
        setContainedBinding(this.footerText);
        // Slot 0 is the root ScrollView; slot 2 is the layout that holds the eight list-item
        // includes.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[2];
        this.rootLayout.setTag(null);
        setContainedBinding(this.cancelText);
        setContainedBinding(this.actionText);
        setContainedBinding(this.statusText);
        setContainedBinding(this.iconView);
        setContainedBinding(this.subtitleText);
        setContainedBinding(this.extraText);
        this.headerText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8192 is 0x2000, which every mask in executeBindings contains, so all of this
            // binding's own views are refreshed.
            dirtyFlags = 8192;
        }
        // Children are invalidated too, because their views are not covered by this binding's
        // bits.
        this.iconView.invalidateAll();
        this.actionText.invalidateAll();
        this.subtitleText.invalidateAll();
        this.statusText.invalidateAll();
        this.extraText.invalidateAll();
        this.cancelText.invalidateAll();
        this.secondaryText.invalidateAll();
        this.footerText.invalidateAll();
        this.descriptionText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each child in turn; the first pending one
        // returns true without checking the rest.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (iconView.hasPendingBindings()) {
            return true;
        }
        if (actionText.hasPendingBindings()) {
            return true;
        }
        if (subtitleText.hasPendingBindings()) {
            return true;
        }
        if (statusText.hasPendingBindings()) {
            return true;
        }
        if (extraText.hasPendingBindings()) {
            return true;
        }
        if (cancelText.hasPendingBindings()) {
            return true;
        }
        if (secondaryText.hasPendingBindings()) {
            return true;
        }
        if (footerText.hasPendingBindings()) {
            return true;
        }
        if (descriptionText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps every child on the same lifecycle owner as this binding.
        this.iconView.setLifecycleOwner(lifecycleOwner);
        this.actionText.setLifecycleOwner(lifecycleOwner);
        this.subtitleText.setLifecycleOwner(lifecycleOwner);
        this.statusText.setLifecycleOwner(lifecycleOwner);
        this.extraText.setLifecycleOwner(lifecycleOwner);
        this.cancelText.setLifecycleOwner(lifecycleOwner);
        this.secondaryText.setLifecycleOwner(lifecycleOwner);
        this.footerText.setLifecycleOwner(lifecycleOwner);
        this.descriptionText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id from 0 to 8 routes to one handler. Id 4 is the only
        // SubscriberProfileBinding5; the rest are ProfileItemBinding.
        switch (localFieldId) {
            case 0:
                return onProfileChanged((ProfileItemBinding) object, fieldId);
            case 1:
                return onNameChanged((ProfileItemBinding) object, fieldId);
            case 2:
                return onHeaderChanged((ProfileItemBinding) object, fieldId);
            case 3:
                return onAvatarChanged((ProfileItemBinding) object, fieldId);
            case 4:
                return onCountChanged((SubscriberProfileBinding5) object, fieldId);
            case 5:
                return onImageChanged((ProfileItemBinding) object, fieldId);
            case 6:
                return onTitleChanged((ProfileItemBinding) object, fieldId);
            case 7:
                return onSubtitleChanged((ProfileItemBinding) object, fieldId);
            case 8:
                return onBadgeChanged((ProfileItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onProfileChanged(ProfileItemBinding ProfileItemBinding, int fieldId) {
        // Only field id 0 sets a bit and returns true; any other field id returns false. Each
        // handler below follows this pattern with its own bit, 0x1 through 0x100. No mask in
        // executeBindings includes these bits, so they only keep hasPendingBindings true until the
        // next pass.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onNameChanged(ProfileItemBinding ProfileItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onHeaderChanged(ProfileItemBinding ProfileItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onAvatarChanged(ProfileItemBinding ProfileItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(SubscriberProfileBinding5 SubscriberProfileBinding5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onImageChanged(ProfileItemBinding ProfileItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(ProfileItemBinding ProfileItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(ProfileItemBinding ProfileItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onBadgeChanged(ProfileItemBinding ProfileItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            // Bit 0x400 feeds mask 0x2400, which passes visible to iconView; property id 50
            // matches setVariable.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setProfile(SubscriberProfileListModel Profile) {
        this.profile = Profile;
        synchronized (this) {
            // Bit 0x200 feeds mask 0x2200, which hands the profile to four children.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setProfileName(String ProfileName) {
        this.profileName = ProfileName;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setTheme(ListModel Theme) {
        // Only stores the value: it sets no bit, requests no rebind and has no id in setVariable.
        this.theme = Theme;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SubscriberProfileListModel profile = this.profile;
        Boolean visible = this.visible;
        String profileName = this.profileName;
        boolean profileNameNull = false;
        String profileNameText = null;

        // 0x2800 is the full-rebind bit or profileName's 0x800; the formatted text is built here
        // and applied further down under the same mask.
        if ((dirtyFlags & 0x2800L) != 0) {
            profileNameNull = profileName == null;
            if (profileNameNull) {
                // The branch bits 0x8000 and 0x4000 go only into the local copy.
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
            // a missing profile name is shown as an empty one
            profileNameText = this.headerText.getResources().getString(2132017602, profileNameNull ? "" : profileName);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // This block runs only on a full rebind. Icons and titles come from fixed resources,
            // so no variable change repeats it.
            this.secondaryText.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231832));
            this.secondaryText.setTitle(getRoot().getResources().getString(2132017613));
            this.descriptionText.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231706));
            this.descriptionText.setTitle(getRoot().getResources().getString(2132017990));
            this.footerText.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231609));
            this.footerText.setTitle(getRoot().getResources().getString(2132017582));
            // cancelText also gets a fixed value of 2 through setUnreadCount on each full rebind.
            this.cancelText.setUnreadCount(2);
            this.cancelText.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231747));
            this.cancelText.setTitle(getRoot().getResources().getString(2132018165));
            this.actionText.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231748));
            this.actionText.setTitle(getRoot().getResources().getString(2132018167));
            this.statusText.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231758));
            this.statusText.setTitle(getRoot().getResources().getString(2132018217));
            this.subtitleText.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231914));
            this.subtitleText.setTitle(getRoot().getResources().getString(2132018600));
            this.extraText.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231983));
            this.extraText.setTitle(getRoot().getResources().getString(2132018697));
            TextView bodyText = this.bodyText;
            // bodyText gets a formatted resource string whose single argument is always "".
            TextViewBindingAdapter.setText(bodyText, bodyText.getResources().getString(2132018393, ""));
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // The same profile, possibly null, goes to three list items and to iconView through
            // setSubscriberProfile.
            this.secondaryText.setProfile(profile);
            this.descriptionText.setProfile(profile);
            this.iconView.setSubscriberProfile(profile);
            this.extraText.setProfile(profile);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // visible is passed as a boxed Boolean, null included, to iconView's setLoading.
            this.iconView.setLoading(visible);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, profileNameText);
        }
        // The children run after their values were set above, so new values reach their views in
        // this same pass. These calls run on every pass, whatever bits are set.
        ViewDataBinding.executeBindingsOn(this.iconView);
        ViewDataBinding.executeBindingsOn(this.actionText);
        ViewDataBinding.executeBindingsOn(this.subtitleText);
        ViewDataBinding.executeBindingsOn(this.statusText);
        ViewDataBinding.executeBindingsOn(this.extraText);
        ViewDataBinding.executeBindingsOn(this.cancelText);
        ViewDataBinding.executeBindingsOn(this.secondaryText);
        ViewDataBinding.executeBindingsOn(this.footerText);
        ViewDataBinding.executeBindingsOn(this.descriptionText);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 50, 66 and 89 match the property ids notified by the three setters; a value of the
        // wrong type fails its cast.
        if (50 == variableId) {
            setVisible((Boolean) variable);
        } else if (66 == variableId) {
            setProfile((SubscriberProfileListModel) variable);
        } else if (89 == variableId) {
            setProfileName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds a settings screen made of a title and subtitle header and eight included item rows: six
 * CardIconBinding and two SwitchRowBinding4. Item texts come from the ProfileViewModel's trimmed
 * settings, the header title comes from its refresh call-to-action text and the subtitle from the
 * logout text. Four setters each mark their own dirty bit: loading 0x1000, visible 0x100, count
 * 0x200 and model 0x400. invalidateAll sets bit 0x2000. executeBindings applies each group of
 * views only when its own bit or 0x2000 is set, so fixed icons and flags are written only on a
 * full rebind. Each pass ends by running every include's bindings. Child invalidation, lifecycle
 * owner and pending checks are forwarded to all eight includes.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlalin.binge.data.networking.models.response.SubscriberIdListResponse;

import app.injection2.ProfileViewModel;
import androidx.appcompat.content.res.AppCompatResources;

public class SettingsBinding2 extends ScrollToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The eight includes sit under the LinearLayout in slot 1 and fill slots 5 to 12. Slots 10
        // and 11 use the toggle variant and are cast to SwitchRowBinding4 in the constructor.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(1,
                new String[]{"layout_settings_item", "layout_settings_item", "layout_settings_item", "layout_settings_item", "layout_settings_item", "layout_settings_item_with_toggle", "layout_settings_item_with_toggle", "layout_settings_item"},
                new int[]{5, 6, 7, 8, 9, 10, 11, 12},
                new int[]{2131558840, 2131558840, 2131558840, 2131558840, 2131558840, 2131558841, 2131558841, 2131558840});
        viewIdMap = new SparseIntArray();
        // Slot 4 is a plain View, and slots 13 and 14 are the two Guidelines passed to the super
        // constructor.
        viewIdMap.put(2131364164, 4);
        viewIdMap.put(2131362903, 13);
        viewIdMap.put(2131362902, 14);
    }

    @NonNull
    private final LinearLayout settingsLayout;
    @NonNull
    private final LinearLayout toggleLayout;
    /**
     * Bits 0x1 to 0x80 record include changes, 0x100 visible, 0x200 count, 0x400 model, 0x1000
     * loading and 0x2000 a full rebind; the lock on this guards every access.
     */
    private long dirtyFlags;

    public SettingsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    private SettingsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                             @NonNull Object[] bindings) {
        // localFieldCount 8 matches the local ids 0 to 7 handled in onFieldChange. The four null
        // arguments are views that have no slot in this layout.
        super(bindingComponent, root, 8 , null, (Guideline) bindings[14],
                (Guideline) bindings[13], null, null, null, (View) bindings[4],
                (TextView) bindings[2], (TextView) bindings[3], (SwitchRowBinding4) bindings[10],
                (CardIconBinding) bindings[6], (CardIconBinding) bindings[7],
                (CardIconBinding) bindings[5], (SwitchRowBinding4) bindings[11],
                (CardIconBinding) bindings[8], (CardIconBinding) bindings[9],
                (CardIconBinding) bindings[12]);
        this.dirtyFlags = -1L;
        this.settingsLayout = (LinearLayout) bindings[0];
        this.settingsLayout.setTag(null);
        this.toggleLayout = (LinearLayout) bindings[1];
        this.toggleLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Each of the eight includes is registered so its rebind requests go through this binding.
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        setContainedBinding(this.thirdItem);
        setContainedBinding(this.fourthItem);
        setContainedBinding(this.secondaryItem);
        setContainedBinding(this.fifthItem);
        setContainedBinding(this.sixthItem);
        setContainedBinding(this.seventhItem);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Each of the eight handlers below records its own bit from 0x1 to 0x80, and only for fieldId
     * 0. None of these bits appears in any mask tested in executeBindings, so the resulting pass
     * only runs the includes' bindings.
     */
    private boolean onToggleItemChanged(SwitchRowBinding4 item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemLayoutChanged(CardIconBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemIconChanged(CardIconBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemTitleChanged(CardIconBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onToggleStateChanged(SwitchRowBinding4 item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemEnabledChanged(CardIconBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemSubtitleChanged(CardIconBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemValueChanged(CardIconBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2000 replaces pending bits. Every mask in executeBindings contains
            // 0x2000, so a full pass applies every group, including the fixed icons.
            this.dirtyFlags = 0x2000L;
        }
        this.fourthItem.invalidateAll();
        this.secondItem.invalidateAll();
        this.thirdItem.invalidateAll();
        this.fifthItem.invalidateAll();
        this.sixthItem.invalidateAll();
        this.firstItem.invalidateAll();
        this.secondaryItem.invalidateAll();
        this.seventhItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 7 each map to one handler, and the cast follows the include type
        // that the handler expects.
        switch (localFieldId) {
            case 0 :
                return onItemEnabledChanged((CardIconBinding) object, fieldId);
            case 1 :
                return onItemValueChanged((CardIconBinding) object, fieldId);
            case 2 :
                return onItemLayoutChanged((CardIconBinding) object, fieldId);
            case 3 :
                return onItemSubtitleChanged((CardIconBinding) object, fieldId);
            case 4 :
                return onToggleStateChanged((SwitchRowBinding4) object, fieldId);
            case 5 :
                return onToggleItemChanged((SwitchRowBinding4) object, fieldId);
            case 6 :
                return onItemIconChanged((CardIconBinding) object, fieldId);
            case 7 :
                return onItemTitleChanged((CardIconBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include is a separate binding, so it needs its own lifecycle owner.
        this.fourthItem.setLifecycleOwner(lifecycleOwner);
        this.secondItem.setLifecycleOwner(lifecycleOwner);
        this.thirdItem.setLifecycleOwner(lifecycleOwner);
        this.fifthItem.setLifecycleOwner(lifecycleOwner);
        this.sixthItem.setLifecycleOwner(lifecycleOwner);
        this.firstItem.setLifecycleOwner(lifecycleOwner);
        this.secondaryItem.setLifecycleOwner(lifecycleOwner);
        this.seventhItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        // 1, 70, 71 and 105 are the ids setVariable maps to setLoading, setVisible, setCount and
        // setModel.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
    }

    /**
     * The value is kept in loading and, under bit 0x100, becomes the selected (checked) flag of
     * secondaryItem.
     */
    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable Integer count) {
        this.mCount = count;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable ProfileViewModel model) {
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean loading = this.mVisible;
        java.lang.Integer count = this.mCount;
        ProfileViewModel model = this.mModel;
        // The value from setLoading ends up as firstItem's enabled flag.
        java.lang.Boolean loadingValue = this.mLoading;
        java.lang.String trimmedSettingsLogout = null;
        java.lang.String settingAutoPlay = null;
        int multiProfileVisibility = 0;
        java.lang.String settingLanguage = null;
        java.lang.String transactionHist = null;
        java.lang.String settingParentalControl = null;
        java.lang.String settingEditProfile = null;
        SubscriberIdListResponse.Settings trimmedSettings = null;
        java.lang.String settingManageDevices = null;
        java.lang.String settingNotification = null;
        boolean countIntegerSize1 = false;
        java.lang.String itemTitle = null;
        // Mask 0x2200 covers a count change or a full rebind. A null count unboxes to 0, so null,
        // 0 and 1 hide sixthItem, while a count of 2 shows it.
        if ((dirtyFlags & 0x2200L) != 0) {
            countIntegerSize1 = ViewDataBinding.safeUnbox(count) > 1;
            if ((dirtyFlags & 0x2200L) != 0) {
                if (countIntegerSize1) {
                    dirtyFlags |= 0x8000L;
                }else {
                    dirtyFlags |= 0x4000L;
                }
            }
            multiProfileVisibility = countIntegerSize1 ? View.VISIBLE : View.GONE;
        }

        // A null model, or a model whose trimmed settings are null, leaves every string null, so
        // the header and items receive null texts.
        if ((dirtyFlags & 0x2400L) != 0) {
            if (model != null) {
                trimmedSettings = model.getTrimmedSettings();
                itemTitle = model.getRefreshCta();
            }

            if (trimmedSettings != null) {
                trimmedSettingsLogout = trimmedSettings.getLogout();
                transactionHist = trimmedSettings.getTransactionHist();
                settingParentalControl = trimmedSettings.getParentalControl();
                settingLanguage = trimmedSettings.getVideoLang();
                settingEditProfile = trimmedSettings.getEditProfile();
                settingNotification = trimmedSettings.getNotificationSett();
                settingManageDevices = trimmedSettings.getManageDevices();
                settingAutoPlay = trimmedSettings.getAutoPlay();
            }
        }
        // This block tests the same mask as the one that loads the strings, so texts are written
        // only when they were just read.
        if ((dirtyFlags & 0x2400L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTitle);

            TextViewBindingAdapter.setText(this.subtitleText, trimmedSettingsLogout);

            this.firstItem.setLabel(settingAutoPlay);

            this.secondItem.setTitle(settingLanguage);

            this.thirdItem.setTitle(settingManageDevices);

            this.fourthItem.setTitle(settingEditProfile);

            this.secondaryItem.setLabel(settingNotification);

            this.fifthItem.setTitle(settingParentalControl);

            this.seventhItem.setTitle(transactionHist);
        }
        // This block runs only on a full rebind. The fixed flags and icon drawables are loaded
        // through AppCompatResources with the root's context, and they are not reapplied when a
        // single variable changes.
        if ((dirtyFlags & 0x2000L) != 0) {
            firstItem.setVisibleFlag(true);
            firstItem.setSelectedFlag(true);
            firstItem.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), 2131231373));
            secondItem.setSelected(true);
            secondItem.setExpanded(true);
            secondItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231594));
            thirdItem.setSelected(true);
            thirdItem.setExpanded(true);
            thirdItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231609));
            fourthItem.setSelected(true);
            fourthItem.setExpanded(true);
            fourthItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231831));
            secondaryItem.setVisibleFlag(true);
            secondaryItem.setEnabledFlag(true);
            secondaryItem.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), 2131231757));
            fifthItem.setSelected(true);
            fifthItem.setExpanded(true);
            fifthItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231787));
            sixthItem.setSelected(true);
            sixthItem.setExpanded(true);
            sixthItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231914));
            seventhItem.setSelected(true);
            seventhItem.setExpanded(true);
            seventhItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231983));
        }
        // Mask 0x3000 covers setLoading or a full rebind.
        if ((dirtyFlags & 0x3000L) != 0) {
            firstItem.setEnabledFlag(loadingValue);
        }
        // Mask 0x2100 covers setVisible or a full rebind.
        if ((dirtyFlags & 0x2100L) != 0) {
            secondaryItem.setSelectedFlag(loading);
        }
        // This changes the visibility of sixthItem's root view, not a variable of that include.
        if ((dirtyFlags & 0x2200L) != 0) {
            this.sixthItem.getRoot().setVisibility(multiProfileVisibility);
        }
        // The includes run their pending bindings on every pass, after this binding has pushed its
        // new values into them.
        ViewDataBinding.executeBindingsOn(this.fourthItem);
        ViewDataBinding.executeBindingsOn(this.secondItem);
        ViewDataBinding.executeBindingsOn(this.thirdItem);
        ViewDataBinding.executeBindingsOn(this.fifthItem);
        ViewDataBinding.executeBindingsOn(this.sixthItem);
        ViewDataBinding.executeBindingsOn(this.firstItem);
        ViewDataBinding.executeBindingsOn(this.secondaryItem);
        ViewDataBinding.executeBindingsOn(this.seventhItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any include counts as pending for this binding.
        if (this.fourthItem.hasPendingBindings()) {
            return true;
        }
        if (this.secondItem.hasPendingBindings()) {
            return true;
        }
        if (this.thirdItem.hasPendingBindings()) {
            return true;
        }
        if (this.fifthItem.hasPendingBindings()) {
            return true;
        }
        if (this.sixthItem.hasPendingBindings()) {
            return true;
        }
        if (this.firstItem.hasPendingBindings()) {
            return true;
        }
        if (this.secondaryItem.hasPendingBindings()) {
            return true;
        }
        if (this.seventhItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any id outside these four returns false.
        if (1 == variableId) {
            setLoading((Boolean) variable);
        } else if (70 == variableId) {
            setVisible((Boolean) variable);
        } else if (71 == variableId) {
            setCount((Integer) variable);
        } else if (105 == variableId) {
            setModel((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

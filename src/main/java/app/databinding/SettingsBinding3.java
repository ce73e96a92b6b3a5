/*
 * Fills a settings screen from a ProfileViewModel: two text views and eight included row bindings
 * get their labels, icons and states. Each row is watched as a local field with its own bit, 1 to
 * 128. The setters use 0x100 for visible, 0x200 for count, 0x400 for model and 0x1000 for loading,
 * and invalidateAll sets 0x2000. executeBindings snapshots the bits and applies each group of
 * values only when its mask matches. Constant icons and states are written only on a full pass.
 * The method then runs every row binding.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.injection2.ProfileViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import com.torlalin.binge.data.networking.models.response.SubscriberIdListResponse;

public class SettingsBinding3 extends ScrollToolbarBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final LinearLayout containerLayout;
    private long mDirtyFlags;

    static {
        // There are 19 slots. The container in slot 1 includes eight rows in slots 4 to 11. Slots
        // 9 and 10 use the toggle layout and are cast to SwitchRowBinding4, and the other six rows
        // are CardIconBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[]{"layout_settings_item", "layout_settings_item", "layout_settings_item", "layout_settings_item", "layout_settings_item", "layout_settings_item_with_toggle", "layout_settings_item_with_toggle", "layout_settings_item"}, new int[]{4, 5, 6, 7, 8, 9, 10, 11}, new int[]{2131558840, 2131558840, 2131558840, 2131558840, 2131558840, 2131558841, 2131558841, 2131558840});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363930, 12);
        sViewsWithIds.put(2131364164, 13);
        sViewsWithIds.put(2131364162, 14);
        sViewsWithIds.put(2131362903, 15);
        sViewsWithIds.put(2131362902, 16);
        sViewsWithIds.put(2131363868, 17);
        sViewsWithIds.put(2131361823, 18);
    }

    public SettingsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private SettingsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // The local field count is 8, one for each included row, matching the eight cases in
        // onFieldChange.
        super(bindingComponent, root, 8, (FrameLayout) views[18], (Guideline) views[16], (Guideline) views[15], (ScrollView) views[17], (LinearLayout) views[12], (Toolbar) views[14], (View) views[13], (TextView) views[2], (TextView) views[3], (SwitchRowBinding4) views[9], (CardIconBinding) views[5], (CardIconBinding) views[6], (CardIconBinding) views[4], (SwitchRowBinding4) views[10], (CardIconBinding) views[7], (CardIconBinding) views[8], (CardIconBinding) views[11]);
        mDirtyFlags = -1;
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        containerLayout = (LinearLayout) views[1];
        containerLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        // Every row is registered as contained, so it is rebound together with this screen.
        setContainedBinding(firstItem);
        setContainedBinding(secondItem);
        setContainedBinding(thirdItem);
        setContainedBinding(fourthItem);
        setContainedBinding(secondaryItem);
        setContainedBinding(fifthItem);
        setContainedBinding(sixthItem);
        setContainedBinding(seventhItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8192 is 0x2000, the full-rebind bit. It is part of every mask in executeBindings
            // (0x2200, 0x2400, 0x3000, 0x2000, 0x2100), so a full pass runs every group.
            mDirtyFlags = 8192;
        }
        // Each row is invalidated too. The same eight rows appear in hasPendingBindings,
        // setLifecycleOwner and executeBindings.
        fourthItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        fifthItem.invalidateAll();
        sixthItem.invalidateAll();
        firstItem.invalidateAll();
        secondaryItem.invalidateAll();
        seventhItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding has any bit set or any row still has unbound
        // changes. The check stops at the first row that does.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fourthItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (fifthItem.hasPendingBindings()) {
            return true;
        }
        if (sixthItem.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondaryItem.hasPendingBindings()) {
            return true;
        }
        if (seventhItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 7 each go to their own handler, which sets bits 1, 2, 4 and so on up
        // to 128.
        switch (localFieldId) {
            case 0:
                return onItem0Changed((CardIconBinding) object, fieldId);
            case 1:
                return onItem1Changed((CardIconBinding) object, fieldId);
            case 2:
                return onItem2Changed((CardIconBinding) object, fieldId);
            case 3:
                return onItem3Changed((CardIconBinding) object, fieldId);
            case 4:
                return onItem4Changed((SwitchRowBinding4) object, fieldId);
            case 5:
                return onItem5Changed((SwitchRowBinding4) object, fieldId);
            case 6:
                return onItem6Changed((CardIconBinding) object, fieldId);
            case 7:
                return onItem7Changed((CardIconBinding) object, fieldId);
        }
        return false;
    }

    private boolean onItem0Changed(CardIconBinding item, int fieldId) {
        // Only field id 0 counts. It sets bit 1 and returns true, so ViewDataBinding schedules a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onItem1Changed(CardIconBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onItem2Changed(CardIconBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onItem3Changed(CardIconBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onItem4Changed(SwitchRowBinding4 item, int fieldId) {
        // The toggle rows follow the same rule, with bits 16 and 32.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onItem5Changed(SwitchRowBinding4 item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onItem6Changed(CardIconBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onItem7Changed(CardIconBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        fourthItem.setLifecycleOwner(owner);
        secondItem.setLifecycleOwner(owner);
        thirdItem.setLifecycleOwner(owner);
        fifthItem.setLifecycleOwner(owner);
        sixthItem.setLifecycleOwner(owner);
        firstItem.setLifecycleOwner(owner);
        secondaryItem.setLifecycleOwner(owner);
        seventhItem.setLifecycleOwner(owner);
    }

    @Override
    public void setLoading(Boolean loading) {
        // 0x1000 is the loading bit, notified as id 1.
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        // Unlike the other setters, this sets no dirty bit and schedules no rebind, and
        // setVariable has no id that reaches it.
        this.mTitle = title;
    }

    @Override
    public void setVisible(Boolean visible) {
        this.mVisible = visible;
        // 0x100 is the visible bit, notified as id 70.
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer count) {
        this.mCount = count;
        // 0x200 is the count bit, notified as id 71.
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setModel(ProfileViewModel model) {
        this.mModel = model;
        // 0x400 is the model bit, notified as id 105.
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int sixthVisibility = 0;
        boolean multiple;
        Boolean visible;
        Integer count;
        ProfileViewModel model;
        Boolean loading;
        int countValue;
        String logout, transactionHist, auto, parental, video, notification, editProfile, devices;
        String refreshCta;
        SubscriberIdListResponse.Settings settings;
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        visible = this.mVisible;
        count = this.mCount;
        model = this.mModel;
        loading = this.mLoading;
        // The count or full-rebind bit is set. safeUnbox turns a null count into 0.
        boolean countChanged = (dirtyFlags & 0x2200) != 0;
        if (countChanged) {
            countValue = androidx.databinding.ViewDataBinding.safeUnbox(count);
            // The sixth item is only shown when there is more than one entry.
            multiple = countValue > 1;
            if (countChanged) {
                dirtyFlags |= multiple ? 0x8000 : 0x4000;
            }
            sixthVisibility = multiple ? View.VISIBLE : View.GONE;
        }
        // logout is set up front because only the non-null settings branch assigns it. The other
        // strings get a value on every path.
        logout = null;
        // 0x2400 covers the model bit and the full-rebind bit.
        if ((dirtyFlags & 0x2400) != 0) {
            if (model != null) {
                // A null model, or a model with null settings, leaves every label null.
                settings = model.getTrimmedSettings();
                refreshCta = model.getRefreshCta();
            } else {
                refreshCta = null;
                settings = null;
            }
            if (settings != null) {
                logout = settings.getLogout();
                transactionHist = settings.getTransactionHist();
                parental = settings.getParentalControl();
                video = settings.getVideoLang();
                editProfile = settings.getEditProfile();
                notification = settings.getNotificationSett();
                devices = settings.getManageDevices();
                auto = settings.getAutoPlay();
            } else {
                auto = null;
                parental = null;
                video = null;
                notification = null;
                editProfile = null;
                devices = null;
                transactionHist = null;
            }
        } else {
            auto = null;
            parental = null;
            video = null;
            notification = null;
            editProfile = null;
            devices = null;
            transactionHist = null;
            refreshCta = null;
        }
        // titleText shows the refresh call to action and subtitleText shows the logout label. Each
        // row gets its label from the settings.
        if ((dirtyFlags & 0x2400) != 0) {
            TextViewBindingAdapter.setText(titleText, refreshCta);
            TextViewBindingAdapter.setText(subtitleText, logout);
            // firstItem and secondaryItem are driven through setLabel and the flag setters, while
            // the other rows use setTitle, setSelected, setExpanded and setIcon.
            firstItem.setLabel(auto);
            secondItem.setTitle(video);
            thirdItem.setTitle(devices);
            fourthItem.setTitle(editProfile);
            secondaryItem.setLabel(notification);
            fifthItem.setTitle(parental);
            seventhItem.setTitle(transactionHist);
        }
        // 0x3000 covers the loading bit and the full-rebind bit. The loading value is passed on as
        // a Boolean, null included.
        if ((dirtyFlags & 0x3000) != 0) {
            firstItem.setEnabledFlag(loading);
        }
        // This group runs only on a full pass, so these fixed states and drawables are applied
        // once per invalidateAll. Each drawable is loaded through the root view's context.
        if ((dirtyFlags & 0x2000) != 0) {
            firstItem.setVisibleFlag(true);

            firstItem.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), 2131231373));
            firstItem.setSelectedFlag(true);
            secondItem.setSelected(false);
            secondItem.setExpanded(true);

            secondItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231594));
            thirdItem.setSelected(false);
            thirdItem.setExpanded(true);
            thirdItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231609));
            fourthItem.setSelected(true);
            fourthItem.setExpanded(true);
            fourthItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231831));
            secondaryItem.setVisibleFlag(true);
            secondaryItem.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), 2131231757));
            secondaryItem.setEnabledFlag(true);
            fifthItem.setSelected(false);
            fifthItem.setExpanded(true);
            fifthItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231787));
            sixthItem.setSelected(false);
            sixthItem.setExpanded(true);

            sixthItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231914));
            seventhItem.setSelected(false);
            seventhItem.setExpanded(true);
            seventhItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231983));
        }
        // 0x2100 covers the visible bit and the full-rebind bit. The value becomes secondaryItem's
        // selected flag.
        if ((dirtyFlags & 0x2100) != 0) {
            secondaryItem.setSelectedFlag(visible);
        }
        // 0x2200 matches the mask that computed sixthVisibility, so the value written here is
        // never the unset default.
        if ((dirtyFlags & 0x2200) != 0) {

            sixthItem.getRoot().setVisibility(sixthVisibility);
        }
        // Every row is executed on each pass, so a row's own pending changes apply even when no
        // bit of this binding is set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(fourthItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(secondItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(thirdItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(fifthItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sixthItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(firstItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(secondaryItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(seventhItem);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1, 70, 71 and 105 match the ids the setters notify. Any other id returns false.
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

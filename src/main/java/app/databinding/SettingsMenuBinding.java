/*
 * Binds a settings screen made of five included layouts, four layout_setting_menu rows and one
 * layout_setting_switch row, plus a button, an image, a plain view and a footer text. The
 * constructor maps eleven slots, registers the five includes as contained bindings and marks
 * everything dirty; invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also act on every include. On a full pass executeBindings fills the includes with fixed icons
 * and strings, sets the enabled state and footer text from inherited fields, then runs each
 * include's own bindings.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlalin.binge.R;

import androidx.appcompat.content.res.AppCompatResources;

public class SettingsMenuBinding extends FooterButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootFirstLayout;
    @NonNull
    private final LinearLayout rootSecondLayout;

    private long dirtyFlags = -1;

    static {
        // All includes sit inside slot 1, the LinearLayout, and fill slots 4 to 8 in the order
        // listed, so the four layout_setting_menu copies go to 4, 6, 7 and 8 and
        // layout_setting_switch to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[]{"layout_setting_menu", "layout_setting_switch", "layout_setting_menu", "layout_setting_menu", "layout_setting_menu"},
                new int[]{4, 5, 6, 7, 8},
                new int[]{R.layout.layout_setting_menu, R.layout.layout_setting_switch, R.layout.layout_setting_menu, R.layout.layout_setting_menu, R.layout.layout_setting_menu});
        sViewsWithIds = new SparseIntArray();
        // Three more views are found by id into slots 3, 9 and 10; the remaining slots are filled
        // by mapBindings from the layout itself.
        sViewsWithIds.put(2131364164, 3);
        sViewsWithIds.put(2131362240, 9);
        sViewsWithIds.put(2131363191, 10);
    }

    public SettingsMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SettingsMenuBinding(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per included binding, matching the
        // five cases handled in onFieldChange.
        super(bindingComponent, root, 5
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (app.databinding.SettingsToggleBinding) bindings[5]
                , (app.databinding.ImageTextBinding4) bindings[6]
                , (app.databinding.ImageTextBinding4) bindings[4]
                , (app.databinding.ImageTextBinding4) bindings[7]
                , (app.databinding.ImageTextBinding4) bindings[8]
                , (View) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootFirstLayout = (RelativeLayout) bindings[0];
        this.rootFirstLayout.setTag(null);
        this.rootSecondLayout = (LinearLayout) bindings[1];
        this.rootSecondLayout.setTag(null);
        setContainedBinding(bottomBar);
        setContainedBinding(footerItem1);
        setContainedBinding(footerItem2);
        setContainedBinding(footerItem3);
        setContainedBinding(footerItem4);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask that executeBindings tests, so a full invalidate reapplies all
            // fixed resources, the enabled state and the footer text.
            dirtyFlags = 0x80L;
        }
        // Each include is invalidated as well, so every one of them also reapplies all of its own
        // bindings.
        footerItem2.invalidateAll();
        bottomBar.invalidateAll();
        footerItem1.invalidateAll();
        footerItem3.invalidateAll();
        footerItem4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then each include in turn; the first include with pending
        // work ends the search with true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footerItem2.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (footerItem1.hasPendingBindings()) {
            return true;
        }
        if (footerItem3.hasPendingBindings()) {
            return true;
        }
        if (footerItem4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so any LiveData they observe follows this screen's
        // lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        footerItem2.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        footerItem1.setLifecycleOwner(lifecycleOwner);
        footerItem3.setLifecycleOwner(lifecycleOwner);
        footerItem4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id from 0 to 4 has its own handler and bit, 0x1 up to 0x10; any other
        // id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0:
                return onFirstMenuChanged((app.databinding.ImageTextBinding4) object, fieldId);
            case 1:
                return onSwitchChanged((app.databinding.SettingsToggleBinding) object, fieldId);
            case 2:
                return onSecondMenuChanged((app.databinding.ImageTextBinding4) object, fieldId);
            case 3:
                return onThirdMenuChanged((app.databinding.ImageTextBinding4) object, fieldId);
            case 4:
                return onFourthMenuChanged((app.databinding.ImageTextBinding4) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole included binding
    private boolean onFirstMenuChanged(app.databinding.ImageTextBinding4 viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSwitchChanged(app.databinding.SettingsToggleBinding viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondMenuChanged(app.databinding.ImageTextBinding4 viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onThirdMenuChanged(app.databinding.ImageTextBinding4 viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFourthMenuChanged(app.databinding.ImageTextBinding4 viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are snapshotted and cleared under the lock so bits set during this pass wait for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String footerTextTitle = title;
        java.lang.Boolean viewModelIsLoading = loading;
        // None of the masks below covers bits 0x1 to 0x10, so a change reported by an include sets
        // its bit but only leads to the executeBindingsOn calls at the end.
        long dirtyFlagsAndBRbottomBar = dirtyFlags & 0x80;
        long dirtyFlagsAndBRfooterItem1AndBRfooterItem2AndBRfooterItem3AndBRfooterItem4 = dirtyFlags & 0xc0;

        // Runs only after invalidateAll, the one place in this class that sets 0x80; the numeric
        // ids select drawables and strings from the app's resources.
        if (dirtyFlagsAndBRbottomBar != 0) {
            bottomBar.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231373));
            bottomBar.setTitle(this.getRoot().getResources().getString(2132017294));
            footerItem1.setDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231624));
            footerItem1.setText(this.getRoot().getResources().getString(2132017463));
            footerItem2.setDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231757));
            footerItem2.setText(this.getRoot().getResources().getString(2132018219));
            footerItem3.setDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231830));
            footerItem3.setText(this.getRoot().getResources().getString(2132018349));
            footerItem4.setDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231830));
            footerItem4.setText(this.getRoot().getResources().getString(2132018610));
        }

        // Bit 0x40 in this mask is set nowhere in this class, so the enabled state is pushed on
        // full passes.
        if (dirtyFlagsAndBRfooterItem1AndBRfooterItem2AndBRfooterItem3AndBRfooterItem4 != 0) {
            bottomBar.setEnabled(viewModelIsLoading);
        }
        // Mask 0xa0 pairs the full-pass bit with 0x20, which this class also never sets.
        if ((dirtyFlags & 0xa0) != 0) {
            TextViewBindingAdapter.setText(this.footerText, footerTextTitle);
        }
        // The includes bind last, after this pass has pushed new icons, texts and the enabled
        // state into them, so they show those values in this same pass.
        executeBindingsOn(this.footerItem2);
        executeBindingsOn(this.bottomBar);
        executeBindingsOn(this.footerItem1);
        executeBindingsOn(this.footerItem3);
        executeBindingsOn(this.footerItem4);
    }

    /**
     * Returns false for every id, so setVariable can't change title or loading.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}

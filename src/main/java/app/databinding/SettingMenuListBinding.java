/*
 * Binds a settings menu: a LinearLayout root holding an inner LinearLayout that includes the same
 * menu row layout four times, plus an image, a plain view and a text view. The constructor maps
 * nine slots, clears the tags of both LinearLayouts, registers the four row bindings as children
 * and calls invalidateAll. invalidateAll sets bit 16 and invalidates every row. On that full
 * rebind, executeBindings gives each row a fixed drawable and string from resources. A later
 * change inside a row only sets that row's bit 1, 2, 4 or 8; such a change pushes no new values
 * and just lets the rows rebind themselves. Lifecycle owner and pending-state checks are forwarded
 * to the four rows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.appcompat.content.res.AppCompatResources;

public class SettingMenuListBinding extends SettingMenuListBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        // Rows are included under slot 1, the inner LinearLayout, and occupy slots 3 to 6; all
        // four use one layout resource.
        includedLayouts.setIncludes(1, new String[]{"layout_setting_menu", "layout_setting_menu", "layout_setting_menu", "layout_setting_menu"}, new int[]{3, 4, 5, 6}, new int[]{2131558838, 2131558838, 2131558838, 2131558838});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The remaining views with ids take slots 2, 7 and 8; slots 0 and 1, the two
        // LinearLayouts, are found by binding tag.
        sparseIntArray.put(2131364164, 2);
        sparseIntArray.put(2131363355, 7);
        sparseIntArray.put(2131364291, 8);
    }

    public SettingMenuListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SettingMenuListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 counts observed fields, one per row, numbered 0 to 3 in onFieldChange as first,
        // second, third and fourth. The row slots passed here are not in slot order, so check the
        // parameter list before adding a row.
        super(bindingComponent, root, 4, (ImageView) bindings[7], (ImageTextBinding4) bindings[4], (ImageTextBinding4) bindings[5], (ImageTextBinding4) bindings[3], (ImageTextBinding4) bindings[6], (View) bindings[2], (TextView) bindings[8]);
        mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        mboundView0 = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[1];
        mboundView1 = linearLayout2;
        linearLayout2.setTag(null);
        setContainedBinding(menuFirst);
        setContainedBinding(menuSecond);
        setContainedBinding(menuThird);
        setContainedBinding(menuFourth);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 sits above the four row bits and is the only bit that makes executeBindings
            // set icons and labels.
            this.mDirtyFlags = 16;
        }
        this.menuThird.invalidateAll();
        this.menuFirst.invalidateAll();
        this.menuSecond.invalidateAll();
        this.menuFourth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Rows are checked one by one after this binding's own flags, and any row with pending
        // work makes the whole list pending.
        if (this.menuThird.hasPendingBindings()) {
            return true;
        }
        if (this.menuFirst.hasPendingBindings()) {
            return true;
        }
        if (this.menuSecond.hasPendingBindings()) {
            return true;
        }
        if (this.menuFourth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMenuFirst((ImageTextBinding4) object, fieldId);
            case 1:
                return onChangeMenuSecond((ImageTextBinding4) object, fieldId);
            case 2:
                return onChangeMenuThird((ImageTextBinding4) object, fieldId);
            case 3:
                return onChangeMenuFourth((ImageTextBinding4) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMenuFirst(ImageTextBinding4 MenuFirst, int fieldId) {
        // Only field id 0, a whole-binding change in the row, sets bit 1; other ids return false
        // and start no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeMenuSecond(ImageTextBinding4 MenuSecond, int fieldId) {
        // Same rule as the first row, but it sets bit 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeMenuThird(ImageTextBinding4 MenuThird, int fieldId) {
        // Same rule, setting bit 4 for the third row.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeMenuFourth(ImageTextBinding4 MenuFourth, int fieldId) {
        // Same rule, setting bit 8 for the fourth row.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each row is given the list's owner, so all four share one lifecycle with the list.
        this.menuThird.setLifecycleOwner(lifecycleOwner);
        this.menuFirst.setLifecycleOwner(lifecycleOwner);
        this.menuSecond.setLifecycleOwner(lifecycleOwner);
        this.menuFourth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 16) != 0) {
            // Drawables are loaded through AppCompatResources with the root view's context, and
            // strings through that view's resources.
            this.menuFirst.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), 2131231573));
            this.menuFirst.setText(getRoot().getResources().getString(2132017390));
            this.menuSecond.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), 2131231617));
            this.menuSecond.setText(getRoot().getResources().getString(2132018781));
            this.menuThird.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), 2131231624));
            this.menuThird.setText(getRoot().getResources().getString(2132017797));
            this.menuFourth.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), 2131231626));
            this.menuFourth.setText(getRoot().getResources().getString(2132017802));
        }
        // Rows always run their own bindings, even when only a row bit was set and no new value
        // was pushed.
        executeBindingsOn(this.menuThird);
        executeBindingsOn(this.menuFirst);
        executeBindingsOn(this.menuSecond);
        executeBindingsOn(this.menuFourth);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout has no variables, so every id returns false.
        return false;
    }
}

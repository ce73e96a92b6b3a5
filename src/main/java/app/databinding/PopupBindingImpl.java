/*
 * Binds a PopupResponse to a button and three text views, and sets their visibility from the
 * popup's strings. setPopup marks bit 0x1 and requests a rebind; invalidateAll marks bit 0x2,
 * which also applies the button corner styling once. executeBindings reads four strings and
 * derives one visibility for each view that can hide. It then writes the texts and visibilities
 * together.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.BindingAdapters;
import com.torlalin.binge.data.networking.models.response.PopupResponse;

public class PopupBindingImpl extends PopupBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Bits are 0x1 popup and 0x2 full rebind; bits 0x4 to 0x80 appear only in the local copy
     * inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPopup(PopupResponse Popup) {
        this.popup = Popup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cancelText = null;
        String titleText = null;
        String buttonText = null;
        int buttonTextVisibility = 0;
        int messageVisibility = 0;
        int actionTextVisibility = 0;
        String androidxDatabindingEmptyString = null;
        com.torlalin.binge.data.networking.models.response.PopupResponse Popup = this.popup;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null popup leaves all four strings null, so the message, the action text and the
            // button are all hidden.
            if (Popup != null) {
                cancelText = Popup.getSubTitle();
                buttonText = Popup.getPrimaryButtonText();
                titleText = Popup.getTitle();
                androidxDatabindingEmptyString = Popup.getPartnerListFooter();
            }
            // The message shows only when the subtitle is non-empty; null and the empty string
            // both hide it.
            boolean messageVisibilityFlag = !TextUtils.isEmpty(cancelText);
            // The button uses a null test, not isEmpty. An empty primary button text keeps the
            // button VISIBLE with no label, while null hides it.
            boolean buttonVisibilityFlag = buttonText == null;
            // The action text follows the title in the same way that the message follows the
            // subtitle.
            boolean actionVisibilityFlag = !TextUtils.isEmpty(titleText);

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= !messageVisibilityFlag ? 0x20L : 0x10L;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= buttonVisibilityFlag ? 0x80L : 0x40L;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= !actionVisibilityFlag ? 0x8L : 0x4L;
            }

            // GONE rather than INVISIBLE, so hidden views also give up their space in the layout.
            messageVisibility = messageVisibilityFlag ? View.VISIBLE : View.GONE;
            buttonTextVisibility = buttonVisibilityFlag ? View.GONE : View.VISIBLE;
            actionTextVisibility = actionVisibilityFlag ? View.VISIBLE : View.GONE;
        }
        // Only on a full rebind; a new popup does not reapply the corner radius.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindButtonCornerRadius(this.button, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.button, buttonText);
            this.button.setVisibility(buttonTextVisibility);
            // The partner list footer, not the popup's title, is written to the title view; the
            // popup's title goes to actionText.
            TextViewBindingAdapter.setText(this.title, androidxDatabindingEmptyString);
            TextViewBindingAdapter.setText(this.message, cancelText);
            this.message.setVisibility(messageVisibility);
            TextViewBindingAdapter.setText(this.actionText, titleText);
            this.actionText.setVisibility(actionTextVisibility);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362905, 5);
        sViewsWithIds.put(2131362898, 6);
        sViewsWithIds.put(2131362876, 7);
        sViewsWithIds.put(2131362877, 8);
        sViewsWithIds.put(2131362999, 9);
        sViewsWithIds.put(2131363096, 10);
        sViewsWithIds.put(2131363859, 11);
        sViewsWithIds.put(2131363696, 12);
    }

    public PopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: 5 to 12 come from the ids above, and 0 to 4 are the root and the four
        // bound views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.message.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // First full pass: with no popup set, the button, message and action text start hidden.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only id 66 is handled; any other id returns false.
        boolean variableSet = true;
        if (66 == variableId) {
            setPopup((PopupResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Concrete binding that copies four strings from a PopupResponse into a button and three text
 * views, and hides three of them when their string is missing. setPopup stores the response, sets
 * bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings clears the flags
 * under the lock and rewrites texts and visibility when either bit is set. The button's corner
 * radius is applied only on the full-rebind bit, which the constructor sets once.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.PopupResponse;

import app.util.BindingAdapters;

public class PopupBindingImpl2 extends PopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        // Slots 5 to 12 come from these ids. Slots 1 to 4 are the views the constructor untags,
        // and slot 0 is the root.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131362905, 5);
        VIEW_ID_MAP.put(2131362898, 6);
        VIEW_ID_MAP.put(2131362876, 7);
        VIEW_ID_MAP.put(2131362877, 8);
        VIEW_ID_MAP.put(2131363096, 9);
        VIEW_ID_MAP.put(2131362999, 10);
        VIEW_ID_MAP.put(2131363859, 11);
        VIEW_ID_MAP.put(2131363696, 12);
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public PopupBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_ID_MAP));
    }

    private PopupBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The array has 13 slots, 0 to 12. Each cast must match the layout's view type at its
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (MaterialButton)views[4], (Guideline)views[7], (Guideline)views[8], (Guideline)views[6], (Guideline)views[5], (ImageButton)views[10], (ImageView)views[9], (ImageView)views[12], (RecyclerView)views[11], (TextView)views[3], (TextView)views[2], (TextView)views[1]);
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout)views[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.message.setTag(null);
        this.actionText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2 drops a pending bit 1. That does no harm, since bit 2 alone passes mask
            // 3 and also reapplies the corner radius.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setPopup(@Nullable PopupResponse popup) {
        this.popup = popup;
        synchronized(this) {
            // Bit 1 alone rewrites texts and visibility but leaves the corner radius alone. 66 is
            // the id setVariable maps back here.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one locked step means a setPopup during the pass keeps its
            // bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PopupResponse popup2 = this.popup;
        long dirtyFlagsOrPopupTitle = 3L & dirtyFlags;
        boolean popupSubTitleIsEmpty = false;
        boolean popupPrimaryButtonTextIsNull = false;
        String popupPrimaryButtonText = null;
        String popupSubTitle = null;
        String popupPartnerListFooter = null;
        int titleVisibility = 0;
        int messageVisibility = 0;
        int buttonVisibility = 0;
        String popupTitle = null;
        if (dirtyFlagsOrPopupTitle != 0L) {
            // A null popup leaves every string null. That hides button, message and actionText and
            // clears title's text.
            if (popup2 != null) {
                popupSubTitle = popup2.getSubTitle();
                popupPrimaryButtonText = popup2.getPrimaryButtonText();
                popupTitle = popup2.getTitle();
                popupPartnerListFooter = popup2.getPartnerListFooter();
            }

            // Subtitle and title count as missing when null or empty, but the button text only
            // when null, so "" still shows an empty button.
            popupSubTitleIsEmpty = TextUtils.isEmpty(popupSubTitle);
            popupPrimaryButtonTextIsNull = popupPrimaryButtonText == null;
            boolean popupTitleIsEmpty = TextUtils.isEmpty(popupTitle);
            if (dirtyFlagsOrPopupTitle != 0L) {
                if (popupSubTitleIsEmpty) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (popupPrimaryButtonTextIsNull) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (popupTitleIsEmpty) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // 8 is View.GONE and 0 is View.VISIBLE. Example: title "", subTitle "Hi" and primary
            // "OK" hide actionText and show message and button.
            messageVisibility = popupSubTitleIsEmpty ? 8 : 0;
            buttonVisibility = popupPrimaryButtonTextIsNull ? 8 : 0;
            titleVisibility = popupTitleIsEmpty ? 8 : 0;
        }

        if ((2L & dirtyFlags) != 0L) {
            // Runs only on bit 2, that is after the constructor or a later invalidateAll, never
            // after setPopup alone.
            BindingAdapters.bindButtonCornerRadius(this.button, true);
        }

        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, popupPrimaryButtonText);
            this.button.setVisibility(buttonVisibility);
            // title shows the partner list footer. Unlike the other three views, its visibility is
            // never changed here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, popupPartnerListFooter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, popupSubTitle);
            this.message.setVisibility(messageVisibility);
            // actionText shows the popup's title and is hidden when that title is null or empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, popupTitle);
            this.actionText.setVisibility(titleVisibility);
        }

    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 66 is handled. A value of another type throws ClassCastException, and other ids
        // return false.
        if (66 == variableId) {
            setPopup((PopupResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

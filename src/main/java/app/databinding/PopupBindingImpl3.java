/*
 * Fills a popup layout from a PopupResponse and a dismissible flag. setPopup() ORs in bit 0x2,
 * setIsDismissible() ORs in 0x1, and invalidateAll(), which the constructor calls, sets 0x4.
 * executeBindings() takes and clears the flags, reads three popup texts under mask 0x6 and picks
 * the actionText subtitle from the dismissible flag under mask 0x7. Each setter notifies the same
 * id that setVariable() routes to it, 14 or 21.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.PopupResponse;
import app.util.BindingAdapters;

/**
 * Data binding implementation for popup view.
 */
public class PopupBindingImpl3 extends PopupBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray views = new SparseIntArray();
        // Seven views found by id take slots 5 to 11; slots 0 to 4 are the root and the four views
        // whose tags the constructor clears.
        views.put(R.id.topHorizontalGuideline, 5);
        views.put(R.id.bottomHorizontalGuideline, 6);
        views.put(R.id.imageView, 7);
        views.put(R.id.endVerticalGuideline, 8);
        views.put(R.id.startVerticalGuideline, 9);
        views.put(R.id.variableGuideline, 10);
        views.put(R.id.margineView, 11);
        sViewsWithIds = views;
    }

    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1;

    public PopupBindingImpl3(DataBindingComponent bindingComponent, View root) {
        // The count 12 covers slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PopupBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.google.android.material.button.MaterialButton) bindings[3],
                (androidx.constraintlayout.widget.Guideline) bindings[8],
                (androidx.constraintlayout.widget.Guideline) bindings[9],
                (androidx.constraintlayout.widget.Guideline) bindings[6],
                (androidx.constraintlayout.widget.Guideline) bindings[5],
                (android.widget.ImageButton) bindings[10],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[7],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[2]);
        this.closeButton.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies in every input mask in executeBindings(), 0x7, 0x6 and 0x4, so it refreshes all texts and
            // is the only bit that applies the button corner radius.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPopup(PopupResponse Popup) {
        this.popup = Popup;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setIsDismissible(boolean Dismissible) {
        this.isDismissible = Dismissible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean isDismissible = this.isDismissible;
        PopupResponse popup = this.popup;

        // textStr holds the flags masked by 0x7; when any input changed, 0x10 (dismissible) or 0x8
        // (not dismissible) is added. For example, setIsDismissible(true) alone gives flags 0x1,
        // which become 0x11.
        long textStr = dirtyFlags & 0x7L;
        if (textStr != 0) {
            if (isDismissible) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }

        String closeButtonText = null;
        String titleTextValue = null;
        String messageTextValue = null;
        String actionTextText = null;

        // Get data from popup object
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null popup all three strings stay null, and null is what setText() receives
            // for those views.
            if (popup != null) {
                messageTextValue = popup.getAccountRecoveryCTA();
                closeButtonText = popup.getPrimaryButtonText();
                titleTextValue = popup.getTitle();
            }
        }

        // Pick the subtitle based on the dismissible state
        if ((dirtyFlags & 0x18L) != 0) {
            // Whenever 0x7 matched above, exactly one of 0x10 and 0x8 was added, so only one
            // getter runs: true gives getExistingUserSubtitle() and false gives getSubTitle().
            if ((dirtyFlags & 0x10L) != 0) {
                if (popup != null) {
                    actionTextText = popup.getExistingUserSubtitle();
                }
            }

            if ((dirtyFlags & 0x8L) != 0) {
                if (popup != null) {
                    actionTextText = popup.getSubTitle();
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // No setter sets 0x4, so this runs only on passes that follow invalidateAll().
            BindingAdapters.bindButtonCornerRadius(this.closeButton, true);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // closeButton shows the primary button text and messageText the account recovery CTA;
            // a pass with only 0x1 set leaves these three views unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closeButton, closeButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageTextValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the wider 0x7 mask, so actionText is rewritten on any change, including a new
            // dismissible flag with the same popup.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, actionTextText);
        }

    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 14 goes to setPopup() and 21 to setIsDismissible(); any other id returns false.
        if (14 == variableId) {
            setPopup((PopupResponse) variable);
        } else if (21 == variableId) {
            setIsDismissible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

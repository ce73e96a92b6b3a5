/*
 * Shows a dialog built from one DialogModel: a title, a sub text, an image and two button texts,
 * each view hidden when its value is missing. setDialogModel stores the model, sets dirty bit 1,
 * notifies property 14 and requests a rebind, and setVariable routes id 14 to it. executeBindings
 * takes and clears the flags under the lock. When bit 1 or the full-refresh bit 2 is set, it reads
 * every value from the model, works out one visibility per view, and writes all texts, the image,
 * the button corner style and the visibilities together.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.ui.features.dialog.DialogModel;

import app.util.BindingAdapters;

public class DialogContentBinding extends DialogBinding8 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 6 to 10 hold the guidelines and the second image, reached only by view id; slots 1
        // to 5 are the views this binding writes to.
        viewIdMap.put(2131362905, 6);
        viewIdMap.put(2131362898, 7);
        viewIdMap.put(2131362876, 8);
        viewIdMap.put(2131362877, 9);
        viewIdMap.put(2131363696, 10);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    public DialogContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }

    private DialogContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindingLayouts) {
        super(bindingComponent, root, 0, (MaterialButton) bindingLayouts[4],
                (TextView) bindingLayouts[5],
                (Guideline) bindingLayouts[8],
                (Guideline) bindingLayouts[9],
                (Guideline) bindingLayouts[7],
                (Guideline) bindingLayouts[6],
                (ImageView) bindingLayouts[1],
                (ImageView) bindingLayouts[10],
                (TextView) bindingLayouts[3],
                (TextView) bindingLayouts[2]
        );

        // Starts with every bit set; invalidateAll below replaces this with bit 2.
        dirtyFlags = -1L;

        actionButton.setTag(null);
        messageView.setTag(null);
        iconView.setTag(null);

        rootLayout = (ConstraintLayout) bindingLayouts[0];
        rootLayout.setTag(null);

        titleView.setTag(null);
        bodyView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full refresh and falls inside mask 3 in executeBindings, so a refresh
            // rebinds every view from the current model even if setDialogModel was never called.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDialogModel(DialogModel dialogModel) {
        this.dialogModel = dialogModel;
        synchronized (this) {
            // OR-ing keeps bit 2 from a pending full refresh, so a model set right after
            // construction still gets a full pass.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long _dirtyFlags;
        // Copying and zeroing under the lock means a setter called during this pass sets bits for
        // the next pass instead of being lost.
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        final DialogModel dialogModel = this.dialogModel;
        String title = null;
        String secondaryButtonText = null;
        Integer imageIdBig = null;
        String subText = null;
        String primaryButtonText = null;
        boolean buttonTypeRect = false;
        int titleVisibility = 0;
        int actionVisibility = 0;
        int messageVisibility = 0;
        int iconVisibility = 0;
        int titleVisibility2 = 0;

        if ((_dirtyFlags & 3L) != 0) {
            // With a null model every value stays null and buttonTypeRect stays false, so every
            // text clears, the message view turns invisible and the other four views are gone.
            if (dialogModel != null) {
                // Extract values from model
                title = dialogModel.getTitle();
                secondaryButtonText = dialogModel.getSecondaryButtonText();
                imageIdBig = dialogModel.getImageIdBig();
                subText = dialogModel.getSubText();
                buttonTypeRect = dialogModel.getButtonTypeRect();
                primaryButtonText = dialogModel.getPrimaryButtonText();
            }

            // Title and sub text count as missing when null or empty, but the button texts and the
            // image only when null; an empty primary button text leaves a visible button with no
            // label.
            boolean titleIsEmpty = TextUtils.isEmpty(title);
            boolean secondaryButtonEmpty = secondaryButtonText == null;
            boolean imageIdEmpty = imageIdBig == null;
            boolean subTextIsEmpty = TextUtils.isEmpty(subText);
            boolean primaryButtonEmpty = primaryButtonText == null;

            if ((_dirtyFlags & 3L) != 0) {
                if (titleIsEmpty) {
                    _dirtyFlags |= 512L;
                } else {
                    _dirtyFlags |= 256L;
                }
            }
            if ((_dirtyFlags & 3L) != 0) {
                if (secondaryButtonEmpty) {
                    _dirtyFlags |= 32L;
                } else {
                    _dirtyFlags |= 16L;
                }
            }
            if ((_dirtyFlags & 3L) != 0) {
                if (imageIdEmpty) {
                    _dirtyFlags |= 8L;
                } else {
                    _dirtyFlags |= 4L;
                }
            }
            if ((_dirtyFlags & 3L) != 0) {
                if (subTextIsEmpty) {
                    _dirtyFlags |= 128L;
                } else {
                    _dirtyFlags |= 64L;
                }
            }
            if ((_dirtyFlags & 3L) != 0) {
                if (primaryButtonEmpty) {
                    _dirtyFlags |= 2048L;
                } else {
                    _dirtyFlags |= 1024L;
                }
            }

            // 8 is View.GONE and 4 is View.INVISIBLE, so a missing secondary text keeps the
            // message view's space in the layout while the other views collapse. For example, a
            // model with only the title set shows only bodyView.
            titleVisibility = titleIsEmpty ? 8 : 0;
            messageVisibility = secondaryButtonEmpty ? 4 : 0;
            iconVisibility = imageIdEmpty ? 8 : 0;
            titleVisibility2 = subTextIsEmpty ? 8 : 0;
            actionVisibility = primaryButtonEmpty ? 8 : 0;
        }

        // title is written to bodyView and subText to titleView; the corner style is applied
        // before the text and visibility of the action button.
        if ((_dirtyFlags & 3L) != 0) {
            BindingAdapters.bindButtonCornerRadius(this.actionButton, buttonTypeRect);
            TextViewBindingAdapter.setText(this.actionButton, primaryButtonText);
            this.actionButton.setVisibility(actionVisibility);
            TextViewBindingAdapter.setText(this.messageView, secondaryButtonText);
            this.messageView.setVisibility(messageVisibility);
            BindingAdapters.bindImageResource(this.iconView, imageIdBig);
            this.iconView.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.titleView, subText);
            this.titleView.setVisibility(titleVisibility2);
            TextViewBindingAdapter.setText(this.bodyView, title);
            this.bodyView.setVisibility(titleVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so the caller knows the variable does not belong to this
        // layout.
        if (14 == variableId) {
            setDialogModel((DialogModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

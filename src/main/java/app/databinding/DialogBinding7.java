/*
 * Binds a DialogModel onto a dialog layout and its included layout binding. setDialogModel stores
 * the model, sets dirty bit 0x1 and asks for a rebind. executeBindings then copies the model's
 * texts into the buttons and text views and hides any view whose value is missing. mDirtyFlags is
 * shared between the setters and executeBindings, and every access is guarded by synchronizing on
 * this. The included binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.ui.features.dialog.DialogModel;

public class DialogBinding7 extends DialogBinding5 {

    /**
     * Static tables read by mapBindings. The include entry places the layout included under slot 5
     * into slot 10. sViewsWithIds maps its keys to slots 11 to 16 of the views array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ShapeImageBinding3 includedBinding;
    private long mDirtyFlags;

    static {
        // There are 17 slots, the same count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(5, new String[]{"layout_apple_know_more"}, new int[]{10}, new int[]{2131558688});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362519, 11);
        sViewsWithIds.put(2131362876, 12);
        sViewsWithIds.put(2131362877, 13);
        sViewsWithIds.put(2131363096, 14);
        sViewsWithIds.put(2131364028, 15);
        sViewsWithIds.put(2131363696, 16);
    }

    public DialogBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills an array of 17 views, which the private
        // constructor then unpacks by slot.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DialogBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // The local field count is 0 because no observable field is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (MaterialButton) views[7], (TextView) views[9], (FrameLayout) views[0], (ConstraintLayout) views[11], (Guideline) views[12], (Guideline) views[13], (ImageView) views[14], (ImageView) views[1], (RelativeLayout) views[5], (ImageView) views[16], (LinearLayout) views[15], (TextView) views[6], (TextView) views[3], (TextView) views[2], (TextView) views[8], (TextView) views[4]);
        // All bits are set until invalidateAll replaces them with the full-rebind bit 0x2.
        mDirtyFlags = -1;
        // The tags used by mapBindings to find these views are cleared once the views are
        // resolved.
        positiveButton.setTag(null);
        messageText.setTag(null);
        frame.setTag(null);
        iconRight.setTag(null);
        headerLayout.setTag(null);
        // The included binding sits in slot 10. Registering it as contained ties it to this
        // binding's lifecycle and rebind handling.
        includedBinding = (ShapeImageBinding3) views[10];
        setContainedBinding(includedBinding);
        subtitleText.setTag(null);
        bodyText.setTag(null);
        extraText.setTag(null);
        footerText.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. executeBindings tests the mask 0x3, so either this bit
            // or the model bit 0x1 causes all views to be rewritten.
            mDirtyFlags = 0x2;
        }
        // The child is invalidated as well, so its own views are rebound on the next pass.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding has dirty bits or when the included binding still
        // has unbound changes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on so that the included layout observes the same lifecycle.
        includedBinding.setLifecycleOwner(owner);
    }

    @Override
    public void setDialogModel(DialogModel dialogModel) {
        // The model is stored before the bit is set, so a rebind already scheduled reads the new
        // model.
        this.mDialogModel = dialogModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 14 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogModel model = mDialogModel;
        // This is nonzero for a model change (0x1) or a full rebind (0x2). For example, flags of
        // 0x2 give modelDirty 0x2.
        long modelDirty = dirtyFlags & 0x3L;
        // These two are initialized here because the null-model branch does not assign them.
        // primaryText stays null, so the positive button is hidden.
        String primaryText = null;
        int positiveVisibility = 0;
        String title;
        String subtitle;
        String text;
        String secondaryText;
        String note;
        String statusText;
        int iconVisibility;
        int secondaryVisibility;
        int subtitleVisibility;
        int footerVisibility;
        int titleVisibility;
        int textVisibility;
        int noteVisibility;
        if (modelDirty != 0L) {
            Integer statusCode;
            boolean cancelable;
            if (model != null) {
                note = model.getNote();
                title = model.getTitle();
                subtitle = model.getSubText();
                text = model.getText();
                primaryText = model.getPrimaryButtonText();
                statusCode = model.getStatusCode();
                cancelable = model.getCancelable();
                secondaryText = model.getSecondaryButtonText();
            } else {
                note = null;
                title = null;
                subtitle = null;
                text = null;
                secondaryText = null;
                statusCode = null;
                // With a null model every text is null and cancelable is false, so every text
                // view, the button and the right icon end up GONE.
                cancelable = false;
            }
            if (modelDirty != 0L) {
                dirtyFlags |= cancelable ? 0x20000L : 0x10000L;
            }
            // TextUtils.isEmpty is true for both null and "". For example, a note of "" hides
            // titleText, while a secondary text of "" still shows messageText, because that check
            // is only against null.
            boolean noteEmpty = TextUtils.isEmpty(note);
            boolean titleEmpty = TextUtils.isEmpty(title);
            boolean subtitleEmpty = TextUtils.isEmpty(subtitle);
            boolean textEmpty = TextUtils.isEmpty(text);
            boolean primaryMissing = primaryText == null;
            boolean statusMissing = statusCode == null;
            // The status text is formatted even when statusCode is null. In that case the footer
            // is set to GONE, so the formatted string is not seen.
            statusText = String.format(footerText.getResources().getString(2132018562), statusCode);
            // The right icon is shown only for a cancelable dialog.
            iconVisibility = cancelable ? View.VISIBLE : View.GONE;
            boolean secondaryMissing = secondaryText == null;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= noteEmpty ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= titleEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= subtitleEmpty ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= textEmpty ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= primaryMissing ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= statusMissing ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= secondaryMissing ? 0x2000L : 0x1000L;
            }
            // Hide each view whose text is missing.
            noteVisibility = noteEmpty ? View.GONE : View.VISIBLE;
            titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
            subtitleVisibility = subtitleEmpty ? View.GONE : View.VISIBLE;
            textVisibility = textEmpty ? View.GONE : View.VISIBLE;
            // The positive button is hidden only when its text is null, so an empty string still
            // leaves an empty visible button.
            positiveVisibility = primaryMissing ? View.GONE : View.VISIBLE;
            footerVisibility = statusMissing ? View.GONE : View.VISIBLE;
            secondaryVisibility = secondaryMissing ? View.GONE : View.VISIBLE;
        } else {
            // These defaults are never applied to views, because the same 0x3 mask guards every
            // view write below.
            note = null;
            statusText = null;
            title = null;
            subtitle = null;
            text = null;
            secondaryText = null;
            footerVisibility = 0;
            noteVisibility = 0;
            secondaryVisibility = 0;
            textVisibility = 0;
            titleVisibility = 0;
            subtitleVisibility = 0;
            iconVisibility = 0;
        }

        // Views are touched only on a model change or a full rebind.
        if ((dirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setText(positiveButton, primaryText);
            positiveButton.setVisibility(positiveVisibility);
            TextViewBindingAdapter.setText(messageText, secondaryText);
            messageText.setVisibility(secondaryVisibility);
            iconRight.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(subtitleText, subtitle);
            subtitleText.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(bodyText, text);
            bodyText.setVisibility(textVisibility);
            // The field names do not match the values: extraText shows the model's title and
            // titleText shows its note.
            TextViewBindingAdapter.setText(extraText, title);
            extraText.setVisibility(titleVisibility);
            // footerText is given its visibility before its text.
            footerText.setVisibility(footerVisibility);
            TextViewBindingAdapter.setText(footerText, statusText);
            TextViewBindingAdapter.setText(titleText, note);
            titleText.setVisibility(noteVisibility);
        }
        // Runs on every pass, whatever the dirty bits, so pending changes in the included layout
        // are applied here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedBinding);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 14 is accepted. Any other id returns false so the caller knows the variable was
        // not set.
        if (14 == variableId) {
            setDialogModel((DialogModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Renders a DialogModel into an error dialog and drives an included know-more binding.
 * setDialogModel stores the model and marks bit 0x1, and invalidateAll marks 0x2 and invalidates
 * the include. executeBindings reads every model field and hides each text view or button whose
 * value is missing. It also formats the status line and finally runs the include's pending
 * bindings. Several fields go to views with other names, for example subText to titleText and
 * title to bodyText, so check executeBindings before moving any text.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.ui.features.dialog.DialogModel;


public class ErrorDialogBinding extends DialogBinding5 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray SPARSE_VIEW_INDICES;

    /**
     * 0x1 means the model changed and 0x2 means a full refresh; the field is read and written
     * under the object lock.
     */
    private long dirtyFlags;
    /**
     * The included binding from slot 10. It is invalidated, given a lifecycle owner and checked
     * for pending work together with this binding.
     */
    private final ShapeImageBinding3 knowMoreBinding;

    static {
        // Seventeen slots, matching the count passed to mapBindings in the public constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(17);
        // The view in slot 5 holds one included layout, which is placed in slot 10.
        INCLUDES.setIncludes(5, new String[] { "layout_apple_know_more" }, new int[] { 10 }, new int[] { 2131558688 });


        // Six view ids map to slots 11 through 16. The private constructor casts them to the
        // header constraint layout, two guidelines, two image views and a linear layout.
        SPARSE_VIEW_INDICES = new SparseIntArray();
        SPARSE_VIEW_INDICES.put(2131362519, 11);
        SPARSE_VIEW_INDICES.put(2131362876, 12);
        SPARSE_VIEW_INDICES.put(2131362877, 13);
        SPARSE_VIEW_INDICES.put(2131363096, 14);
        SPARSE_VIEW_INDICES.put(2131364028, 15);
        SPARSE_VIEW_INDICES.put(2131363696, 16);
    }

    public ErrorDialogBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, ErrorDialogBinding.INCLUDES, ErrorDialogBinding.SPARSE_VIEW_INDICES));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full refresh also rebuilds its views.
        this.knowMoreBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding follows the same lifecycle owner as this one.
        this.knowMoreBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setDialogModel(DialogModel dialogModel) {
        this.mDialogModel = dialogModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // 14 is the id that setVariable routes to this method.
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Takes the snapshot and clears it in one locked step, so a model set during binding gets
        // its own later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }


        boolean cancellable = false;
        String note = null;
        String title = null;
        String subText = null;
        String text = null;
        String primaryButtonText = null;
        String secondaryButtonText = null;
        String statusText = null;
        int statusListVisibility = 0;
        int primaryButtonVisibility = 0;
        int secondaryButtonVisibility = 0;
        int statusCodeVisibility = 0;
        int noteVisibility = 0;
        int titleVisibility = 0;
        int subTextVisibility = 0;
        int textVisibility = 0;
        boolean subTextEmpty;
        boolean titleEmpty;
        boolean noteEmpty;
        Integer statusCode = null;
        // Mask 3 matches when the model changed (0x1) or a full refresh is pending (0x2).
        long runtimeFlags = dirtyFlags & 3L;
        if (runtimeFlags != 0L) {

            boolean textEmptyTemp = false;
            boolean textNonEmpty = false;
            boolean primaryPresent = false;
            boolean secondaryEmpty = false;

            DialogModel model = this.mDialogModel;
            // With a null model every string stays null, statusCode is null and cancellable is
            // false. Every text view, both buttons, the status line and iconRight end up hidden.
            if (model != null) {
                note = model.getNote();
                title = model.getTitle();
                subText = model.getSubText();
                text = model.getText();
                primaryButtonText = model.getPrimaryButtonText();
                statusCode = model.getStatusCode();
                cancellable = model.getCancelable();
                secondaryButtonText = model.getSecondaryButtonText();
            }

            if (runtimeFlags != 0L) {
                dirtyFlags |= cancellable ? 0x20000L : 0x10000L;
            }

            noteEmpty = TextUtils.isEmpty(note);
            titleEmpty = TextUtils.isEmpty(title);
            subTextEmpty = TextUtils.isEmpty(subText);
            textEmptyTemp = TextUtils.isEmpty(text);
            // True when the primary button text is null, which hides positiveButton. An empty
            // string keeps the button visible, unlike the TextUtils checks above.
            primaryPresent = primaryButtonText == null;
            // True when statusCode is null.
            secondaryEmpty = statusCode == null;
            // Formatted even when statusCode is null; the footer is then hidden by
            // statusCodeVisibility.
            statusText = String.format(this.footerText.getResources().getString(2132018562), statusCode);
            // iconRight shows only for a cancellable dialog.
            statusListVisibility = cancellable ? 0 : 8;
            // True when the secondary button text is null, which hides messageText.
            textNonEmpty = secondaryButtonText == null;

            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= noteEmpty ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= titleEmpty ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= subTextEmpty ? 2048L : 1024L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= textEmptyTemp ? 128L : 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= primaryPresent ? 512L : 256L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= secondaryEmpty ? 32768L : 16384L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= textNonEmpty ? 8192L : 4096L;
            }

            // Example: note "" and title "Error" give noteVisibility 8 and titleVisibility 0,
            // because isEmpty treats null and "" alike.
            noteVisibility = noteEmpty ? 8 : 0;
            titleVisibility = titleEmpty ? 8 : 0;
            subTextVisibility = subTextEmpty ? 8 : 0;
            textVisibility = textEmptyTemp ? 8 : 0;
            primaryButtonVisibility = primaryPresent ? 8 : 0;
            // The status line is hidden when the dialog carries no status code.
            statusCodeVisibility = secondaryEmpty ? 8 : 0;
            secondaryButtonVisibility = textNonEmpty ? 8 : 0;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Mapping: primary button text goes to positiveButton, secondary button text to
            // messageText, subText to titleText, text to subtitleText, title to bodyText, the
            // status string to footerText and note to extraText.
            TextViewBindingAdapter.setText(this.positiveButton, primaryButtonText);
            this.positiveButton.setVisibility(primaryButtonVisibility);
            TextViewBindingAdapter.setText(this.messageText, secondaryButtonText);
            this.messageText.setVisibility(secondaryButtonVisibility);
            this.iconRight.setVisibility(statusListVisibility);
            TextViewBindingAdapter.setText(this.titleText, subText);
            this.titleText.setVisibility(subTextVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, text);
            this.subtitleText.setVisibility(textVisibility);
            TextViewBindingAdapter.setText(this.bodyText, title);
            this.bodyText.setVisibility(titleVisibility);
            this.footerText.setVisibility(statusCodeVisibility);
            TextViewBindingAdapter.setText(this.footerText, statusText);
            TextViewBindingAdapter.setText(this.extraText, note);
            this.extraText.setVisibility(noteVisibility);
        }

        // Runs on every pass, not only when mask 3 matched, so changes pending inside the included
        // binding are flushed as well.
        ViewDataBinding.executeBindingsOn(this.knowMoreBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change inside the included binding also counts as pending work here.
        if (this.knowMoreBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private ErrorDialogBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // localFieldCount 0 means nothing observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, view, 0, (MaterialButton) array[7], (TextView) array[9], (FrameLayout) array[0], (ConstraintLayout) array[11], (Guideline) array[12], (Guideline) array[13], (ImageView) array[14], (ImageView) array[1], (RelativeLayout) array[5], (ImageView) array[16], (LinearLayout) array[15], (TextView) array[6], (TextView) array[3], (TextView) array[2], (TextView) array[8], (TextView) array[4]);
        // -1 is replaced by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        this.positiveButton.setTag(null);
        this.messageText.setTag(null);
        this.frame.setTag(null);
        this.iconRight.setTag(null);
        this.headerLayout.setTag(null);
        // Assigned before setContainedBinding and invalidateAll, both of which use it. Moving this
        // assignment after them would hand them a null binding.
        this.knowMoreBinding = (ShapeImageBinding3) array[10];
        this.setContainedBinding(this.knowMoreBinding);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        this.extraText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value that is not a DialogModel fails the cast with
        // ClassCastException.
        if (14 == variableId) {
            setDialogModel((DialogModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

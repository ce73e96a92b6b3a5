/*
 * Binds three variables onto a RelativeLayout holding two images and a label. The enabled flag
 * picks both the container's background color and imageLeft's drawable from pairs of resources.
 * The drawable variable goes to imageRight and the text goes to the label. Each setter stores its
 * value, sets its bit and requests a rebind. executeBindings then updates only the views tied to
 * the bits that are set, and a full rebind counts for every group.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.BindingAdapters;

/**
 * Binds a drawable, a label text and an enabled flag onto a RelativeLayout with two images. Bit 1
 * is the drawable, bit 2 the enabled flag, bit 4 the text and bit 8 a full rebind.
 */
public class PosterLabelBinding extends ImageTextBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView labelView;

    private long dirtyFlags;

    public PosterLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the RelativeLayout root, 1 and 3 are the images, and 2 is the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PosterLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 3, 1 and 0 in that order; the label from slot 2 stays in
        // this class's own field.
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (ImageView) bindings[1],
                (RelativeLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, and each group in executeBindings treats it as its own change.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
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
    public void setDrawable(@Nullable Drawable value) {
        this.mDrawable = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 32, 38 and 98 are the variable ids that setVariable maps back to these three setters.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean value) {
        this.mEnabled = value;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String value) {
        this.mText = value;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final Drawable drawable = this.mDrawable;
        final Boolean enabled = this.mEnabled;
        final String text = this.mText;

        // 0xA tests for bit 2 (enabled) or bit 8 (full rebind).
        long flagVal = dirtyFlags & 0xAL;

        boolean isEnabled = false;
        int colorResBg = 0;
        Drawable loadedDrawable = null;
        if (flagVal != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset enabled flag gives the
            // disabled look.
            isEnabled = safeUnbox(enabled);
            if ((dirtyFlags & 0xAL) != 0)
                dirtyFlags |= isEnabled ? 0xA0L : 0x50L;

            // Both choices follow isEnabled. For example, setEnabled(null) leads to the second
            // color resource and the second drawable resource.
            colorResBg = getColorFromResource(this.container, isEnabled ? 2131099804 : 2131099792);
            loadedDrawable = isEnabled
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageLeft.getContext(), 2131231580)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageLeft.getContext(), 2131231632);
        }
        // The image and the background are written in the same step, so both always reflect the
        // same enabled state.
        if ((dirtyFlags & 0xAL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imageLeft, loadedDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(colorResBg));
        }
        // The right image is updated when the drawable changed (bit 1) or on a full rebind (bit
        // 8).
        if ((dirtyFlags & 0x9L) != 0L) {
            BindingAdapters.bindImageDrawable(this.imageRight, drawable);
        }
        // The label is updated when the text changed (bit 4) or on a full rebind; a null text
        // clears it.
        if ((dirtyFlags & 0xCL) != 0L) {
            TextViewBindingAdapter.setText(this.labelView, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setDrawable((Drawable) variable);
        } else if (38 == variableId) {
            setEnabled((Boolean) variable);
        } else if (98 == variableId) {
            setText((String) variable);
        } else {
            // Ids other than 32, 38 and 98 return false.
            variableSet = false;
        }
        return variableSet;
    }
}

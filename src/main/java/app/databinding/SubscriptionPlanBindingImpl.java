/*
 * Binds eight setter-driven values and a count field onto a plan card's button, divider, group,
 * two images and four texts. Each setter stores its value, ORs one bit into mDirtyFlags, notifies
 * its property id and requests a rebind. executeBindings() takes and clears the flags, then
 * refreshes each view under a mask made of its own bit plus 0x200 from invalidateAll(), which the
 * constructor calls. Bits from 0x400 upward are only added to the local copy during a pass. Some
 * setters write fields whose names differ from the setter's, so the field-to-view mapping is found
 * in executeBindings().
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Databinding implementation for subscription plan card.
 */
public class SubscriptionPlanBindingImpl extends PlanDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-to-slot map is given; the constructor reads slots 0 through 9 and clears the tag of
     * each view it gets.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the first executeBindings() pass clears it.
     */
    private long mDirtyFlags = -1;

    public SubscriptionPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 10 covers slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SubscriptionPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[7],
                (View) bindings[8],
                (Group) bindings[9],
                (ImageView) bindings[5],
                (ImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        this.actionButton.setTag(null);
        this.divider.setTag(null);
        this.contentGroup.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        // The root is kept in a private field because the superclass takes only the other nine
        // views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x200 is part of every mask checked in executeBindings(), such as 0x201, 0x210 and 0x280, so this one bit
     * makes the next pass refresh every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x200L;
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

    /**
     * Each setter ORs in its own bit, so executeBindings() redoes only the views that read that field; for
     * example 0x20 matches only the 0x220 mask.
     */
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setDescription(String Description) {
        this.buttonText = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setIcon(Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setButtonText(String ButtonText) {
        this.description = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reads every field once; the local named subtitle holds the Integer count, and value
        // holds the subtitle string.
        Boolean subscribeButtonEnabled = this.enabled;
        Drawable menuIcon = this.icon;
        Boolean subscribeButtonSelected = this.selected;
        String descriptionText = this.buttonText;
        Integer subtitle = this.count;
        String title = this.title;
        String value = this.subtitle;
        String highlightedText = this.description;
        Boolean titleValue = this.highlighted;

        // Each visibility defaults to 0 (View.VISIBLE) and becomes 8 (View.GONE) only when its
        // Boolean unboxes to false.
        int visibilityA = 0;
        int descriptionTextVisibility = 0;
        int descriptionTextVisibility1 = 0;
        int visibility5 = 0;
        boolean subtitleOverten = false;
        String subtitleStr1 = null;
        boolean isHighlighted = false;
        boolean isEnabled = false;
        if ((dirtyFlags & 0x201L) != 0) {
            // subscribeButtonEnabled
            isEnabled = androidx.databinding.ViewDataBinding.safeUnbox(subscribeButtonEnabled);
            if ((dirtyFlags & 0x201L) != 0) {
                dirtyFlags |= isEnabled ? 0x80000L : 0x40000L;
            }
            if (!isEnabled) {
                visibilityA = 8;
            }
        }
        if ((dirtyFlags & 0x204L) != 0) {
            //subscribeButtonSelected
            isHighlighted = androidx.databinding.ViewDataBinding.safeUnbox(subscribeButtonSelected);
            if ((dirtyFlags & 0x204L) != 0) {
                dirtyFlags |= isHighlighted ? 0x800L : 0x400L;
            }
            if (!isHighlighted) {
                descriptionTextVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // subtitle
            int subtitleInt = androidx.databinding.ViewDataBinding.safeUnbox(subtitle);
            boolean subtitleNullorZero = subtitleInt > 0;
            subtitleOverten = subtitleInt > 99;
            if ((dirtyFlags & 0x210L) != 0) {
                dirtyFlags |= subtitleNullorZero ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x210L) != 0) {
                dirtyFlags |= subtitleOverten ? 0x2000L : 0x1000L;
            }
            descriptionTextVisibility1 = subtitleNullorZero ? 0 : 8;
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // titlevalue
            isEnabled = androidx.databinding.ViewDataBinding.safeUnbox(titleValue);
            if ((dirtyFlags & 0x300L) != 0) {
                dirtyFlags |= isEnabled ? 0x8000L : 0x4000L;
            }
            if (!isEnabled) {
                visibility5 = 8;
            }
        }
        // 0x1000 is added only inside a 0x210 pass when the count is 99 or less, so the number's
        // text is used only then; a null count leaves the text null.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (subtitle != null) {
                // subtitle.toString()
                subtitleStr1 = subtitle.toString();
            }
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // counts above 99 use a fixed string
            if (subtitleOverten) {
                // Reads a fixed string resource through tertiaryText's resources and replaces the
                // number.
                subtitleStr1 = this.tertiaryText.getResources().getString(2132017897);
            }
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // title
            androidx.databinding.adapters.TextViewBindingAdapter.setText(actionButton, title);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // visibilityA
            this.divider.setVisibility(visibilityA);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // visibility5
            this.contentGroup.setVisibility(visibility5);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.leftImage.setVisibility(descriptionTextVisibility);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightImage, menuIcon);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, descriptionText);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, value);
        }
        // The text and the visibility of tertiaryText are always set in the same pass, so they
        // stay consistent with the same count.
        if ((dirtyFlags & 0x210L) != 0) {
            // subtitleStr1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, subtitleStr1);
            // descriptionTextVisibility1
            this.tertiaryText.setVisibility(descriptionTextVisibility1);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // highlightedText
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, highlightedText);
        }

    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Each id routes to the setter that notifies that same id; any other id returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setTitle((String) variable);
        } else if (3 == variableId) {
            setSubtitle((String) variable);
        } else if (57 == variableId) {
            setHighlighted((Boolean) variable);
        } else if (58 == variableId) {
            setSelected((Boolean) variable);
        } else if (59 == variableId) {
            setEnabled((Boolean) variable);
        } else if (60 == variableId) {
            setDescription((String) variable);
        } else if (61 == variableId) {
            setIcon((Drawable) variable);
        } else if (63 == variableId) {
            setButtonText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

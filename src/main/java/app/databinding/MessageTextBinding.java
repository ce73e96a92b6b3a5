/*
 * Binds a highlighted flag, a title, a subtitle and a footer, read from superclass fields, to a
 * layout with a root, two texts and an image. executeBindings snapshots the dirty bits, adds extra
 * bits from each branch outcome and then writes only the views whose masks match. The flag hides
 * or shows the root and the title goes to primaryText. secondaryText gets the formatted subtitle
 * or, when the subtitle is null or empty, the formatted footer.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;


public class MessageTextBinding extends PlanDetailsBinding3 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363025, 3);
    }

    /**
     * -1 keeps every bit pending until invalidateAll replaces it with the full-refresh bit 0x10.
     */
    private long mDirtyFlags = -1L;

    public MessageTextBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in all three input masks 0x11, 0x1A and 0x14, so a full refresh rewrites
            // every bound view.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean isHighlighted = mHighlighted;
        String subtitleText = mSubtitle;
        String primaryTextValue = mTitle;
        String footerValue = mFooter;

        boolean highlightedPlan = false;
        boolean subtitlePresent = false;
        boolean hasSubtitle = false;
        String boundText = null;
        String formattedSubtitle = null;
        String formattedFooter = null;

        if ((dirty & 0x11L) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing flag keeps the root visible.
            highlightedPlan = safeUnbox(isHighlighted);
            if ((dirty & 0x11L) != 0) {
                dirty |= highlightedPlan ? 0x400L : 0x200L;
            }
        }

        if ((dirty & 0x1AL) != 0) {
            subtitlePresent = subtitleText != null;
            if ((dirty & 0x1AL) != 0) {
                // 0x40 means the subtitle is non-null and 0x20 that it is null; only 0x40 leads to
                // the emptiness check below.
                dirty |= subtitlePresent ? 0x40L : 0x20L;
            }
        }
        if ((dirty & 0x40L) != 0) {
            hasSubtitle = subtitleText != null && !subtitleText.isEmpty();
        }
        if ((dirty & 0x1AL) != 0) {
            if ((dirty & 0x1AL) != 0) {
                // 0x100 picks the subtitle format and 0x80 the footer format; for an empty
                // subtitle 0x40 is set but hasSubtitle is false, so 0x80 wins and only the footer
                // string is formatted.
                dirty |= hasSubtitle ? 0x100L : 0x80L;
            }
        }
        if ((dirty & 0x100L) != 0) {
            // Both format strings come from secondaryText's resources, and only the branch that
            // will be shown is formatted.
            Resources resources = secondaryText.getResources();
            formattedSubtitle = String.format(resources
                    .getString(2132018450), subtitleText);
        }
        if ((dirty & 0x80L) != 0) {
            Resources resources = secondaryText.getResources();
            formattedFooter = String.format(resources
                    .getString(2132018174), footerValue);
        }
        // Falls back to the footer text when there is no non-empty subtitle.
        if ((dirty & 0x1AL) != 0) {
            boundText = hasSubtitle ? formattedSubtitle : formattedFooter;
        }
        if ((dirty & 0x11L) != 0) {
            // 8 is View.GONE and 0 is View.VISIBLE, so a highlighted item hides the whole root
            // layout.
            rootLayout.setVisibility(highlightedPlan ? 8 : 0);
        }
        if ((dirty & 0x1AL) != 0) {
            TextViewBindingAdapter.setText(secondaryText, boundText);
        }
        if ((dirty & 0x14L) != 0) {
            // The title uses its own bit 0x4 within mask 0x14, so it is rewritten apart from the
            // subtitle and footer bits.
            TextViewBindingAdapter.setText(primaryText, primaryTextValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    private MessageTextBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[3], (ConstraintLayout)
                bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        rootLayout.setTag(null);
        secondaryText.setTag(null);
        primaryText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Returns false for every id, so none of the four values can be set through the generic setter
     * here.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}

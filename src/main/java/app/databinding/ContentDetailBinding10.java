/*
 * Binds a ContentItem and a nullable Boolean expanded flag onto a detail layout. The item supplies
 * the description, the title and the episode duration texts, while the flag chooses text sizes,
 * the line count of the first text and the visibility of the action button. Each setter ORs in its
 * own bit (0x1 for the item, 0x2 for expanded) and invalidateAll sets 0x4. executeBindings then
 * reapplies the texts under mask 0x5 and the sizes under mask 0x6, so changing one variable leaves
 * the other group untouched. The views and both variable fields come from ContentGuidelineBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public class ContentDetailBinding10 extends ContentGuidelineBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8–17 are located by id, slots 1–7 by their binding tags, and slot 0 is the root
     * layout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363161, 8);
        sViewsWithIds.put(2131363162, 9);
        sViewsWithIds.put(2131362877, 10);
        sViewsWithIds.put(2131362876, 11);
        sViewsWithIds.put(2131362875, 12);
        sViewsWithIds.put(2131362878, 13);
        sViewsWithIds.put(com.torlalin.binge.R.id.next_episode_countdown_label, 14);
        sViewsWithIds.put(com.torlalin.binge.R.id.auto_next_label, 15);
        sViewsWithIds.put(com.torlalin.binge.R.id.iv_poster, 16);
        sViewsWithIds.put(com.torlalin.binge.R.id.next_episode_card, 17);
    }

    // State
    private long mDirtyFlags = -1;

    public ContentDetailBinding10(DataBindingComponent bindingComponent, View root) {
        // 18 is the slot count, one more than the highest slot, 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setContentItem(ContentItem ContentItem) {
        this.mContentItem = ContentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 8, that setVariable routes to this setter.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setExpanded(Boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            // Bit 0x2 reaches only the size, line-count and visibility block; for example,
            // setExpanded(true) alone leaves dirty at 0x2, so 0x2 & 0x5 is 0 and no text is reset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a setter that runs during the
            // pass marks work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlalin.binge.data.networking.models.response.ContentItem ContentItem = mContentItem;
        java.lang.Boolean expanded = this.mExpanded;
        java.lang.String ContentItemTitle = null;
        java.lang.String ContentItemDescription = null;
        java.lang.String ContentItemEpisodeDuration = null;
        // A null item leaves all three strings null, so the bound texts are cleared rather than
        // keeping their old values.
        if ((dirtyFlags & 0x5L) != 0 && ContentItem != null) {
            ContentItemTitle = ContentItem.getTitle();
            ContentItemDescription = ContentItem.getDescription();
            ContentItemEpisodeDuration = ContentItem.getEpisodeDuration();
        }
        int ActionButtongoneTagUtill = 0;
        float TitleSize = 0f;
        float FirstTextSize = 0f;
        float SecondTextSize = 0f;
        float ThirdTextSize = 0f;
        float FourthTextSize = 0f;
        float FifthTextSize = 0f;
        int FirstTextlinesTagUtill3ExpandedSafeUnboxCFAD12 = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag renders the collapsed
            // state.
            boolean ExpandedSafeUnboxCFAD1 = ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 0x6L) != 0) {
                if (ExpandedSafeUnboxCFAD1) {
                        dirtyFlags |= 0x55550L;
                }
                else {
                        dirtyFlags |= 0x2AAA8L;
                }
            }
            Resources thirdTextResources = thirdText.getResources();
            // getDimension returns pixels, and the setTextSize adapter applies them in pixel
            // units; the title, first, third, fourth and fifth texts all share the same expanded
            // and collapsed pair.
            ThirdTextSize = (ExpandedSafeUnboxCFAD1) ? (thirdTextResources.getDimension(2131169769)) : (thirdTextResources.getDimension(2131169771));
            Resources secondTextResources;
            int secondTextDimen;
            // secondText uses its own pair of dimension resources instead of the shared pair.
            if (ExpandedSafeUnboxCFAD1) {
                secondTextResources = secondText.getResources();
                secondTextDimen = 2131169773;
            } else {
                secondTextResources = secondText.getResources();
                secondTextDimen = 2131169776;
            }
            SecondTextSize = secondTextResources.getDimension(secondTextDimen);
            Resources fifthTextResources = fifthText.getResources();
            FifthTextSize = (ExpandedSafeUnboxCFAD1) ? (fifthTextResources.getDimension(2131169769)) : (fifthTextResources.getDimension(2131169771));
            Resources fourthTextResources = fourthText.getResources();
            FourthTextSize = (ExpandedSafeUnboxCFAD1) ? (fourthTextResources.getDimension(2131169769)) : (fourthTextResources.getDimension(2131169771));
            // Only the expanded state hides the button; otherwise the variable keeps its default
            // 0, which equals View.VISIBLE.
            if (ExpandedSafeUnboxCFAD1) {
                ActionButtongoneTagUtill = android.view.View.GONE;
            }
            Resources firstTextResources = firstText.getResources();
            FirstTextSize = (ExpandedSafeUnboxCFAD1) ? (firstTextResources.getDimension(2131169769)) : (firstTextResources.getDimension(2131169771));
            // Example: expanded true gives 2 lines, and false or null gives 3.
            FirstTextlinesTagUtill3ExpandedSafeUnboxCFAD12 = ((ExpandedSafeUnboxCFAD1) ? (2) : (3));
            TitleSize = (ExpandedSafeUnboxCFAD1) ? (titleText.getResources().getDimension(2131169769)) : (titleText.getResources().getDimension(2131169771));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionButton.setVisibility(ActionButtongoneTagUtill);
            TextViewBindingAdapter.setTextSize(this.titleText, TitleSize);
            // Both calls take the same count, so the first text is held at exactly 2 or 3 lines.
            this.firstText.setLines(FirstTextlinesTagUtill3ExpandedSafeUnboxCFAD12);
            this.firstText.setMaxLines(FirstTextlinesTagUtill3ExpandedSafeUnboxCFAD12);
            TextViewBindingAdapter.setTextSize(this.firstText, FirstTextSize);
            TextViewBindingAdapter.setTextSize(this.secondText, SecondTextSize);
            TextViewBindingAdapter.setTextSize(this.thirdText, ThirdTextSize);
            TextViewBindingAdapter.setTextSize(this.fourthText, FourthTextSize);
            TextViewBindingAdapter.setTextSize(this.fifthText, FifthTextSize);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // titleText shows the episode duration, firstText the description, and both secondText
            // and fifthText show the title.
            TextViewBindingAdapter.setText(this.titleText, ContentItemEpisodeDuration);
            TextViewBindingAdapter.setText(this.firstText, ContentItemDescription);
            TextViewBindingAdapter.setText(this.secondText, ContentItemTitle);
            TextViewBindingAdapter.setText(this.fifthText, ContentItemTitle);
        }
    }

    private ContentDetailBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow ContentGuidelineBinding's parameter order; the
        // four Guidelines and the run of TextViews share types, so a swap would still compile.
        super(bindingComponent, root, 0, (MaterialButton) bindings[7], (ConstraintLayout) bindings[0], (TextView) bindings[5],
                (Guideline) bindings[12], (Guideline) bindings[11], (Guideline) bindings[10], (Guideline) bindings[13],
                (ImageView) bindings[8], (ImageView) bindings[9], (TextView) bindings[6], (TextView) bindings[3],
                (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[14], (TextView) bindings[15], (ImageView) bindings[16], (View) bindings[17]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 routes to the item setter and id 43 to the expanded setter; any other id returns
        // false.
        if (8 == variableId) {
            setContentItem((ContentItem) variable);
        } else if (43 == variableId) {
            setExpanded((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

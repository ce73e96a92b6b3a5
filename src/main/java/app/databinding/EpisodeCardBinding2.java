/*
 * Binds one ContentItem variable into a card layout: the item's episode duration becomes the text
 * of titleText. The constructor maps the view tree into a five-slot array, hands the typed views
 * to SubscriptionItemBinding, clears their tags and forces a first full bind. setContentItem and
 * setVariable mark bit 0x1 and request a rebind, and invalidateAll sets bit 0x2. executeBindings
 * takes the bits once and rewrites the text when either is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

public class EpisodeCardBinding2 extends SubscriptionItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Gives slots 2 to 4 by view id; slots 0 and 1 come from the layout's binding tags, and
        // the code reads slot 0 as the root MaterialCardView.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131363811, 2);
        viewsWithIds.put(2131362981, 3);
        viewsWithIds.put(2131363150, 4);
    }
    private final com.google.android.material.card.MaterialCardView cardView;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public EpisodeCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private EpisodeCardBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        // Clearing the tags removes the binding markers from the layout that mapBindings used to
        // find these views.
        this.titleText.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still makes
            // executeBindings rewrite the text.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setContentItem(com.torlalin.binge.data.networking.models.response.ContentItem ContentItem) {
        this.contentItem = ContentItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 8 is the same variable id that setVariable dispatches on.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String contentItemEpisodeDuration = null;
        com.torlalin.binge.data.networking.models.response.ContentItem contentItem = this.contentItem;


        // 0x3 covers the setter bit and the full-invalidation bit; a null item leaves the duration
        // null, which then clears the text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (contentItem != null) {
                    // read contentItem.episodeDuration
                    contentItemEpisodeDuration = contentItem.getEpisodeDuration();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, contentItemEpisodeDuration);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (8 == variableId) {
            setContentItem((com.torlalin.binge.data.networking.models.response.ContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

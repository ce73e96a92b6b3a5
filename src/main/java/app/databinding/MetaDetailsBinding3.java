/*
 * Binds a MetaDetails value to a details panel. Directors, genres, audios, producers, starring,
 * title and description each go to one text view, and most of those views are hidden when their
 * text is empty. setMetaDetails marks bit 1 and invalidateAll marks bit 2. executeBindings reads
 * and clears both under the lock and, when either is set, reads the model once and writes every
 * view. onFieldChange returns false, so a change inside the model shows only after setMetaDetails
 * or invalidateAll.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.data.networking.models.response.MetaDetails;


public class MetaDetailsBinding3 extends MetaDetailsBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps five view ids to slots 9 to 13 of the 14-slot array. Those views go to the
        // superclass and are not written during binding.
        sViewsWithIds.put(2131362904, 9);
        sViewsWithIds.put(2131362897, 10);
        sViewsWithIds.put(2131364597, 11);
        sViewsWithIds.put(2131362962, 12);
        sViewsWithIds.put(2131364418, 13);
    }
    private final TextView audioText;
    private long mDirtyFlags;
    private final ConstraintLayout mRoot;

    public MetaDetailsBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MetaDetailsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[6], (Guideline) bindings[10], (Guideline) bindings[9], (View) bindings[12], (TextView) bindings[5], (TextView) bindings[3], (LinearLayout) bindings[7], (TextView) bindings[1], (TextView) bindings[2], (View) bindings[13], (ImageView) bindings[11]);
        this.mDirtyFlags = -1L;
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // audioText is kept in this class and receives text below, but its visibility is never
        // changed.
        this.audioText = (TextView) bindings[8];
        this.audioText.setTag(null);
        this.durationText.setTag(null);
        this.ratingText.setTag(null);
        this.contentLayout.setTag(null);
        this.genreText.setTag(null);
        this.castText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full pass, because the mask 3 in executeBindings covers it as well as
            // the setMetaDetails bit.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setMetaDetails(MetaDetails MetaDetails) {
        this.mMetaDetails = MetaDetails;
        synchronized (this) {
            // Bit 1 marks a new model. 66 is the same id that setVariable accepts.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a setMetaDetails during this pass sets bit
            // 1 again and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A null model leaves every string null and every length 0. The length-checked views and
        // contentLayout become GONE, and genreText and audioText get null text.
        MetaDetails metaDetails = this.mMetaDetails;
        int starringLength = 0;
        int producersLength = 0;
        int vodDescriptionLength = 0;
        int directorsLength = 0;
        int genresLength = 0;
        String starring = null;
        String metaDetailsDirectors = null;
        String metaDetailsVodTitle = null;
        String producers = null;
        String audios = null;
        String genres = null;
        String vodDescription = null;
        int directorsVisibility = 0;
        int genresVisibility = 0;
        int audiosVisibility = 0;
        int starringVisibility = 0;
        int producersVisibility = 0;
        int vodDescriptionVisibility = 0;
        if ((dirtyFlags & 3) != 0) {
            if (metaDetails != null) {
                starring = metaDetails.getStarring();
                producers = metaDetails.getProducers();
                audios = metaDetails.getAudios();
                vodDescription = metaDetails.getVodDescription();
                metaDetailsVodTitle = metaDetails.getVodTitle();
                metaDetailsDirectors = metaDetails.getDirectors();
                genres = metaDetails.getGenres();
            }
            if (starring != null) {
                starringLength = starring.length();
            }
            if (producers != null) {
                producersLength = producers.length();
            }
            if ((dirtyFlags & 3) != 0) {
                if (audios != null) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if (vodDescription != null) {
                vodDescriptionLength = vodDescription.length();
            }
            if (metaDetailsDirectors != null) {
                directorsLength = metaDetailsDirectors.length();
            }
            if (genres != null) {
                genresLength = genres.length();
            }
            // Audios is tested only for null. Example: audios "" keeps contentLayout VISIBLE,
            // while starring "" has length 0 and hides ratingText.
            audiosVisibility = audios != null ? 0 : 8;
            if ((dirtyFlags & 3) != 0) {
                if (starringLength > 0) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (producersLength > 0) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (vodDescriptionLength > 0) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (directorsLength > 0) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (genresLength > 0) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            // Each visibility is 0 (View.VISIBLE) for a non-empty string and 8 (View.GONE) for
            // null or empty. Example: producers "Studio A" has length 8, so durationText shows.
            starringVisibility = starringLength > 0 ? 0 : 8;
            producersVisibility = producersLength > 0 ? 0 : 8;
            vodDescriptionVisibility = vodDescriptionLength > 0 ? 0 : 8;
            directorsVisibility = directorsLength > 0 ? 0 : 8;
            genresVisibility = genresLength > 0 ? 0 : 8;
        }
        if ((3 & dirtyFlags) != 0) {
            // Model fields map to views as follows: subtitle gets directors, title gets genres,
            // durationText gets producers, ratingText gets starring, genreText gets the vod title
            // and castText gets the vod description.
            TextViewBindingAdapter.setText(this.subtitle, metaDetailsDirectors);
            this.subtitle.setVisibility(directorsVisibility);
            TextViewBindingAdapter.setText(this.title, genres);
            this.title.setVisibility(genresVisibility);
            TextViewBindingAdapter.setText(this.audioText, audios);
            TextViewBindingAdapter.setText(this.durationText, producers);
            this.durationText.setVisibility(producersVisibility);
            TextViewBindingAdapter.setText(this.ratingText, starring);
            this.ratingText.setVisibility(starringVisibility);
            this.contentLayout.setVisibility(audiosVisibility);
            // genreText never changes visibility here, so it shows whatever text it gets,
            // including none.
            TextViewBindingAdapter.setText(this.genreText, metaDetailsVodTitle);
            TextViewBindingAdapter.setText(this.castText, vodDescription);
            this.castText.setVisibility(vodDescriptionVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 66 is accepted. A value for it that is not a MetaDetails throws
        // ClassCastException at the cast.
        if (66 == variableId) {
            setMetaDetails((MetaDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

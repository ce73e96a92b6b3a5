/*
 * Fills a scrolling details view from one metadata model. Each text view gets one string from the
 * model, and most of them are set to GONE when their string is null or empty. setMetaDetails or
 * invalidateAll mark bits and ask for a rebind. executeBindings then reads all strings at once,
 * derives a visibility for each, and writes text and visibility together. The assignments in
 * executeBindings, not the view names, show which string lands in which view.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;


import com.torlalin.binge.data.networking.models.response.MetaDetails;

public class MetaDetailsBindingImpl extends MetaDetailsBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by a bound value, mapped to binding indexes 9 to 13.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation; both fall in the 0x3 mask that
     * executeBindings tests.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root of the layout, taken from binding index 0.
     */
    private final NestedScrollView scrollView;
    /**
     * Receives the audios string; its visibility is never changed here, unlike most other text
     * views.
     */
    private final TextView subtitleView;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362904, 9);
        sViewsWithIds.put(2131362897, 10);
        sViewsWithIds.put(2131362962, 12);
        sViewsWithIds.put(2131364418, 13);
        sViewsWithIds.put(2131364597, 11);
    }

    public MetaDetailsBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        // 14 slots: the root at index 0, bound views at 1 to 8 and id-only views at 9 to 13.
        this(component, root, mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }

    private MetaDetailsBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Zero observed fields: changes inside the model are not watched, so only setMetaDetails
        // or invalidateAll trigger a rebind.
        super(component, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (Guideline) bindings[10]
        , (Guideline) bindings[9]
        , (View) bindings[12]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[13]
        , (ImageView) bindings[11]
        );
        // Clears the tag mapBindings used to locate each bound view.
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.subtitleView = (TextView) bindings[8];
        this.subtitleView.setTag(null);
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
        synchronized(this) {
            // Bit 0x2 alone matches the 0x3 mask, so the next pass writes every view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMetaDetails(MetaDetails MetaDetails) {
        this.mMetaDetails = MetaDetails;
        synchronized(this) {
            // 0x1 matches the 0x3 mask, so any new model, null included, rewrites all bound views.
            mDirtyFlags |= 1L;
        }
        // Notifies listeners of id 66, the only id setVariable accepts.
        notifyPropertyChanged(66);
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a model set during this pass is
            // applied in the next one.
            mDirtyFlags = 0;
        }
        MetaDetails metaDetails = this.mMetaDetails;
        String metaDetailsStarring = null;
        String metaDetailsProducers = null;
        String metaDetailsAudios = null;
        String metaDetailsVodDescription = null;
        String metaDetailsVodTitle = null;
        String metaDetailsDirectors = null;
        String metaDetailsGenres = null;
        int metaDetailsStarringVisibility = 0;
        int metaDetailsProducersVisibility = 0;
        int metaDetailsAudiosVisibility = 0;
        int metaDetailsVodDescriptionVisibility = 0;
        int metaDetailsDirectorsVisibility = 0;
        int metaDetailsGenresVisibility = 0;

        // The whole block runs for either bit and nothing is recomputed selectively, so every
        // bound view is rewritten on each pass that has work.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every string stays null, so all texts are cleared and every view
            // whose visibility is set becomes GONE, the audio container included.
            if (metaDetails != null) {
                // read metaDetails.starring
                metaDetailsStarring = metaDetails.getStarring();
                // read metaDetails.producers
                metaDetailsProducers = metaDetails.getProducers();
                // read metaDetails.audios
                metaDetailsAudios = metaDetails.getAudios();
                // read metaDetails.vodDescription
                metaDetailsVodDescription = metaDetails.getVodDescription();
                // read metaDetails.vodTitle
                metaDetailsVodTitle = metaDetails.getVodTitle();
                // read metaDetails.directors
                metaDetailsDirectors = metaDetails.getDirectors();
                // read metaDetails.genres
                metaDetailsGenres = metaDetails.getGenres();
            }


            // read metaDetails.starring.length()
            int stringLengthMetaDetailsStarringInt = metaDetailsStarring != null ? metaDetailsStarring.length() : 0;
            // read metaDetails.producers.length()
            int stringLengthMetaDetailsProducersInt = metaDetailsProducers != null ? metaDetailsProducers.length() : 0;
            // read metaDetails.audios != null
            boolean metaDetailsAudiosNotNull = metaDetailsAudios != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(metaDetailsAudiosNotNull){
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read metaDetails.vodDescription.length()
            int stringLengthMetaDetailsVodDescriptionInt = metaDetailsVodDescription != null ? metaDetailsVodDescription.length() : 0;
            // read metaDetails.directors.length()
            int stringLengthMetaDetailsDirectorsInt = metaDetailsDirectors != null ? metaDetailsDirectors.length() : 0;
            // read metaDetails.genres.length()
            int stringLengthMetaDetailsGenresInt = metaDetailsGenres != null ? metaDetailsGenres.length() : 0;


            // read metaDetails.starring.length() > 0
            boolean metaDetailsStarringPositive = stringLengthMetaDetailsStarringInt > 0;
            // read metaDetails.producers.length() > 0
            boolean metaDetailsProducersPositive = stringLengthMetaDetailsProducersInt > 0;
            // read metaDetails.audios != null ? VISIBLE : GONE
            metaDetailsAudiosVisibility = metaDetailsAudiosNotNull ? View.VISIBLE : View.GONE;
            // read metaDetails.vodDescription.length() > 0
            boolean metaDetailsVodDescriptionPositive = stringLengthMetaDetailsVodDescriptionInt > 0;
            // read metaDetails.directors.length() > 0
            boolean metaDetailsDirectorsPositive = stringLengthMetaDetailsDirectorsInt > 0;
            // read metaDetails.genres.length() > 0
            boolean metaDetailsGenresPositive = stringLengthMetaDetailsGenresInt > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(metaDetailsStarringPositive){
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(metaDetailsProducersPositive){
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(metaDetailsVodDescriptionPositive){
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(metaDetailsDirectorsPositive){
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(metaDetailsGenresPositive){
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read metaDetails.starring.length() > 0 ? VISIBLE : GONE
            metaDetailsStarringVisibility = metaDetailsStarringPositive ? View.VISIBLE : View.GONE;
            // read metaDetails.producers.length() > 0 ? VISIBLE : GONE
            metaDetailsProducersVisibility = metaDetailsProducersPositive ? View.VISIBLE : View.GONE;
            // read metaDetails.vodDescription.length() > 0 ? VISIBLE : GONE
            metaDetailsVodDescriptionVisibility = metaDetailsVodDescriptionPositive ? View.VISIBLE : View.GONE;
            // read metaDetails.directors.length() > 0 ? VISIBLE : GONE
            metaDetailsDirectorsVisibility = metaDetailsDirectorsPositive ? View.VISIBLE : View.GONE;
            // read metaDetails.genres.length() > 0 ? VISIBLE : GONE
            metaDetailsGenresVisibility = metaDetailsGenresPositive ? View.VISIBLE : View.GONE;
        }
        // Text and visibility are written together. For example, directors "" has length 0, so
        // title gets empty text and becomes GONE. Audios "" is not null, so contentLayout stays
        // VISIBLE while subtitleView shows an empty string.
        if ((dirtyFlags & 0x3L) != 0) {
            // title shows directors, subtitle genres, durationText producers, ratingText starring,
            // genreText vodTitle and castText vodDescription.
            TextViewBindingAdapter.setText(this.title, metaDetailsDirectors);
            this.title.setVisibility(metaDetailsDirectorsVisibility);
            TextViewBindingAdapter.setText(this.subtitle, metaDetailsGenres);
            this.subtitle.setVisibility(metaDetailsGenresVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, metaDetailsAudios);
            TextViewBindingAdapter.setText(this.durationText, metaDetailsProducers);
            this.durationText.setVisibility(metaDetailsProducersVisibility);
            TextViewBindingAdapter.setText(this.ratingText, metaDetailsStarring);
            this.ratingText.setVisibility(metaDetailsStarringVisibility);
            // contentLayout is the only view whose visibility depends on a null check rather than
            // a length.
            this.contentLayout.setVisibility(metaDetailsAudiosVisibility);
            // genreText gets no visibility change, so it keeps whatever visibility it had even
            // when vodTitle is null or empty.
            TextViewBindingAdapter.setText(this.genreText, metaDetailsVodTitle);
            TextViewBindingAdapter.setText(this.castText, metaDetailsVodDescription);
            this.castText.setVisibility(metaDetailsVodDescriptionVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 66 is accepted; a null value is stored like any model and clears the views.
        if (66 == variableId) {
            setMetaDetails((MetaDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

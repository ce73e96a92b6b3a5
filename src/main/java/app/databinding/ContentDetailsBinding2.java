/*
 * Pushes fields of the details metadata, a trial flag and a view model string into the details
 * views, and batches changes in a 64-bit dirty mask. Each setter stores its value, sets one bit,
 * notifies its property ID and requests a rebind. executeBindings then takes and clears the mask
 * under the lock and updates only the view groups whose bits are set. Lifecycle owner,
 * invalidation and pending checks are shared with the included bindings, and their own passes run
 * at the end of every parent pass.
 */
package app.databinding;

import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.torlalin.binge.customviews.TimeBarCustom;
import com.torlalin.binge.data.networking.models.response.ConfigResponse;
import com.torlalin.binge.data.networking.models.response.MetaDetails;
import com.torlalin.binge.ui.features.details.trailer.TrailerView;

import analytics.events2.DetailViewModel;
import app.account.SessionStore;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a MetaDetails, a trial flag (kept in subscribed) and a DetailViewModel onto the details
 * screen. It also drives three included bindings (headerLayout, actionLayout, footerLayout)
 * in the same pass.
 */
public class ContentDetailsBinding2 extends MetaDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes2;
    private static final SparseIntArray sViewsWithIds2;

    // views
    private final ConstraintLayout rootLayout;
    private final TextView subtitleOneText;
    private final TextView ratingText2;
    private final TextView subtitleTwoText;
    private final TextView audiosText;

    // 0x1..0x4: included bindings, 0x8: metaDetails, 0x10: subscribed, 0x20: viewModel, 0x40: invalidate all
    private long mDirtyFlags2 = -1L;

    static {
        // The binding array has 44 slots, the same count passed to mapBindings, so every index
        // used below must stay under 44.
        sIncludes2 = new ViewDataBinding.IncludedLayouts(44);
        // Slot 1 contains two included layouts bound into slots 11 and 12, and slot 10 contains
        // one bound into slot 13. These are the three slots the constructor casts to binding
        // types.
        sIncludes2.setIncludes(1, new String[]{"layout_mx_upsell_banner", "layout_pi_buttons"}, new int[]{11, 12},
                new int[]{2131558764, 2131558791});
        sIncludes2.setIncludes(10, new String[]{"home_recyclerview"}, new int[]{13},
                new int[]{2131558631});
        sViewsWithIds2 = new SparseIntArray();
        // Slots 14 to 43 are found by view ID; slots 0 to 10 are not in this map.
        sViewsWithIds2.put(2131363161, 14);
        sViewsWithIds2.put(2131364174, 15);
        sViewsWithIds2.put(2131363428, 16);
        sViewsWithIds2.put(2131363429, 17);
        sViewsWithIds2.put(2131363641, 18);
        sViewsWithIds2.put(2131362110, 19);
        sViewsWithIds2.put(2131363882, 20);
        sViewsWithIds2.put(2131363881, 21);
        sViewsWithIds2.put(2131362877, 22);
        sViewsWithIds2.put(2131362876, 23);
        sViewsWithIds2.put(2131363152, 24);
        sViewsWithIds2.put(2131363166, 25);
        sViewsWithIds2.put(2131364635, 26);
        sViewsWithIds2.put(2131364335, 27);
        sViewsWithIds2.put(2131363334, 28);
        sViewsWithIds2.put(2131363439, 29);
        sViewsWithIds2.put(2131364068, 30);
        sViewsWithIds2.put(2131362965, 31);
        sViewsWithIds2.put(2131364067, 32);
        sViewsWithIds2.put(2131363823, 33);
        sViewsWithIds2.put(2131362054, 34);
        sViewsWithIds2.put(2131363926, 35);
        sViewsWithIds2.put(2131362964, 36);
        sViewsWithIds2.put(2131362995, 37);
        sViewsWithIds2.put(com.torlalin.binge.R.id.ivPremiumIndicator, 38);
        sViewsWithIds2.put(com.torlalin.binge.R.id.scrollingContent, 39);
        sViewsWithIds2.put(com.torlalin.binge.R.id.tvRentalExpiry, 40);
        sViewsWithIds2.put(com.torlalin.binge.R.id.tvEpisodeFree, 41);
        sViewsWithIds2.put(com.torlalin.binge.R.id.tvExpireValue, 42);
        sViewsWithIds2.put(com.torlalin.binge.R.id.titleText2, 43);
    }

    public ContentDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes2, sViewsWithIds2));
    }

    private ContentDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three field IDs, 0 to 2, that onFieldChange
        // dispatches.
        super(bindingComponent, root, 3
                , (TextView) bindings[34]
                , (Barrier) bindings[19]
                , (ProgressCardBinding) bindings[12]
                , (ConstraintLayout) bindings[1]
                , null
                , (TextView) bindings[7]
                , (Guideline) bindings[23]
                , (Guideline) bindings[22]
                , (View) bindings[31]
                , (View) bindings[36]
                , (ImageButton) bindings[37]
                , (ToggleImageBinding) bindings[11]
                , (ImageView) bindings[24]
                , null
                , (ImageView) bindings[14]
                , (ImageView) bindings[25]
                , (ConstraintLayout) bindings[28]
                , (LinearLayout) bindings[10]
                , (TimeBarCustom) bindings[16]
                , (TimeBarCustom) bindings[17]
                , (TextView) bindings[29]
                , (FrameLayout) bindings[18]
                , (LoadingBinding) bindings[13]
                , (RelativeLayout) bindings[33]
                , (NestedScrollView) bindings[21]
                , (FrameLayout) bindings[20]
                , (RecyclerView) bindings[35]
                , (TabLayout) bindings[32]
                , (ConstraintLayout) bindings[30]
                , (TrailerView) bindings[15]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[27]
                , (LinearLayout) bindings[26]
                , (TextView) bindings[3], (ImageView) bindings[38], (NestedScrollView) bindings[39], (TextView) bindings[40], (TextView) bindings[41], (TextView) bindings[42], (TextView) bindings[43]
        );
        // setContainedBinding links each included binding to this one as its parent, so a rebind
        // that a child requests is routed through this binding.
        this.setContainedBinding(this.actionLayout);
        this.bottomLayout.setTag(null);
        // ratingText's tag is cleared here, but each metadata pass then sets it to the description
        // string.
        this.ratingText.setTag(null);
        this.setContainedBinding(this.headerLayout);
        this.tagsLayout.setTag(null);
        // The root and four text views exist only on this class, so they are read here from slots
        // 0, 4, 5, 6 and 9 rather than passed to the superclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleOneText = (TextView) bindings[4];
        this.subtitleOneText.setTag(null);
        this.ratingText2 = (TextView) bindings[5];
        this.ratingText2.setTag(null);
        this.subtitleTwoText = (TextView) bindings[6];
        this.subtitleTwoText.setTag(null);
        this.audiosText = (TextView) bindings[9];
        this.audiosText.setTag(null);
        this.setContainedBinding(this.footerLayout);
        this.metaLayout.setTag(null);
        this.titleText.setTag(null);
        this.yearText.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then marks every group
        // dirty so the first pass binds all views.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the invalidate-all bit and overlaps each of the masks 0x48, 0x50 and 0x60 in
            // executeBindings, so the next pass runs every view group.
            mDirtyFlags2 = 0x40L;
        }
        // The children are invalidated too, because their dirty state is kept apart from this
        // mask.
        this.headerLayout.invalidateAll();
        this.actionLayout.invalidateAll();
        this.footerLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A pass is pending if this mask or any included binding has dirty state. The children
            // are checked after the lock is released.
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (actionLayout.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a change reported by a child binding to a bit: field 0 sets 0x1, field 1 sets 0x2
        // and field 2 sets 0x4. Any other ID returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeHomeRecycler((LoadingBinding) object, fieldId);
            case 1:
                return onChangeUpsellBanner((ProgressCardBinding) object, fieldId);
            case 2:
                return onChangePiButtons((ToggleImageBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUpsellBanner(ProgressCardBinding UpsellBanner, int fieldId) {
        // Only fieldId 0 marks the child dirty; other property IDs return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags2 |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePiButtons(ToggleImageBinding PiButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags2 |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeRecycler(LoadingBinding HomeRecycler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags2 |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each child so that the included layouts observe under the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
        this.actionLayout.setLifecycleOwner(lifecycleOwner);
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setMetaDetails(MetaDetails metaDetails) {
        // The field is written outside the lock and only the flag update is synchronized. The next
        // pass reads the field when it runs.
        this.metaDetails = metaDetails;
        synchronized (this) {
            mDirtyFlags2 |= 0x8L;
        }
        // setVariable routes this same ID, 66, to this setter.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setSubscribed(Boolean trial) {
        // The trial value is kept in subscribed. Bit 0x10 makes the next pass forward it to
        // headerLayout.
        this.subscribed = trial;
        synchronized (this) {
            mDirtyFlags2 |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setViewModel(DetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags2 |= 0x20L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the clear happen under one lock, so a bit that a setter sets after
            // this point survives for the next pass and is not lost.
            dirtyFlags = mDirtyFlags2;
            mDirtyFlags2 = 0L;
        }
        // Each field is read once into a local, and the rest of the pass uses only those locals.
        MetaDetails metaDetails = this.metaDetails;
        Boolean trial = this.subscribed;
        DetailViewModel viewModel = this.viewModel;
        // 0x48 is set by setMetaDetails (0x8) or invalidateAll (0x40). In the same way, 0x50 adds
        // setSubscribed's 0x10 and 0x60 adds setViewModel's 0x20.
        long metaDetailsDirty = dirtyFlags & 0x48L;
        String freeEpisodesAvailableVerbiage = null;
        // audiosVisibility starts at 0, which is View.VISIBLE, but it is applied only after the
        // 0x48 block below has assigned it.
        int audiosVisibility = 0;
        String subTitleStr1;
        int vodDescriptionVisibility;
        int ratingVisibility;
        String subTitleStr2;
        String audios;
        String rating;
        String vodDescription;
        String vodTitle;

        if (metaDetailsDirty != 0L) {
            // A null metaDetails leaves every string null, which hides metaLayout and the rating
            // and description views.
            if (metaDetails != null) {
                audios = metaDetails.getAudios();
                rating = metaDetails.getRating();
                vodDescription = metaDetails.getVodDescription();
                vodTitle = metaDetails.getVodTitle();
                subTitleStr2 = metaDetails.getSubTitleStr2();
                subTitleStr1 = metaDetails.getSubTitleStr1();
            } else {
                subTitleStr1 = null;
                audios = null;
                rating = null;
                vodDescription = null;
                vodTitle = null;
                subTitleStr2 = null;
            }

            // read metaDetails.audios != null
            boolean hasAudios = audios != null;
            // read metaDetails.rating != null
            boolean hasRating = rating != null;
            if (metaDetailsDirty != 0L) {
                dirtyFlags |= hasAudios ? 0x100L : 0x80L;
            }
            // Example: rating "" gives hasRating true but length 0, so showRating is false and the
            // rating view is GONE. Rating "PG-13" gives length 5, so the view is VISIBLE.
            int ratingLength = rating != null ? rating.length() : 0;
            int vodDescriptionLength = vodDescription != null ? vodDescription.length() : 0;
            // The description counts only when non-empty: null and "" both give length 0 and hide
            // the view that gets its visibility.
            boolean hasVodDescription = vodDescriptionLength > 0;
            if ((dirtyFlags & 0x48L) != 0L) {
                dirtyFlags |= hasVodDescription ? 0x400L : 0x200L;
            }
            boolean showRating = hasRating & ratingLength > 0;
            vodDescriptionVisibility = hasVodDescription ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x48L) != 0L) {
                dirtyFlags |= showRating ? 0x1000L : 0x800L;
            }
            ratingVisibility = showRating ? View.VISIBLE : View.GONE;
            // Audios only need to be non-null: an empty String still makes metaLayout
            // VISIBLE.
            audiosVisibility = hasAudios ? View.VISIBLE : View.GONE;
        } else {
            // When the metadata group is not dirty these defaults are never applied, because every
            // use sits behind the same 0x48 test.
            subTitleStr1 = null;
            vodDescription = null;
            vodTitle = null;
            subTitleStr2 = null;
            audios = null;
            rating = null;
            vodDescriptionVisibility = 0;
            ratingVisibility = 0;
        }
        long trialDirty = dirtyFlags & 0x50L;
        long viewModelDirty = dirtyFlags & 0x60L;
        // Walks viewModel, shared prefs, config response, data and config in turn. A null at any
        // step leaves freeEpisodesAvailableVerbiage null, and that null is still written to
        // titleText.
        if (viewModelDirty != 0L) {
            SessionStore sharedPrefs;
            if (viewModel != null) {
                // read viewModel.sharedPrefs
                sharedPrefs = viewModel.getSharedPrefs();
            } else {
                sharedPrefs = null;
            }
            ConfigResponse configResponse;
            if (sharedPrefs != null) {
                // read sharedPrefs.config
                configResponse = sharedPrefs.getConfigResponse();
            } else {
                configResponse = null;
            }
            ConfigResponse.Data configData;
            if (configResponse != null) {
                // read config.data
                configData = configResponse.getData();
            } else {
                configData = null;
            }
            ConfigResponse.Config dataConfig;
            if (configData != null) {
                // read data.config
                dataConfig = configData.getConfig();
            } else {
                dataConfig = null;
            }
            if (dataConfig != null) {
                // read config.freeEpisodesAvailableVerbiage
                freeEpisodesAvailableVerbiage = dataConfig.getFreeEpisodesAvailableVerbiage();
            }
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            // ratingText gets the description as its tag, not as its text, and its visibility
            // follows whether the description is non-empty.
            this.ratingText.setTag(vodDescription);
            this.ratingText.setVisibility(vodDescriptionVisibility);
            TextViewBindingAdapter.setText(this.subtitleOneText, subTitleStr1);
            TextViewBindingAdapter.setText(this.ratingText2, rating);
            this.ratingText2.setVisibility(ratingVisibility);
            TextViewBindingAdapter.setText(this.subtitleTwoText, subTitleStr2);
            TextViewBindingAdapter.setText(this.audiosText, audios);
            this.metaLayout.setVisibility(audiosVisibility);
            TextViewBindingAdapter.setText(this.yearText, vodTitle);
        }
        if (trialDirty != 0L) {
            // This must run before executeBindingsOn(headerLayout), so the header binds the new
            // value in this same pass.
            this.headerLayout.setSelected(trial);
        }
        // Only the view model group writes titleText, so a pass that changes only metadata leaves
        // it as it is.
        if (viewModelDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleText, freeEpisodesAvailableVerbiage);
        }
        // The children are called last, on every pass whatever bits were set, after this binding
        // has pushed values such as the trial flag into the header.
        executeBindingsOn(this.headerLayout);
        executeBindingsOn(this.actionLayout);
        executeBindingsOn(this.footerLayout);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any unknown ID returns false, so a caller can tell the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (66 == variableId) {
            setMetaDetails((MetaDetails) variable);
        } else if (67 == variableId) {
            setSubscribed((Boolean) variable);
        } else if (104 == variableId) {
            setViewModel((DetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

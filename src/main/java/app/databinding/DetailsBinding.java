/*
 * Binds a details screen. Three variables (a MetaDetails, a subscription Boolean and a
 * DetailViewModel) drive the text and visibility of a set of views, and three included layouts are
 * bound as child bindings. Each setter stores its value, ORs its bit into mDirtyFlags3 and
 * requests a rebind. executeBindings then snapshots and clears the flags and updates only the view
 * groups whose bit, or the invalidate-all bit 64, is set. invalidateAll, setLifecycleOwner,
 * hasPendingBindings and executeBindings each also reach the three included bindings, so they stay
 * in step with the parent.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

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

public class DetailsBinding extends MetaDetailsBinding {
    /**
     * sIncludes3 lists, for each parent slot, the layouts included inside it. sViewsWithIds3 maps
     * view ids to slots, and the public constructor hands both to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes3;
    private static final SparseIntArray sViewsWithIds3;
    private final ConstraintLayout rootLayout;
    private final TextView titleText3;
    private final TextView ratingText3;
    private final TextView audioText;
    private final TextView subtitleText2;
    /**
     * Bits: 1, 2 and 4 mark changes in the included bindings; 8 metaDetails, 16 subscribed and 32
     * viewModel; 64 marks a full rebind.
     */
    private long mDirtyFlags3 = -1;

    static {
        // 45 slots in all. The root is at 0 and the includes fill 11 to 13. View ids fill 14 to
        // 44, and slots 1 to 10 are not listed by id.
        sIncludes3 = new ViewDataBinding.IncludedLayouts(45);
        // Two layouts included inside slot 1 fill slots 11 and 12, and the one inside slot 10
        // fills slot 13. The last array holds their layout resource ids.
        sIncludes3.setIncludes(1, new String[]{"layout_mx_upsell_banner", "layout_pi_buttons"}, new int[]{11, 12}, new int[]{2131558764, 2131558791});
        sIncludes3.setIncludes(10, new String[]{"home_recyclerview"}, new int[]{13}, new int[]{2131558631});
        sViewsWithIds3 = new SparseIntArray();
        sViewsWithIds3.put(2131363161, 14);
        sViewsWithIds3.put(2131364174, 15);
        sViewsWithIds3.put(2131363428, 16);
        sViewsWithIds3.put(2131363429, 17);
        sViewsWithIds3.put(2131363162, 18);
        sViewsWithIds3.put(2131363641, 19);
        sViewsWithIds3.put(2131362110, 20);
        sViewsWithIds3.put(2131363882, 21);
        sViewsWithIds3.put(2131363881, 22);
        sViewsWithIds3.put(2131362877, 23);
        sViewsWithIds3.put(2131362876, 24);
        sViewsWithIds3.put(2131363152, 25);
        sViewsWithIds3.put(2131363166, 26);
        sViewsWithIds3.put(2131364635, 27);
        sViewsWithIds3.put(2131364335, 28);
        sViewsWithIds3.put(2131363334, 29);
        sViewsWithIds3.put(2131363439, 30);
        sViewsWithIds3.put(2131364068, 31);
        sViewsWithIds3.put(2131362965, 32);
        sViewsWithIds3.put(2131364067, 33);
        sViewsWithIds3.put(2131363823, 34);
        sViewsWithIds3.put(2131362054, 35);
        sViewsWithIds3.put(2131363926, 36);
        sViewsWithIds3.put(2131362964, 37);
        sViewsWithIds3.put(2131362995, 38);
        sViewsWithIds3.put(com.torlalin.binge.R.id.ivPremiumIndicator, 39);
        sViewsWithIds3.put(com.torlalin.binge.R.id.scrollingContent, 40);
        sViewsWithIds3.put(com.torlalin.binge.R.id.tvRentalExpiry, 41);
        sViewsWithIds3.put(com.torlalin.binge.R.id.tvEpisodeFree, 42);
        sViewsWithIds3.put(com.torlalin.binge.R.id.tvExpireValue, 43);
        sViewsWithIds3.put(com.torlalin.binge.R.id.titleText2, 44);
    }

    public DetailsBinding(DataBindingComponent bindingComponent, View view) {
        // 45 is the size of the bindings array and must cover the highest slot, 44.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 45, sIncludes3, sViewsWithIds3));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is part of every group mask below (72, 80, 96), so one full invalidation
            // refreshes every view group.
            this.mDirtyFlags3 = 64;
        }
        // The includes are invalidated as well, so a full rebind of the parent also redraws the
        // included layouts.
        this.headerLayout.invalidateAll();
        this.actionLayout.invalidateAll();
        this.footerLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the LoadingBinding (bit 1), 1 the ProgressCardBinding (bit 2) and 2
        // the ToggleImageBinding (bit 4). Any other id returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeHomeRecyclerLayout((LoadingBinding) object, fieldId);
            case 1:
                return this.onChangeUpsellBannerLayout((ProgressCardBinding) object, fieldId);
            case 2:
                return this.onChangePiButtonsLayout((ToggleImageBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layouts observe with the same LifecycleOwner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
        this.actionLayout.setLifecycleOwner(lifecycleOwner);
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setMetaDetails(MetaDetails metaDetails) {
        // The field is written before the bit is raised, so a rebind that sees bit 8 reads the new
        // value.
        this.metaDetails = metaDetails;
        synchronized (this) {
            this.mDirtyFlags3 |= 8;
        }
        // 66 is also the id setVariable routes to this setter.
        this.notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setSubscribed(Boolean subscribed) {
        this.subscribed = subscribed;
        synchronized (this) {
            this.mDirtyFlags3 |= 16;
        }
        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setViewModel(DetailViewModel detailViewModel) {
        this.viewModel = detailViewModel;
        synchronized (this) {
            this.mDirtyFlags3 |= 32;
        }
        this.notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        MetaDetails metaDetails;
        Boolean subscribed;
        DetailViewModel detailViewModel;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock. A setter that runs during the
            // rest of the pass raises a fresh bit and a fresh rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags3;
            this.mDirtyFlags3 = 0;
        }
        metaDetails = this.metaDetails;
        subscribed = this.subscribed;
        detailViewModel = this.viewModel;
        // 72 is bit 8 plus bit 64. For example, flags 8 give 8 & 72 = 8 and the meta group runs,
        // while flags 16 give 0 and it is skipped.
        long metaFlags = dirtyFlags & 72;
        int metaLayoutVisibility = 0;
        String subTitleStr1;
        String subTitleStr2;
        String audios;
        String rating;
        String vodDescription;
        String vodTitle;
        int descriptionVisibility;
        int ratingVisibility;
        if (metaFlags != 0) {
            // A null MetaDetails clears every meta text, and the visibilities below then resolve
            // to hidden.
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
            boolean hasAudios = audios != null;
            boolean hasRating = rating != null;
            if (metaFlags != 0) {
                dirtyFlags |= hasAudios ? 256 : 128;
            }
            // Rating is shown only if non-null and non-empty. "PG" has length 2, so
            // ratingVisibility is 0 (View.VISIBLE); "" or null gives 8 (View.GONE).
            int ratingLength = rating != null ? rating.length() : 0;
            // A null or empty description gives length 0, so descriptionVisibility becomes 8
            // (View.GONE).
            int descriptionLength = vodDescription != null ? vodDescription.length() : 0;
            boolean hasDescription = descriptionLength > 0;
            if ((dirtyFlags & 72) != 0) {
                dirtyFlags |= hasDescription ? 1024 : 512;
            }
            boolean showRating = hasRating & ratingLength > 0;
            descriptionVisibility = hasDescription ? 0 : 8;
            if ((dirtyFlags & 72) != 0) {
                dirtyFlags |= showRating ? 4096 : 2048;
            }
            ratingVisibility = showRating ? 0 : 8;
            // The meta layout is shown only when audios is non-null. An empty String still
            // counts as present.
            metaLayoutVisibility = hasAudios ? 0 : 8;
        } else {
            subTitleStr1 = null;
            vodDescription = null;
            vodTitle = null;
            subTitleStr2 = null;
            audios = null;
            rating = null;
            // These defaults are never applied. The view updates below use the same mask 72, so
            // when this branch runs nothing in that group is touched.
            descriptionVisibility = 0;
            ratingVisibility = 0;
        }
        // l2 covers subscribed (16) and l3 covers viewModel (32), each joined with the full-rebind
        // bit 64.
        long l2 = dirtyFlags & 80;
        long l3 = dirtyFlags & 96;
        String freeEpisodesAvailableVerbiage = null;
        if (l3 != 0) {
            SessionStore sessionStore = null;
            DetailViewModel detailViewModel2 = detailViewModel;
            // Walks from the view model to its session store, then to the config response, its
            // data and its config. A null at any link leaves freeEpisodesAvailableVerbiage null,
            // which then clears titleText.
            if (detailViewModel2 != null) {
                sessionStore = detailViewModel2.getSharedPrefs();
            }
            ConfigResponse sessionStore2 = null;
            SessionStore sessionStore3 = sessionStore;
            if (sessionStore3 != null) {
                sessionStore2 = sessionStore3.getConfigResponse();
            }
            ConfigResponse configResponse = sessionStore2;
            ConfigResponse.Data sessionStore4 = null;
            ConfigResponse configResponse2 = configResponse;
            if (configResponse2 != null) {
                sessionStore4 = configResponse2.getData();
            }
            ConfigResponse.Data configResponse3 = sessionStore4;
            ConfigResponse.Config sessionStore5 = null;
            ConfigResponse.Data data = configResponse3;
            if (data != null) {
                sessionStore5 = data.getConfig();
            }
            if (sessionStore5 != null) {
                freeEpisodesAvailableVerbiage = sessionStore5.getFreeEpisodesAvailableVerbiage();
            }
        }
        // Applies the meta group only when bit 8 or 64 was set, using the values computed under
        // the same mask above.
        if ((dirtyFlags & 72) != 0) {
            this.ratingText.setTag(vodDescription);
            this.ratingText.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.titleText3, subTitleStr1);
            TextViewBindingAdapter.setText(this.ratingText3, rating);
            this.ratingText3.setVisibility(ratingVisibility);
            TextViewBindingAdapter.setText(this.audioText, subTitleStr2);
            TextViewBindingAdapter.setText(this.subtitleText2, audios);
            // Shown only when audios is non-null, so metaLayout and subtitleText2 (which receives
            // audios) appear or hide together.
            this.metaLayout.setVisibility(metaLayoutVisibility);
            TextViewBindingAdapter.setText(this.yearText, vodTitle);
        }
        if (l2 != 0) {
            // Passes subscribed to headerLayout.setSelected after setSubscribed or a full rebind.
            this.headerLayout.setSelected(subscribed);
        }
        if ((dirtyFlags & 96) != 0) {
            TextViewBindingAdapter.setText(this.titleText, freeEpisodesAvailableVerbiage);
        }
        // The included bindings are executed on every pass, even when no parent bit was set, so
        // their own pending changes are flushed together with the parent's.
        ViewDataBinding.executeBindingsOn(this.headerLayout);
        ViewDataBinding.executeBindingsOn(this.actionLayout);
        ViewDataBinding.executeBindingsOn(this.footerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags3 != 0) {
                return true;
            }
        }
        // The parent reports pending work if any include still has unflushed changes, even when
        // mDirtyFlags3 is 0.
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        if (this.actionLayout.hasPendingBindings()) {
            return true;
        }
        if (this.footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private DetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 3 reserves one observed field for each included binding, matching the
        // three cases in onFieldChange. Slots 11, 12 and 13 hold the include bindings set up by
        // sIncludes3, and the null argument leaves that MetaDetailsBinding field empty.
        super(bindingComponent, view, 3, (TextView) bindings[35], (Barrier) bindings[20], (ProgressCardBinding) bindings[12], (ConstraintLayout) bindings[1], null, (TextView) bindings[7], (Guideline) bindings[24], (Guideline) bindings[23], (View) bindings[32], (View) bindings[37], (ImageButton) bindings[38], (ToggleImageBinding) bindings[11], (ImageView) bindings[25], (ImageView) bindings[14], (ImageView) bindings[18], (ImageView) bindings[26], (ConstraintLayout) bindings[29], (LinearLayout) bindings[10], (TimeBarCustom) bindings[16], (TimeBarCustom) bindings[17], (TextView) bindings[30], (FrameLayout) bindings[19], (LoadingBinding) bindings[13], (RelativeLayout) bindings[34], (NestedScrollView) bindings[22], (FrameLayout) bindings[21], (RecyclerView) bindings[36], (TabLayout) bindings[33], (ConstraintLayout) bindings[31], (TrailerView) bindings[15], (LinearLayout) bindings[8], (TextView) bindings[2], (TextView) bindings[28], (LinearLayout) bindings[27], (TextView) bindings[3], (ImageView) bindings[39], (NestedScrollView) bindings[40], (TextView) bindings[41], (TextView) bindings[42], (TextView) bindings[43], (TextView) bindings[44]);
        // Links each included binding to this one as its container.
        this.setContainedBinding(this.actionLayout);
        this.contentLayout.setTag(null);
        this.ratingText.setTag(null);
        this.setContainedBinding(this.headerLayout);
        this.tagsLayout.setTag(null);
        // The root and four text views used only in executeBindings are kept as private fields
        // here instead of being passed to MetaDetailsBinding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText3 = (TextView) bindings[4];
        this.titleText3.setTag(null);
        this.ratingText3 = (TextView) bindings[5];
        this.ratingText3.setTag(null);
        this.audioText = (TextView) bindings[6];
        this.audioText.setTag(null);
        this.subtitleText2 = (TextView) bindings[9];
        this.subtitleText2.setTag(null);
        this.setContainedBinding(this.footerLayout);
        this.metaLayout.setTag(null);
        this.titleText.setTag(null);
        this.yearText.setTag(null);
        this.setRootTag(view);
        // Must run last. It calls invalidateAll on the include fields, which the super call above
        // has assigned, and queues the first rebind.
        this.invalidateAll();
    }

    private boolean onChangeUpsellBannerLayout(ProgressCardBinding progressCardBinding, int fieldId) {
        // Only fieldId 0 marks the parent dirty, with bit 2. Any other field id is reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags3 |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePiButtonsLayout(ToggleImageBinding toggleImageBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags3 |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeRecyclerLayout(LoadingBinding loadingBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags3 |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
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

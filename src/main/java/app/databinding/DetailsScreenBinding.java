/*
 * Fills the details screen from three variables, a MetaDetails, a Boolean and a DetailViewModel,
 * and keeps three nested child bindings in step with it. Each setter stores its value, sets one
 * dirty bit under the object lock, announces the property id and requests a rebind.
 * executeBindings later snapshots the bits and updates only the views whose mask matches. Changes
 * reported by the children set their own bits through onFieldChange. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to the three children, so
 * the children refresh, report and observe together with the parent.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.account.SessionStore;
import analytics.events2.DetailViewModel;

import com.google.android.material.tabs.TabLayout;
import com.torlalin.binge.customviews.TimeBarCustom;
import com.torlalin.binge.data.networking.models.response.ConfigResponse;
import com.torlalin.binge.data.networking.models.response.MetaDetails;
import com.torlalin.binge.ui.features.details.trailer.TrailerView;

/**
 * Binds MetaDetails, IsTrial and a DetailViewModel to the details screen, and drives three
 * included child bindings: headerLayout, actionLayout and home.
 */
public class DetailsScreenBinding extends MetaDetailsBinding {

  /**
   * Describes which slots are filled by inflating included layouts rather than plain views;
   * mapBindings reads it alongside viewIdMap.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  static {
    // 46 slots. Under slot 1 go the upsell banner (11) and the PI buttons (12); under slot 10 goes
    // the home recycler (13). Names, slot numbers and layout resources must stay in the same
    // order.
    includedLayouts = new ViewDataBinding.IncludedLayouts(46);
    // Slot 11 is later cast to ToggleImageBinding and slot 12 to ProgressCardBinding, so swapping
    // the entries here breaks those casts.
    includedLayouts.setIncludes(1, new String[] {"layout_mx_upsell_banner", "layout_pi_buttons"},
        new int[] {11,12}, new int[] {com.torlalin.binge.R.layout.layout_mx_upsell_banner,com.torlalin.binge.R.layout.layout_pi_buttons});
    // Slot 13 is cast to LoadingBinding in the constructor, the same type that onFieldChange
    // expects for local field 0.
    includedLayouts.setIncludes(10, new String[] {"home_recyclerview"},
        new int[] {13}, new int[] {com.torlalin.binge.R.layout.home_recyclerview});
    viewIdMap = new SparseIntArray();
    // Slots 14 to 45 are found by view id. Slots 0 to 13 are tagged views and includes.
    viewIdMap.put(2131363161, 14);
    viewIdMap.put(2131364174, 15);
    viewIdMap.put(2131363428, 16);
    viewIdMap.put(2131363429, 17);
    viewIdMap.put(2131363162, 18);
    viewIdMap.put(2131363641, 19);
    viewIdMap.put(2131362110, 20);
    viewIdMap.put(2131363882, 21);
    viewIdMap.put(2131363881, 22);
    viewIdMap.put(2131362877, 23);
    viewIdMap.put(2131362876, 24);
    viewIdMap.put(2131363152, 25);
    viewIdMap.put(2131362358, 26);
    viewIdMap.put(2131363166, 27);
    viewIdMap.put(2131364635, 28);
    viewIdMap.put(2131364335, 29);
    viewIdMap.put(2131363334, 30);
    viewIdMap.put(2131363439, 31);
    viewIdMap.put(2131364068, 32);
    viewIdMap.put(2131362965, 33);
    viewIdMap.put(2131364067, 34);
    viewIdMap.put(2131363823, 35);
    viewIdMap.put(2131362054, 36);
    viewIdMap.put(2131363926, 37);
    viewIdMap.put(2131362964, 38);
    viewIdMap.put(2131362995, 39);
    // The last six keys use named resource ids rather than literals; both kinds are plain int keys
    // to mapBindings, so slots 40 to 45 resolve the same way.
    viewIdMap.put(com.torlalin.binge.R.id.ivPremiumIndicator, 40);
    viewIdMap.put(com.torlalin.binge.R.id.scrollingContent, 41);
    viewIdMap.put(com.torlalin.binge.R.id.tvRentalExpiry, 42);
    viewIdMap.put(com.torlalin.binge.R.id.tvEpisodeFree, 43);
    viewIdMap.put(com.torlalin.binge.R.id.tvExpireValue, 44);
    viewIdMap.put(com.torlalin.binge.R.id.titleText2, 45);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final TextView subtitleView1;
  @NonNull
  private final TextView ratingView;
  @NonNull
  private final TextView subtitleView2;
  @NonNull
  private final TextView audioView;

  /**
   * Bit layout: 0x1, 0x2 and 0x4 record child changes, 0x8 the MetaDetails, 0x10 the Boolean, 0x20
   * the view model and 0x40 a full invalidation. -1 sets every bit until the constructor's
   * invalidateAll narrows it to 0x40.
   */
  private long dirtyFlags = -1L;

  /**
   * mapBindings walks the inflated tree once and returns all 46 slots, including the included
   * child bindings, for the private constructor to cast.
   */
  public DetailsScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, includedLayouts, viewIdMap));
  }

  /**
   * Casts each slot to the type the MetaDetailsBinding constructor expects, in its parameter
   * order; slot numbers and parameter order are unrelated, and slot 36, for example, comes first.
   */
  private DetailsScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // 3 local fields, one per observed child: 0 home, 1 actionLayout, 2 headerLayout. This
    // matches the switch in onFieldChange.
    super(bindingComponent, root, 3, (TextView) bindings[36]
      , (Barrier) bindings[20]
      , (ProgressCardBinding) bindings[12]
      , (ConstraintLayout) bindings[1]
      , (ConstraintLayout) bindings[26]
      , (TextView) bindings[7]
      , (Guideline) bindings[24]
      , (Guideline) bindings[23]
      , (View) bindings[33]
      , (View) bindings[38]
      , (ImageButton) bindings[39]
      , (ToggleImageBinding) bindings[11]
      , (ImageView) bindings[25]
      , (ImageView) bindings[14]
      , (ImageView) bindings[18]
      , (ImageView) bindings[27]
      , (ConstraintLayout) bindings[30]
      , (LinearLayout) bindings[10]
      , (TimeBarCustom) bindings[16]
      , (TimeBarCustom) bindings[17]
      , (TextView) bindings[31]
      , (FrameLayout) bindings[19]
      , (LoadingBinding) bindings[13]
      , (RelativeLayout) bindings[35]
      , (NestedScrollView) bindings[22]
      , (FrameLayout) bindings[21]
      , (RecyclerView) bindings[37]
      , (TabLayout) bindings[34]
      , (ConstraintLayout) bindings[32]
      , (TrailerView) bindings[15]
      , (LinearLayout) bindings[8]
      , (TextView) bindings[2]
      , (TextView) bindings[29]
      , (LinearLayout) bindings[28]
      , (TextView) bindings[3], (ImageView) bindings[40], (NestedScrollView) bindings[41], (TextView) bindings[42], (TextView) bindings[43], (TextView) bindings[44], (TextView) bindings[45]
      );
    // Marks the child as owned by this binding, so the child's rebind requests are routed through
    // this parent.
    setContainedBinding(this.actionLayout);
    // Tags are cleared on the views this class writes to, removing the binding marker the layout
    // placed on them.
    this.bottomLayout.setTag(null);
    this.durationText.setTag(null);
    setContainedBinding(this.headerLayout);
    this.metaInfoLayout.setTag(null);
    // These five views are kept privately because the superclass constructor takes no parameters
    // for them; the subtitle, rating and audio views are written in executeBindings.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleView1 = (TextView) bindings[4];
    this.subtitleView1.setTag(null);
    this.ratingView = (TextView) bindings[5];
    this.ratingView.setTag(null);
    this.subtitleView2 = (TextView) bindings[6];
    this.subtitleView2.setTag(null);
    this.audioView = (TextView) bindings[9];
    this.audioView.setTag(null);
    setContainedBinding(this.footerLayout);
    this.titleLayout.setTag(null);
    this.titleText.setTag(null);
    this.yearText.setTag(null);
    setRootTag(root);
    // Schedules the first full binding pass, so the views reflect whatever variables are set
    // before that pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x40 alone is enough: every mask in executeBindings (0x48, 0x50, 0x60) includes it,
            // so all three update blocks run.
            dirtyFlags = 64L;
    }
    // The children are invalidated too, because their dirty flags are kept apart from this one.
    headerLayout.invalidateAll();
    actionLayout.invalidateAll();
    footerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      // Even when no parent bit is set, a pending change in any child keeps this binding reported
      // as pending.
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
    // Local field ids match the observed children. An unknown id, or a fieldId other than 0,
    // returns false, which means no rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeHome((LoadingBinding) object, fieldId);
      case 1 :
        return onChangeLayoutPiButtons((ProgressCardBinding) object, fieldId);
      case 2 :
        return onChangeUpsellBanner((ToggleImageBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutPiButtons(ProgressCardBinding LayoutPiButtons, int fieldId) {
    // field id 0 stands for all properties
    if (fieldId == 0) {
      synchronized(this) {
              // Only marks the bit. No block in executeBindings tests 0x2, but executeBindingsOn
              // still runs every child on the next pass.
              dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUpsellBanner(ToggleImageBinding UpsellBanner, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHome(LoadingBinding Home, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is pushed to each child, so lifecycle-aware bindings inside the children use the
    // same owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    headerLayout.setLifecycleOwner(lifecycleOwner);
    actionLayout.setLifecycleOwner(lifecycleOwner);
    footerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setMetaDetails(@Nullable MetaDetails MetaDetails) {
    // The field is assigned before the bit is set, so the pass that the bit triggers reads the new
    // value.
    this.metaDetails = MetaDetails;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    // 66 is the id that setVariable routes to this setter, and observers of the binding receive it
    // as the changed property.
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  public void setSubscribed(@Nullable java.lang.Boolean IsTrial) {
    // The value is used only by headerLayout.setSelected, under mask 0x50.
    this.subscribed = IsTrial;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable DetailViewModel ViewModel) {
    // Changing the view model sets 0x20, which reruns only the free-episodes text lookup and its
    // setText, under mask 0x60.
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(104);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking the snapshot and zeroing under the lock lets setters that run while views are
        // being updated mark bits for a later pass, instead of having them cleared unseen.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        // Fields are read once into locals, so each block works from one consistent value even if
        // a setter replaces the field mid-pass.
        MetaDetails metaDetails = this.metaDetails;
        java.lang.Boolean subscribed = this.subscribed;
        DetailViewModel viewModel = this.viewModel;
        String metaDetailsAudios = null;
        boolean metaDetailsAudiosNullBoolean = false;
        java.lang.String metaDetailsRating = null;
        boolean metaDetailsRatingNullBoolean = false;
        java.lang.String metaDetailsVodDescription = null;
        java.lang.String metaDetailsVodTitle = null;
        java.lang.String metaDetailsSubTitleStr2 = null;
        java.lang.String subTitleStr1 = null;
        int metaDetailsRatingIntLength = 0;
        boolean metaDetailsRatingIntLengthInt0 = false;
        int metaDetailsVodDescriptionIntLength = 0;
        boolean metaDetailsVodDescriptionIntLength0 = false;
        boolean ratingVisibilityBoolean = false;
        int audiosVisibility = 0;
        int descriptionVisibility = 0;
        int ratingVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelFreeEpisodesVerbiage = null;
        SessionStore viewModelSharedPrefs = null;
        ConfigResponse viewModelSharedPrefsConfigResponse = null;
        ConfigResponse.Data viewModelSharedPrefsConfigResponseData = null;
        ConfigResponse.Config viewModelSharedPrefsConfigResponseDataConfig = null;

        // Runs on 0x8 or 0x40. With metaDetails null every string stays null, so all texts are
        // cleared and the visibilities below fall to GONE.
        if ((dirtyFlags & 0x48L) != 0) {

                if (metaDetails != null) {
                    // read metaDetails.audios
                    metaDetailsAudios = metaDetails.getAudios();
                    // read metaDetails.rating
                    metaDetailsRating = metaDetails.getRating();
                    // read metaDetails.vodDescription
                    metaDetailsVodDescription = metaDetails.getVodDescription();
                    // read metaDetails.vodTitle
                    metaDetailsVodTitle = metaDetails.getVodTitle();
                    // read metaDetails.subTitleStr2
                    metaDetailsSubTitleStr2 = metaDetails.getSubTitleStr2();
                    // read metaDetails.subTitleStr1
                    subTitleStr1 = metaDetails.getSubTitleStr1();
                }

                // read (metaDetails.audios) != (null)
                metaDetailsAudiosNullBoolean = (metaDetailsAudios) != (null);
                // read (metaDetails.rating) != (null)
                metaDetailsRatingNullBoolean = (metaDetailsRating) != (null);
                if((dirtyFlags & 0x48L) != 0) {
                    if(metaDetailsAudiosNullBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // Lengths default to 0 for null strings, so null and empty strings are treated
                // alike by the checks below.
                if (metaDetailsRating != null) {
                    metaDetailsRatingIntLength = metaDetailsRating.length();
                }
                if (metaDetailsVodDescription != null) {
                    metaDetailsVodDescriptionIntLength = metaDetailsVodDescription.length();
                }

                // read (metaDetails.audios) != (null) ? 0 : 8
                audiosVisibility = ((metaDetailsAudiosNullBoolean) ? (0) : (8));
                metaDetailsRatingIntLengthInt0 = metaDetailsRatingIntLength > 0;
                // Description visibility uses the raw constants 0 and 8, the values of
                // View.VISIBLE and View.GONE: a two-character description gives 0, and an empty or
                // null one gives 8.
                metaDetailsVodDescriptionIntLength0 = metaDetailsVodDescriptionIntLength > 0;
                if((dirtyFlags & 0x48L) != 0) {
                    if(metaDetailsVodDescriptionIntLength0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // The rating shows only when it is non-null and non-empty: "PG" gives true and
                // VISIBLE, while "" or null gives false and GONE.
                ratingVisibilityBoolean = (metaDetailsRatingNullBoolean) & (metaDetailsRatingIntLengthInt0);
                // read (metaDetails.vodDescription).length() > 0 ? 0 : 8
                descriptionVisibility = ((metaDetailsVodDescriptionIntLength0) ? (0) : (8));
                if((dirtyFlags & 0x48L) != 0) {
                    if(ratingVisibilityBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                ratingVisibilityViewVISIBLEViewGONE = ((ratingVisibilityBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // Walks from the view model to shared prefs, config response, data and config, with a null
        // check at each step; any missing link leaves the verbiage null and titleText empty.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    viewModelSharedPrefs = viewModel.getSharedPrefs();
                }
                if (viewModelSharedPrefs != null) {
                    viewModelSharedPrefsConfigResponse = viewModelSharedPrefs.getConfigResponse();
                }
                if (viewModelSharedPrefsConfigResponse != null) {
                    viewModelSharedPrefsConfigResponseData = viewModelSharedPrefsConfigResponse.getData();
                }
                if (viewModelSharedPrefsConfigResponseData != null) {
                    viewModelSharedPrefsConfigResponseDataConfig = viewModelSharedPrefsConfigResponseData.getConfig();
                }
                if (viewModelSharedPrefsConfigResponseDataConfig != null) {
                    viewModelFreeEpisodesVerbiage = viewModelSharedPrefsConfigResponseDataConfig.getFreeEpisodesAvailableVerbiage();
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The description string is stored as this view's tag, and the view's visibility
            // follows that string's length.
            this.durationText.setTag(metaDetailsVodDescription);
            this.durationText.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.subtitleView1, subTitleStr1);
            TextViewBindingAdapter.setText(this.ratingView, metaDetailsRating);
            this.ratingView.setVisibility(ratingVisibilityViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.subtitleView2, metaDetailsSubTitleStr2);
            TextViewBindingAdapter.setText(this.audioView, metaDetailsAudios);
            // titleLayout follows whether audios is non-null, not its length: "" still gives 0
            // (VISIBLE), and null gives 8 (GONE).
            this.titleLayout.setVisibility(audiosVisibility);
            TextViewBindingAdapter.setText(this.yearText, metaDetailsVodTitle);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Runs only on 0x10 or 0x40, so replacing the MetaDetails alone does not reapply this
            // value.
            this.headerLayout.setSelected(subscribed);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelFreeEpisodesVerbiage);
        }
        // The children are executed last and on every pass, whatever bits were set, so a
        // child-only change (0x1 to 0x4) still reaches their views.
        executeBindingsOn(headerLayout);
        executeBindingsOn(actionLayout);
        executeBindingsOn(footerLayout);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so the caller knows this layout has no such variable.
        if (66 == variableId) {
            setMetaDetails((MetaDetails) variable);
        } else if (67 == variableId) {
            setSubscribed((java.lang.Boolean) variable);
        } else if (104 == variableId) {
            setViewModel((DetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

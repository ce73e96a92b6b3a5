/*
 * Binds one ContentItem to a detail row and forwards clicks on the row. executeBindings reads the
 * item's live flag, suggestor name, broadcast mode and subtitle, and turns them into four
 * visibilities and two texts. A click on the root hands the item to an ItemClickHandler. The
 * setters record what changed as bits in dirtyFlags under a lock and ask for a rebind;
 * executeBindings takes and clears those bits in one step and updates only the views they cover.
 * setVariable routes variable ids 95 and 105 to the two setters, and the root click listener is
 * attached on the pass after invalidateAll.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

import app.analytics8.SuggestorType;
import callbacks.ClickCallback;
import listeners.ItemClickHandler;

public class ContentItemDetailBinding extends ContentCardBinding4 implements ClickCallback.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps three view ids to slots 7, 8 and 9 of the bindings array; slots 0 to 6 are filled without
   * an entry here.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364547, 7);
    sViewsWithIds.put(2131363127, 8);
    sViewsWithIds.put(2131364513, 9);
  }

    private final ConstraintLayout rootLayout;

    /**
     * Created once with source id 1 and attached to rootLayout in executeBindings; it calls back
     * into onClick on this object.
     */
    private final View.OnClickListener clickListener;

  /**
   * Read and written only inside synchronized(this) blocks, so setters on any thread and
   * executeBindings see one consistent value; the bit meanings are in the flag mapping below.
   */
  private long dirtyFlags;

  public ContentItemDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 10-slot array from the view tree, and the private constructor then casts
    // each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ContentItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Group) bindings[4]
        , (ShapeableImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[8]
        , (ShapeableImageView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        );
    // This value is replaced by invalidateAll at the end of the constructor, which leaves only the
    // full-refresh bit 0x4.
    dirtyFlags = -1L;
    // Clears the tag on each bound view after it has been put into its slot.
    this.contentGroup.setTag(null);
    this.logoImage.setTag(null);
    this.overlayImage.setTag(null);
    this.posterImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
        setRootTag(root);
      // Built after the views are assigned, but not attached until the first executeBindings.
      this.clickListener = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the full-refresh bit rather than ORing it in, so a pending 0x1 or 0x2 bit is dropped.
      // 0x4 alone still passes the 0x6 test, so every view and the listener are redone.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True whenever any bit is pending, including 0x1 from setViewModel, even though that bit
      // alone changes no view.
      return dirtyFlags != 0;
    }
  }

  @Override
  @MainThread
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the field in one locked step. A setter that runs while views are being
      // updated therefore sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String contentItemBroadcastMode = null;
    java.lang.String contentItemSuggestor = null;
    boolean contentItemLiveContent = false;
    java.lang.String contentItemSubtitleSearchSuggestions = null;
    int liveGroupVisibility = 0;
    boolean broadcastModeEmpty = false;
    java.lang.String titleTextValue = null;
    boolean contentItemSuggestorEqualsSuggestorTypeLanguageSuggestorName = false;
    boolean contentItemSuggestorEqualsSuggestorTypeProviderSuggestorName = false;
    int logoImageVisibility = 0;
    int languageIconVisibility = 0;
    int providerLogoVisibility = 0;
    java.lang.String suggestorTypeProviderSuggestorName = null;
    java.lang.String suggestorTypeLanguageSuggestorName = null;
    // Read once into a local, so every value below comes from the same item object.
    ContentItem contentItem = this.contentItem;

    // This work runs only for a new item (0x2) or a full refresh (0x4). A viewModel change alone
    // (0x1) skips it, since onClick reads viewModel at click time.
    if ((dirtyFlags & 0x6L) != 0) {
      // read suggestorTypeLanguageSuggestorName
      suggestorTypeLanguageSuggestorName = SuggestorType.LanguageSuggestor.name();
      // read suggestorTypeProviderSuggestorName
      suggestorTypeProviderSuggestorName = SuggestorType.ProviderSuggestor.name();
      // With a null item, all four reads keep their defaults: null strings and a live flag of
      // false.
      if (contentItem != null) {
        // read contentItem.subtitleSearchSuggestions
        contentItemSubtitleSearchSuggestions = contentItem.getSubtitleSearchSuggestions();
        // read contentItem.suggestor
        contentItemSuggestor = contentItem.getSuggestor();
        // read contentItem.liveContent
        contentItemLiveContent = contentItem.getLiveContent();
        // read contentItem.broadcastMode
        contentItemBroadcastMode = contentItem.getBroadcastMode();
      }


      if ((dirtyFlags & 0x6L) != 0) {
        // Records in the local copy of the flags which way the live test went; the same pattern
        // repeats for each condition below.
        if(contentItemLiveContent) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }
      // A null suggestor leaves both matches false. equals compares against the exact enum
      // constant name, so a value in different letter case matches neither.
      if (contentItemSuggestor != null) {
        // read contentItem.suggestor.equals(SuggestorTypeLanguageSuggestorName)
        contentItemSuggestorEqualsSuggestorTypeLanguageSuggestorName = contentItemSuggestor.equals(suggestorTypeLanguageSuggestorName);
        // read contentItem.suggestor.equals(SuggestorTypeProviderSuggestorName)
        contentItemSuggestorEqualsSuggestorTypeProviderSuggestorName = contentItemSuggestor.equals(suggestorTypeProviderSuggestorName);
      }


      if ((dirtyFlags & 0x6L) != 0) {
        if(contentItemSuggestorEqualsSuggestorTypeLanguageSuggestorName) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
      if ((dirtyFlags & 0x6L) != 0) {
        if(contentItemSuggestorEqualsSuggestorTypeProviderSuggestorName) {
          dirtyFlags |= 0x1400L;
        }
        else {
          dirtyFlags |= 0xa00L;
        }
      }
      // read contentItem.liveContent ? View.VISIBLE : View.GONE
      liveGroupVisibility = ((contentItemLiveContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read TextUtils.isEmpty(contentItem.broadcastMode)
      broadcastModeEmpty = TextUtils.isEmpty(contentItemBroadcastMode);

      // TextUtils.isEmpty is true for null as well as for an empty value, so a missing broadcast
      // mode falls back to the string resource title too.
      if ((dirtyFlags & 0x6L) != 0) {
        if(broadcastModeEmpty) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      // read contentItemSuggestor.equals(SuggestorTypeLanguageSuggestorName) ? View.VISIBLE : View.INVISIBLE
      languageIconVisibility = ((contentItemSuggestorEqualsSuggestorTypeLanguageSuggestorName) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
      // read contentItemSuggestor.equals(SuggestorTypeProviderSuggestorName) ? View.VISIBLE : View.GONE
      providerLogoVisibility = ((contentItemSuggestorEqualsSuggestorTypeProviderSuggestorName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read contentItemSuggestor.equals(SuggestorTypeProviderSuggestorName) ? View.INVISIBLE : View.VISIBLE
      logoImageVisibility = ((contentItemSuggestorEqualsSuggestorTypeProviderSuggestorName) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

      // read TextUtils.isEmpty(contentItem.broadcastMode) ? default title : contentItem.broadcastMode
      titleTextValue = ((broadcastModeEmpty) ? (this.titleText.getResources().getString(2132017995)) : (contentItemBroadcastMode));
    }
    // Worked case: suggestor equals the provider constant name and liveContent is false. Then
    // contentGroup is GONE, logoImage INVISIBLE, posterImage VISIBLE and overlayImage INVISIBLE.
    // With a null item instead, logoImage is VISIBLE, posterImage GONE and the title falls back to
    // the resource string.
    if ((dirtyFlags & 0x6L) != 0) {

      this.contentGroup.setVisibility(liveGroupVisibility);
      this.logoImage.setVisibility(logoImageVisibility);
      // overlayImage follows the language match and posterImage the provider match. When
      // unmatched, INVISIBLE keeps the overlay's space, while GONE removes the poster's.
      this.overlayImage.setVisibility(languageIconVisibility);
      this.posterImage.setVisibility(providerLogoVisibility);
      TextViewBindingAdapter.setText(this.subtitleText, contentItemSubtitleSearchSuggestions);
      TextViewBindingAdapter.setText(this.titleText, titleTextValue);
    }
    // Only the full-refresh bit attaches the listener, so it is set after construction and on any
    // later invalidateAll, not on each item change.
    if ((dirtyFlags & 0x4L) != 0) {

      this.rootLayout.setOnClickListener(clickListener);
    }
  }
  /**
   * Ignores sourceId because this binding registers a single callback. contentItem and viewModel
   * are read at click time, so the latest setter values are used.
   */
  @Override
  public final void onClick(int sourceId, View view) {
    // contentItem
    com.torlalin.binge.data.networking.models.response.ContentItem contentItem = this.contentItem;
    // viewModel
    ItemClickHandler viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no handler set the click is dropped; when a handler exists, a null item is still passed
    // on.
    if (viewModelJavaLangObjectNull) {




      viewModel.onItemClick(contentItem);
    }
  }
  @Override
  public void setContentItem(@Nullable ContentItem contentItem) {
    // The field is assigned outside the lock; only the dirty-bit update is synchronized.
    this.contentItem = contentItem;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // Notifies observers of property id 95, the same id setVariable maps to this setter, then
    // schedules a rebind.
    notifyPropertyChanged(95);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable ItemClickHandler viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x1 is not tested by executeBindings, so no view is updated; the new handler takes
      // effect at the next click.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never marks this binding dirty.
    return false;
  }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): contentItem
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Unknown ids return false so the caller can tell the variable was not taken. A value of
        // the wrong type for 95 or 105 throws ClassCastException at the cast.
        boolean variableSet = true;
        if (95 == variableId) {
            setContentItem((ContentItem) variable);
        } else if (105 == variableId) {
            setViewModel((ItemClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

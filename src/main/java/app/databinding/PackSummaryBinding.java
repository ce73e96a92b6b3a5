/*
 * Fills a pack summary row from three values read out of superclass fields: a title, a visibility
 * flag and a pack model. executeBindings() splits the work into three groups, each tested against
 * invalidateAll()'s bit 0x8 plus its own bit. The title group drives fifthText's text and
 * visibility, and the flag group picks fifthText's background drawable. The pack group fills the
 * first four text views with the app count, pack name, formatted price and renewal cycle.
 * setVariable() accepts no variable id, and onFieldChange() observes nothing.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlalin.binge.data.networking.models.response.PelteRel;
import com.torlalin.binge.data.networking.models.response.Providers;

import java.util.List;

public class PackSummaryBinding extends PartnerPackDetailBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Slots 6 to 9 hold views looked up by id. Slots 0 to 5 hold the layout and the five text
        // views, which are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362101, 6);
        sViewsWithIds.put(2131363683, 7);
        sViewsWithIds.put(2131363077, 8);
        sViewsWithIds.put(2131362322, 9);
    }
    public PackSummaryBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PackSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so onFieldChange() always returns false.
        super(bindingComponent, root, 0
                , (Barrier) bindings[6]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[8]
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                );
        this.rightLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside all three masks (0x9, 0xa, 0xc), so a call to invalidateAll() refreshes
                // every group.
                mDirtyFlags = 0x8L;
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
    protected boolean onFieldChange(int localFieldId, Object _rightLayout, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and zeroed under the lock before the three fields are read.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean isVisible = mIsVisible;
        PelteRel pelteRel = mPelteRel;

        boolean titleNullOrEmpty = false;
        Drawable androidxDatabindingViewDataBindingSafeUnboxIsVisible = null;
        java.lang.String packModelFormattedPriceFifthTextGetResourcesGetStringRString = null;
        java.lang.String packModelAppListSize0Integer = null;
        List<Providers> packModelAppList = null;
        int packModelFormattedPrice = 0;
        java.lang.String packModelPackName = null;
        java.lang.String packModelRenewalCycle = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // This is true only when title is null. An empty string is handled later, through
                // bit 0x100 and titleEmpty.
                titleNullOrEmpty = (title) == null;


            if ((dirtyFlags & 0x9L) != 0) {
                // Bits 0x200 and 0x100 record which branch was taken. Setting 0x100 is what later
                // allows title.isEmpty() to be called.
                if (titleNullOrEmpty) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxIsVisible1 = false;
        if ((dirtyFlags & 0xaL) != 0) {



                // safeUnbox() turns a null Boolean into false, so an unset flag gets the drawable
                // used for false.
                androidxDatabindingViewDataBindingSafeUnboxIsVisible1 = androidx.databinding.ViewDataBinding.safeUnbox(isVisible);
            if ((dirtyFlags & 0xaL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsVisible1) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

            androidxDatabindingViewDataBindingSafeUnboxIsVisible = androidxDatabindingViewDataBindingSafeUnboxIsVisible1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(fifthText.getContext(), 2131232404) : androidx.appcompat.content.res.AppCompatResources.getDrawable(fifthText.getContext(), 2131232403);
        }

        if ((dirtyFlags & 0xcL) != 0) {



                if (pelteRel != null) {
                    packModelPackName = pelteRel.getPackName();
                    packModelFormattedPrice = pelteRel.getFormattedPrice();
                    packModelAppList = pelteRel.getAppList();
                    packModelRenewalCycle = pelteRel.getRenewalCycle();
                }


            // With no pack model the price stays 0 and is still formatted, so thirdText shows the
            // format string filled with 0.
            packModelFormattedPriceFifthTextGetResourcesGetStringRString = String.format(thirdText.getResources().getString(2132018450), Integer.valueOf(packModelFormattedPrice));

                int packModelAppListSize0 = 0;


                // A null app list counts as 0. For example, a pack with three providers formats 3
                // into firstText's string.
                packModelAppListSize0 = packModelAppList != null ? packModelAppList.size() : 0;
                packModelAppListSize0Integer = String.format(firstText.getResources().getString(2132018205), Integer.valueOf(packModelAppListSize0));
        }

        // an empty title also hides the fifth text
        boolean titleEmpty = (dirtyFlags & 0x100L) != 0 && title != null ? title.isEmpty() : false;
        // Starts at 0, which is View.VISIBLE, and changes only when the fifth text is hidden.
        int fifthTextVisibility = 0;
        if ((dirtyFlags & 0x9L) != 0) {

            // Traced cases: a null title gives INVISIBLE through titleNullOrEmpty, and title ""
            // gives INVISIBLE through titleEmpty. Title "Gold" stays VISIBLE.
            boolean hideFifthText = titleNullOrEmpty ? true : titleEmpty;
            if (hideFifthText) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            if (hideFifthText) {
                // INVISIBLE rather than GONE keeps fifthText's space in the layout.
                fifthTextVisibility = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The four pack texts are set only when mask 0xc matches, so a title or flag change
            // alone leaves them untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, packModelAppListSize0Integer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, packModelPackName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, packModelFormattedPriceFifthTextGetResourcesGetStringRString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, packModelRenewalCycle);
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // Both candidate drawables are loaded with fifthText's context, so the background
                // follows that view's theme.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.fifthText, androidxDatabindingViewDataBindingSafeUnboxIsVisible);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // Text and visibility are written together, so a hidden fifthText still receives
                // the null or empty title.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthText, title);

                this.fifthText.setVisibility(fifthTextVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, so no variable can be set through this generic entry point.
        return false;
    }
}

/*
 * Binds a title, an enabled flag and a list adapter onto a section that holds a heading and a
 * RecyclerView. Each setter stores its value, sets one bit in dirtyFlags and requests a rebind,
 * and setVariable routes ids 40, 28 and 76 to those setters. executeBindings takes and clears the
 * bits under the lock, then recomputes only what changed. The heading text comes from the title,
 * with a string-resource fallback. The adapter is set on the RecyclerView. The list's visibility
 * and bottom margin depend on whether it is enabled and has items.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;

import app.common.model.ProviderLogoAdapter;
import app.util.BindingAdapters;

public class EpisodeListBinding extends ContentDetailBinding7 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Views with fixed ids and no expression, mapped to slots 3 to 7 of the 8-slot array.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.leftGuideline, 3);
        viewIds.put(R.id.rightGuideline, 4);
        viewIds.put(R.id.seeAll, 5);
        viewIds.put(R.id.shuffle, 6);
        viewIds.put(R.id.seperator, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public EpisodeListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private EpisodeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. The views are passed in the superclass's
        // argument order, so the slot numbers do not run in sequence.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // The root ConstraintLayout is kept here rather than in a superclass field; its tag is
        // cleared like those of the other bound views.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits: 0x1 title, 0x2 enabled, 0x4 viewModel, 0x8 full invalidation; higher bits only record
     * branches on the local copy in executeBindings. Starts at -1 until invalidateAll narrows it.
     */
    private long dirtyFlags = -1;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of every mask checked in executeBindings (0x9, 0xe, 0xc), so a full
            // invalidation rewrites every view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // this layout observes no fields
        return false;
    }

    // Common Methods -- start
    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // The ids passed to notifyPropertyChanged in these setters are the same ids setVariable
        // matches.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ProviderLogoAdapter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    // Common Methods -- end

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        Boolean enabled = this.enabled;
        // The adapter is held as a ListAdapter here; only getItemCount and the adapter binding use
        // it.
        androidx.recyclerview.widget.ListAdapter viewModel = this.viewModel;

        int viewModelGetItemCountNum = 0;
        boolean titleNotNull = false;
        boolean enabledBoolean = false;
        boolean viewModelGetItemCountInt1 = false;
        int recyclerViewGetVisibilityRecyclerViewAndroidVISIBLERecyclerViewAndroidGONE = 0;
        float recyclerViewMarginJavaLangFloat = 0f;

        // 0x9 covers a title change or a full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {
            // read title != null
            titleNotNull = (title != null);
            if((dirtyFlags & 0x9L) != 0) {
                if(titleNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0xe covers an enabled change, a viewModel change or a full invalidation; both inputs
        // feed the list's visibility and margin, so a change to either recomputes them.
        if ((dirtyFlags & 0xeL) != 0) {

                // A null enabled stays false, so the list is hidden until a true value is set.
                if (enabled != null) {
                    // read enabled
                    enabledBoolean = ViewDataBinding.safeUnbox(enabled);
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(enabledBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // The item count is read only when enabled is true (bit 0x80 just set); when disabled the
        // count stays 0 and the list is treated as empty. For example, enabled=true with 3 items
        // gives true, and enabled=false with 3 items gives false.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getItemCount()
                    viewModelGetItemCountNum = viewModel.getItemCount();
                }


                // read viewModel.getItemCount() > 0
                viewModelGetItemCountInt1 = (viewModelGetItemCountNum > 0);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // a missing title falls back to the default heading
            if (!titleNotNull) {
                title = titleText.getResources().getString(2132018667);
            }
        }
        // The branch bits recorded here (0x820 or 0x410) are not read again; only the boolean
        // drives the values below.
        if ((dirtyFlags & 0xeL) != 0) {
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelGetItemCountInt1) {
                        dirtyFlags |= 0x820L;
                }
                else {
                        dirtyFlags |= 0x410L;
                }
            }

                // read enabled && viewModel.getItemCount() > 0 ? View.VISIBLE : View.GONE
                recyclerViewGetVisibilityRecyclerViewAndroidVISIBLERecyclerViewAndroidGONE = ((viewModelGetItemCountInt1) ? (View.VISIBLE) : (View.GONE));
                // The margin is picked between two dimension resources by the same condition as
                // visibility, and getDimension returns the size in pixels.
                recyclerViewMarginJavaLangFloat = ((viewModelGetItemCountInt1) ? (recyclerView.getResources().getDimension(2131167078)) : (recyclerView.getResources().getDimension(2131166321)));
        }
        // 0xc covers a viewModel change or a full invalidation, so changing only enabled does not
        // rebind the adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.bindRecyclerAdapter(this.recyclerView, viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Visibility and bottom margin are applied together under the same mask, so they never
            // disagree about whether the list has content.
            this.recyclerView.setVisibility(recyclerViewGetVisibilityRecyclerViewAndroidVISIBLERecyclerViewAndroidGONE);
            BindingAdapters.bindBottomMargin(this.recyclerView, recyclerViewMarginJavaLangFloat);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // By this point a null title has already been replaced by the fallback string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 40, 28 and 76 return false; a value of the wrong type fails its cast.
        if (40 == variableId) {
            setEnabled((Boolean) variable);
        } else if (28 == variableId) {
            setTitle((String) variable);
        } else if (76 == variableId) {
            setViewModel((ProviderLogoAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

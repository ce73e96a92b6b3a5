/*
 * Binds a titled list header: a title string, an enabled flag and a ProviderLogoAdapter drive the
 * title text and the RecyclerView's adapter, visibility and bottom margin. Each setter stores its
 * value, sets its own dirty bit (title 0x1, enabled 0x2, view model 0x4) and requests a rebind.
 * invalidateAll sets 0x8, which every mask in executeBindings includes. executeBindings snapshots
 * and clears the bits under the lock, derives helper bits above 0x8, and touches only the views
 * whose inputs changed.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.common.model.ProviderLogoAdapter;
import app.util.BindingAdapters;

public class ListBinding2 extends GuestLoginHeaderBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Five ids map to slots 3 to 7; slots 1 and 2, cast to RecyclerView and TextView, are
		// found by binding tag, and the constructor clears those tags afterwards.
		sViewsWithIds.put( 2131362903, 3 );
		sViewsWithIds.put( 2131362902, 4 );
		sViewsWithIds.put( 2131362995, 7 );
		sViewsWithIds.put( 2131363355, 6 );
		sViewsWithIds.put( 2131364597, 5 );
	}

	private long mDirtyFlags = -1L;

	private final ConstraintLayout mboundView0;

	public ListBinding2(
			final DataBindingComponent bindingComponent,
			final View root ) {
		// Eight slots: index 0 is the root ConstraintLayout, 1 to 7 the views passed to the
		// superclass.
		this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 8, sIncludes, sViewsWithIds) );
	}

	private ListBinding2(
			final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super( bindingComponent, root, 0
				, (Guideline) bindings[4]
				, (Guideline) bindings[3]
				, (ImageButton) bindings[7]
				, (ImageView) bindings[6]
				, (RecyclerView) bindings[1]
				, (TextView) bindings[2]
				, (View) bindings[5]
				);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag( null );
		this.recyclerView.setTag( null );
		this.titleView.setTag( null );
		setRootTag( root );
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized( this ) {
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized( this ) {
			if ( mDirtyFlags != 0 ) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange( final int localFieldId, final Object variable, final int variableId) {
		return false;
	}

	/**
	 * Stores the title, marks bit 0x1, notifies observers of property id 28 and requests a rebind;
	 * setVariable routes the same id here.
	 */
	@Override
	public void setTitle( final String Title) {

		this.title = Title;
		synchronized( this ) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged( 28 );
		super.requestRebind();
	}

	/**
	 * Marks bit 0x2; the enabled flag feeds both list visibility and margin, which are recomputed
	 * under mask 0xe.
	 */
	@Override
	public void setEnabled( final Boolean Enabled) {

		this.enabled = Enabled;
		synchronized( this ) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged( 40 );
		super.requestRebind();
	}

	/**
	 * Marks bit 0x4, which falls under both mask 0xc (reattach the adapter) and mask 0xe
	 * (visibility and margin), because the adapter's item count decides whether the list is shown.
	 */
	@Override
	public void setViewModel( final ProviderLogoAdapter ViewModel) {

		this.mViewModel = ViewModel;
		synchronized( this ) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged( 76 );
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized( this ) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String title = this.title;
		Boolean enabled = this.enabled;
		androidx.recyclerview.widget.ListAdapter viewModel = mViewModel;
		long titleFlags = dirtyFlags & 0x9L;
		boolean showList = true;
		int listVisibility = View.VISIBLE;
		boolean hasTitle;
		if ( titleFlags != 0 ) {
			// A null title records 0x100 and later falls back to a string resource; a non-null
			// title records 0x200 and is shown as is.
			hasTitle = title != null;
			if ( titleFlags != 0 ) {
				dirtyFlags |= hasTitle ? 0x200L : 0x100L;
			}
		} else {
			hasTitle = false;
		}
		long enabledFlags = dirtyFlags & 0xeL;
		boolean isEnabled;
		if ( enabledFlags != 0 ) {
			// safeUnbox turns a null Boolean into false, so leaving enabled unset hides the list.
			isEnabled = ViewDataBinding.safeUnbox( enabled );
			if ( enabledFlags != 0 ) {
				if ( isEnabled ) {
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x40L;
				}
			}
		} else {
			isEnabled = false;
		}
		// the list is shown only when enabled and the adapter has items
		if ( (dirtyFlags & 0x80L) == 0 || (viewModel != null ? viewModel.getItemCount() : 0) <= 0 ) {
			showList = false;
		}
		if ( (dirtyFlags & 0x9L) != 0 ) {
			if ( !hasTitle ) {
				title = this.titleView.getResources().getString( 2132018667 );
			}
		} else {
			// When the title is not dirty its value is dropped, and the setText call below is
			// skipped as well.
			title = null;
		}
		long listFlags = dirtyFlags & 0xeL;
		float bottomMargin;
		if ( listFlags != 0 ) {
			if ( !isEnabled ) {
				showList = false;
			}
			if ( listFlags != 0 ) {
				dirtyFlags |= showList ? 2080L : 1040L;
			}
			if ( !showList ) {
				listVisibility = View.GONE;
			}
			// Example: enabled true with an adapter holding 3 items leaves showList true, so the
			// list is VISIBLE and the margin comes from the first dimension. Enabled false or 0
			// items give GONE and the second dimension.
			bottomMargin = this.recyclerView.getResources().getDimension( showList ? 2131167078 : 2131166321 );
		} else {
			bottomMargin = 0.0F;
		}
		if ( (dirtyFlags & 0xcL) != 0 ) {
			// The adapter is reattached only when the view model changed or on a full invalidate,
			// so changing the title or enabled flag leaves the current adapter in place.
			BindingAdapters.bindRecyclerAdapter( this.recyclerView, viewModel );
		}
		if ( (dirtyFlags & 0xeL) != 0 ) {
			// The item count is read only during binding and nothing observes the adapter. A later
			// change in its contents does not rebind; a setter must be called again to re-evaluate
			// visibility.
			this.recyclerView.setVisibility( listVisibility );
			BindingAdapters.setBottomMargin( this.recyclerView, bottomMargin );
		}
		if ( (dirtyFlags & 0x9L) != 0 ) {
			TextViewBindingAdapter.setText( this.titleView, title );
		}
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Maps property ids 28, 40 and 76 to the title, enabled and view model setters; any other
        // id is left unset and reported as false.
        if (28 == variableId) {
            setTitle((String) variable);
        } else if (40 == variableId) {
            setEnabled((Boolean) variable);
        } else if (76 == variableId) {
            setViewModel((ProviderLogoAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Concrete binding for the main activity's drawer layout, which has no variables. The constructor
 * maps fifteen views, hands them to MainActivityBinding, clears the tags on the drawer and two
 * icons, and calls invalidateAll. The first executeBindings then widens the touch area of the
 * search and close icons. No other code path sets bit 0x1, so that widening runs again only after
 * another invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import app.util.BindingAdapters;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import eightbitlab.com.blurview.BlurView;

public class MainActivityBinding2 extends MainActivityBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Twelve ids map to slots 3 to 14; slots 0 to 2 are absent here and are found by binding
		// tag instead of id.
		sViewsWithIds.put( 2131363843, 3 );
		sViewsWithIds.put( 2131362794, 4 );
		sViewsWithIds.put( 2131362138, 5 );
		sViewsWithIds.put( 2131363696, 6 );
		sViewsWithIds.put( 2131362958, 7 );
		sViewsWithIds.put( 2131362957, 8 );
		sViewsWithIds.put( 2131363355, 9 );
		sViewsWithIds.put( 2131362243, 10 );
		sViewsWithIds.put( 2131362244, 11 );
		sViewsWithIds.put( 2131362245, 12 );
		sViewsWithIds.put( 2131363483, 13 );
		sViewsWithIds.put( 2131362795, 14 );
	}

	private long mDirtyFlags = -1L;

	public MainActivityBinding2(
			final DataBindingComponent bindingComponent,
			final View root ) {
		// Fifteen slots, indices 0 to 14; the constructor casts each to the type the superclass
		// expects at that position, so an index and its cast must change together.
		this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 15, sIncludes, sViewsWithIds) );
	}

	private MainActivityBinding2(
			final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super( bindingComponent, root, 0
				, (BottomNavigationView) bindings[5]
				, (LinearLayout) bindings[10]
				, (ImageView) bindings[11]
				, (TextView) bindings[12]
				, (FragmentContainerView) bindings[4]
				, (FragmentContainerView) bindings[14]
				, (ImageView) bindings[1]
				, (ConstraintLayout) bindings[8]
				, (BlurView) bindings[7]
				, (ImageView) bindings[9]
				, (NavigationView) bindings[13]
				, (ImageView) bindings[6]
				, (ConstraintLayout) bindings[3]
				, (DrawerLayout) bindings[0]
				, (ImageView) bindings[2]
				);
		this.searchIcon.setTag( null );
		this.drawerLayout.setTag( null );
		this.closeIcon.setTag( null );
		setRootTag( root );
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized( this ) {
			// Bit 0x1 is the only flag, and only this method sets it.
			mDirtyFlags = 0x1L;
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

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized( this ) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Runs on the first bind and after each full invalidate; both icons get the same 8.0F
		// value through BindingAdapters.bindTouchArea.
		if ((dirtyFlags & 0x1L) != 0) {
			BindingAdapters.bindTouchArea(this.searchIcon, 8.0F);
			BindingAdapters.bindTouchArea(this.closeIcon, 8.0F);
		}
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable ids are accepted, so every call returns false.
        return false;
    }
}

/*
 * Concrete binding for a layout whose root is a ConstraintLayout holding one
 * FragmentContainerView, with no bound variables. The public constructor maps the views into a
 * two-slot array, hands the container to FragmentSlotBinding and marks the binding dirty.
 * executeBindings then only clears that mark, since there are no expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ContainerFragmentBinding2 extends FragmentSlotBinding {

	/**
	 * The layout includes no other layouts, so mapBindings gets null here.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Maps the one id-bearing view to slot 1; the private constructor casts that slot to
		// FragmentContainerView, so index and cast must change together.
		sViewsWithIds.put( 2131362794, 1 );
	}

	/**
	 * Starts with all bits set so the binding counts as pending even before the constructor's
	 * invalidateAll narrows it to 0x1.
	 */
	private long mDirtyFlags = -1L;

	private final ConstraintLayout mboundView0;

	public ContainerFragmentBinding2(
			final DataBindingComponent bindingComponent,
			final View root ) {
		// Two slots: index 0 is the root and index 1 the id mapped above.
		this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 2, sIncludes, sViewsWithIds) );
	}

	private ContainerFragmentBinding2(
			final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super( bindingComponent, root, 0
				, (FragmentContainerView) bindings[1]
				);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag( null );
		setRootTag( root );
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized( this ) {
			// Only bit 0x1 exists because there are no variables; any non-zero value makes
			// hasPendingBindings return true.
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
		synchronized( this ) {
			// Clearing the flag is the whole binding step; no view is updated.
			mDirtyFlags = 0;
		}
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable ids are accepted, so every call returns false.
        return false;
    }
}

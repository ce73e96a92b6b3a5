/*
 * Concrete binding for an image card layout with no variables. The constructor maps five views,
 * passes them to AppleKnowMoreBinding and marks the binding dirty. executeBindings only clears
 * that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class ImageCardBinding7 extends AppleKnowMoreBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Four ids map to slots 1 to 4, and slot 0 is the root. The constructor casts slot 1 to
		// ShapeableImageView, slot 2 to ImageView and slots 3 and 4 to TextView, so changing an
		// index here means changing its cast too.
		sViewsWithIds.put( 2131363193, 1 );
		sViewsWithIds.put( 2131363157, 2 );
		sViewsWithIds.put( 2131364547, 3 );
		sViewsWithIds.put( 2131364372, 4 );
	}

	private long mDirtyFlags = -1L;

	public ImageCardBinding7(
			final DataBindingComponent bindingComponent,
			final View root ) {
		this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 5, sIncludes, sViewsWithIds) );
	}

	private ImageCardBinding7(
			final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// The superclass takes views in its own parameter order, so slots are passed as 2, 1, 0,
		// 4, 3 rather than in sequence.
		super( bindingComponent, root, 0
				, (ImageView) bindings[2]
				, (ShapeableImageView) bindings[1]
				, (ConstraintLayout) bindings[0]
				, (TextView) bindings[4]
				, (TextView) bindings[3]
				);
		this.container.setTag( null );
		setRootTag( root );
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized( this ) {
			// Bit 0x2 is the only value this class ever sets; hasPendingBindings stays true until
			// executeBindings resets the flags to 0.
			mDirtyFlags = 0x2L;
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
			mDirtyFlags = 0;
		}
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable ids are accepted; every call returns false.
        return false;
    }
}

/*
 * Binds a profile list row: an unread count, an icon drawable and a title string drive a count
 * label, a badge background and a subtitle. Setters for those three store the value, set a dirty
 * bit (icon 0x2, count 0x4, title 0x10) and request a rebind. invalidateAll sets 0x20, which every
 * mask includes. executeBindings snapshots and clears the bits under the lock, then updates only
 * the views whose inputs changed.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.torlalin.binge.data.networking.models.response.SubscriberProfileListModel;

public class SubscriberProfileBinding4 extends ProfileItemBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Only slot 4 is found by id; slots 0 to 3 are not listed here and come from binding tags,
		// which the constructor clears afterwards.
		sViewsWithIds.put( 2131363047, 4 );
	}

	private long mDirtyFlags = -1L;

	public SubscriberProfileBinding4(
			final DataBindingComponent bindingComponent,
			final View root ) {
		// Five slots, indices 0 to 4, passed to ProfileItemBinding in the order its constructor
		// expects.
		this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 5, sIncludes, sViewsWithIds) );
	}

	private SubscriberProfileBinding4(
			final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super( bindingComponent, root, 0
				, (ConstraintLayout) bindings[0]
				, (ImageView) bindings[4]
				, (ImageView) bindings[1]
				, (TextView) bindings[3]
				, (MaterialTextView) bindings[2]
				);
		this.container.setTag( null );
		this.badgeView.setTag( null );
		this.nameView.setTag( null );
		this.subtitleView.setTag( null );
		setRootTag( root );
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized( this ) {
			mDirtyFlags = 0x20L;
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
	public void setUnreadCount( final Integer unreadCount) {

		this.unreadCount = unreadCount;
		synchronized( this ) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged( 12 );
		super.requestRebind();
	}

	@Override
	public void setIcon( final Drawable Icon) {

		this.icon = Icon;
		synchronized( this ) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged( 33 );
		super.requestRebind();
	}

	@Override
	public void setProfile( final SubscriberProfileListModel Profile) {
		// Only stores the profile. It sets no dirty bit, sends no property notification, requests
		// no rebind, and executeBindings never reads it, so no view changes in response.
		this.profile = Profile;
	}

	@Override
	public void setTitle( final String Title) {

		this.title = Title;
		synchronized( this ) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged( 98 );
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized( this ) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Drawable icon = this.icon;
		Integer unreadCount = this.unreadCount;
		String title = this.title;
		long countFlags = dirtyFlags & 0x24L;
		boolean overLimit = false;
		int countVisibility;
		if ( countFlags != 0 ) {
			int count = ViewDataBinding.safeUnbox( unreadCount );
			// Example: a count of 150 sets 0x80 and shows the string resource instead of the
			// number; 5 sets 0x40 and shows "5"; 0 or a null count unboxes to 0 and hides the
			// label with GONE.
			overLimit = count > 99;
			boolean hasUnread = count > 0;
			if ( countFlags != 0 ) {
				if ( overLimit ) {
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x40L;
				}
			}
			if ( (dirtyFlags & 0x24L) != 0 ) {
				dirtyFlags |= hasUnread ? 0x200L : 0x100L;
			}
			countVisibility = hasUnread ? View.VISIBLE : View.GONE;
		} else {
			countVisibility = View.VISIBLE;
		}
		long titleFlags = dirtyFlags & 0x30L;
		String countText = null;
		// the plain number is only needed when the count does not exceed 99
		String plainCount = (dirtyFlags & 0x40L) != 0 && unreadCount != null ? unreadCount.toString() : null;
		if ( (dirtyFlags & 0x24L) != 0 ) {
			// overLimit keeps its false default when the count is not dirty, but countText is only
			// computed and applied under mask 0x24, so that default never reaches a view.
			countText = overLimit ? this.nameView.getResources().getString( 2132017897 ) : plainCount;
		}
		if ( (dirtyFlags & 0x22L) != 0 ) {
			// The icon becomes the badge view's background when it changed (0x2) or on a full
			// invalidate.
			ViewBindingAdapter.setBackground( this.badgeView, icon );
		}
		if ( (dirtyFlags & 0x24L) != 0 ) {
			// The count text goes on nameView, and its visibility follows hasUnread.
			TextViewBindingAdapter.setText( this.nameView, countText );
			this.nameView.setVisibility( countVisibility );
		}
		if ( titleFlags != 0 ) {
			// The title is shown in subtitleView.
			TextViewBindingAdapter.setText( this.subtitleView, title );
		}
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Routes property ids 12, 33 and 98 to their setters; profile has no id here, so
        // setVariable cannot set it and returns false for any other id.
        if (12 == variableId) {
            setUnreadCount((Integer) variable);
        } else if (33 == variableId) {
            setIcon((Drawable) variable);
        } else if (98 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Abstract binding base for a tile layout. It holds final references to a root ConstraintLayout, a
 * title TextView, an ImageView and an overlay ConstraintLayout. It also declares protected backing
 * fields for the values a concrete subclass receives through the abstract setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class TileBinding extends androidx.databinding.ViewDataBinding {

	/**
	 * Views are taken by position; the overlay argument is stored as overlayLayout.
	 */
	protected TileBinding(
			final Object _bindingComponent, final View _root, final int _localFieldCount,
			final ConstraintLayout container, final TextView titleView, final ImageView imageView,
			final ConstraintLayout overlay) {
		super( _bindingComponent, _root, _localFieldCount );
		this.container = container;
		this.titleView = titleView;
		this.imageView = imageView;
		this.overlayLayout = overlay;
	}

	public final ConstraintLayout container;

	public final TextView titleView;

	public final ImageView imageView;

	public final ConstraintLayout overlayLayout;

	protected String mTitle;

	/**
	 * Like the other backing fields, null until the subclass assigns it from its setter.
	 */
	protected String mSubtitle;

	protected Drawable mBackground;

	protected Boolean mIsSelected;

	protected Boolean mIsEnabled;

	protected String mImageUrl;

	public abstract void setTitle(String title);

	public abstract void setSubtitle(String subtitle);

	public abstract void setBackground(Drawable background);

	public abstract void setSelected(Boolean isSelected);

	public abstract void setImageUrl(String imageUrl);

}

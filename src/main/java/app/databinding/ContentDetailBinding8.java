/*
 * Abstract binding base for a content-detail layout. It keeps final references to an action
 * button, a root ConstraintLayout, four guidelines, an image and three text views. It also
 * declares two variables, a ContentItem and a title string, whose setters a concrete subclass
 * supplies. Views are fixed once in the constructor; the variables live in protected fields the
 * subclass fills.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentDetailBinding8 extends androidx.databinding.ViewDataBinding {

	/**
	 * Arguments are matched by position, not name: watchNowButton is stored as actionButton,
	 * container as rootLayout, deviceImage as iconImage, statusText as titleText and hintText as
	 * subtitleText. A subclass must keep this order.
	 */
	protected ContentDetailBinding8(
			final Object _bindingComponent, final View _root, final int _localFieldCount,
			final MaterialButton watchNowButton, final ConstraintLayout container, final Guideline leftGuide,
			final Guideline rightGuide, final Guideline topGuide, final Guideline bottomGuide,
			final ShapeableImageView deviceImage, final TextView statusText, final TextView hintText,
			final TextView actionText) {
		super( _bindingComponent, _root, _localFieldCount );
		this.actionButton = watchNowButton;
		this.rootLayout = container;
		this.guidelineStart = leftGuide;
		this.guidelineEnd = rightGuide;
		this.guidelineTop = topGuide;
		this.guidelineBottom = bottomGuide;
		this.iconImage = deviceImage;
		this.titleText = statusText;
		this.subtitleText = hintText;
		this.actionText = actionText;
	}

	public final MaterialButton actionButton;

	public final ConstraintLayout rootLayout;

	public final Guideline guidelineStart;

	public final Guideline guidelineEnd;

	public final Guideline guidelineTop;

	public final Guideline guidelineBottom;

	public final ShapeableImageView iconImage;

	public final TextView titleText;

	public final TextView subtitleText;

	public final TextView actionText;

	/**
	 * Protected backing fields for the two abstract setters; both are null until a setter stores a
	 * value.
	 */
	protected ContentItem mContentItem;

	protected String mTitle;

	public abstract void setContentItem(ContentItem contentItem);

	public abstract void setTitle(String title);

}

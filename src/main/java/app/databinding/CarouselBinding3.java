/*
 * Abstract binding base that holds final references to a carousel-style layout's views: three
 * buttons, a scroll area, guidelines, a page indicator, a page RecyclerView and three text labels.
 * It also holds one SubscriptionViewModel variable. A concrete subclass passes the inflated views
 * to the protected constructor in its fixed parameter order. It also implements setAdapter, which
 * receives the model that mAdapter holds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.subscription.viewmodel.SubscriptionViewModel;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.PageIndicatorView;

public abstract class CarouselBinding3 extends androidx.databinding.ViewDataBinding {

	/**
	 * Views arrive by position and are stored under different names: droppedButton becomes
	 * firstButton, rightButton secondButton, leftButton thirdButton, pageDots pageIndicator,
	 * pageSwitcher recyclerView. A subclass must pass them in exactly this order or fields point
	 * at the wrong views. The first three arguments go unchanged to ViewDataBinding.
	 */
	protected CarouselBinding3(
			final Object _bindingComponent, final View _root, final int _localFieldCount,
			final MaterialButton droppedButton, final MaterialButton rightButton,
			final MaterialButton leftButton, final NestedScrollView scrollLayout,
			final Group contentGroup, final Guideline leftGuide, final Guideline rightGuide,
			final Guideline topGuide, final ImageButton closeDialog, final ImageView headerIcon,
			final PageIndicatorView pageDots, final ImageView chevronMiddle,
			final RecyclerView pageSwitcher, final TextView headerLabel, final TextView detailLabel,
			final TextView buttonLabel) {
		super( _bindingComponent, _root, _localFieldCount );
		this.firstButton = droppedButton;
		this.secondButton = rightButton;
		this.thirdButton = leftButton;
		this.scrollView = scrollLayout;
		this.contentGroup = contentGroup;
		this.guidelineStart = leftGuide;
		this.guidelineEnd = rightGuide;
		this.guidelineTop = topGuide;
		this.closeButton = closeDialog;
		this.iconImage = headerIcon;
		this.pageIndicator = pageDots;
		this.arrowImage = chevronMiddle;
		this.recyclerView = pageSwitcher;
		this.titleText = headerLabel;
		this.subtitleText = detailLabel;
		this.footerText = buttonLabel;
	}

	/**
	 * Every view field is final and assigned only in the constructor, so it can be read at any
	 * time after construction and is never replaced.
	 */
	public final MaterialButton firstButton;

	public final MaterialButton secondButton;

	public final MaterialButton thirdButton;

	public final NestedScrollView scrollView;

	public final Group contentGroup;

	public final Guideline guidelineStart;

	public final Guideline guidelineEnd;

	public final Guideline guidelineTop;

	public final ImageButton closeButton;

	public final ImageView iconImage;

	public final PageIndicatorView pageIndicator;

	public final ImageView arrowImage;

	public final RecyclerView recyclerView;

	public final TextView titleText;

	public final TextView subtitleText;

	public final TextView footerText;

	/**
	 * Protected so the subclass implementing setAdapter can keep the model here; it is null until
	 * assigned.
	 */
	protected SubscriptionViewModel mAdapter;

	public abstract void setAdapter(SubscriptionViewModel adapter);

}

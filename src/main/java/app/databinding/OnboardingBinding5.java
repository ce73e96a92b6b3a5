/*
 * Abstract binding base for an onboarding screen with no bound variables. It keeps final
 * references to previous and next buttons, four guidelines, two images, a ViewPager2 for the
 * pages, a page indicator and two text views, held in two ConstraintLayouts. A concrete subclass
 * only supplies the views through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.PageIndicatorView;

public abstract class OnboardingBinding5 extends androidx.databinding.ViewDataBinding {

	/**
	 * Arguments are taken by position: backButton is stored as previousButton, footerLogo as
	 * logoImage, chevronArrow as arrowImage, container as rootLayout, pageContainer as viewPager,
	 * controlsLayout as bottomLayout and skipAction as skipText. The parameter order is the
	 * contract a subclass must follow.
	 */
	protected OnboardingBinding5(
			final Object _bindingComponent, final View _root, final int _localFieldCount,
			final MaterialButton backButton, final MaterialButton nextButton, final Guideline startGuide,
			final Guideline endGuide, final Guideline topGuide, final Guideline bottomGuide,
			final ImageView footerLogo, final ImageView chevronArrow, final ConstraintLayout container,
			final ViewPager2 pageContainer, final ConstraintLayout controlsLayout,
			final PageIndicatorView pageIndicator, final TextView skipAction, final TextView titleText) {
		super( _bindingComponent, _root, _localFieldCount );
		this.previousButton = backButton;
		this.nextButton = nextButton;
		this.guidelineStart = startGuide;
		this.guidelineEnd = endGuide;
		this.guidelineTop = topGuide;
		this.guidelineBottom = bottomGuide;
		this.logoImage = footerLogo;
		this.arrowImage = chevronArrow;
		this.rootLayout = container;
		this.viewPager = pageContainer;
		this.bottomLayout = controlsLayout;
		this.pageIndicator = pageIndicator;
		this.skipText = skipAction;
		this.titleText = titleText;
	}

	public final MaterialButton previousButton;

	public final MaterialButton nextButton;

	public final Guideline guidelineStart;

	public final Guideline guidelineEnd;

	public final Guideline guidelineTop;

	public final Guideline guidelineBottom;

	public final ImageView logoImage;

	public final ImageView arrowImage;

	public final ConstraintLayout rootLayout;

	/**
	 * This class does no paging itself, so keeping pageIndicator in step with viewPager is up to
	 * the code that uses the binding.
	 */
	public final ViewPager2 viewPager;

	public final ConstraintLayout bottomLayout;

	public final PageIndicatorView pageIndicator;

	public final TextView skipText;

	public final TextView titleText;

}

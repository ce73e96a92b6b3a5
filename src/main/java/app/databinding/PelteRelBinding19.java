/*
 * Abstract binding base for a detail layout built around a PelteRel. It holds final references to
 * its views and three nested bindings, and declares three variables: a PelteRel, a featured flag
 * and a RegionalAppInfo. A concrete subclass implements their setters. The constructor only stores
 * what it is given; all value-to-view work belongs to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.PelteRel;

public abstract class PelteRelBinding19 extends androidx.databinding.ViewDataBinding {

	/**
	 * Parameters are matched by position, and many are stored under unrelated names. channelInfo
	 * becomes titleText, episodeInfo subtitleText, seasonInfo priceText, releaseInfo durationText,
	 * plotInfo descriptionText, genreInfo ctaText, closeButton backButton and arrowDown shareIcon.
	 * Follow this mapping rather than the field name when locating a view, and keep the order in
	 * any subclass.
	 */
	protected PelteRelBinding19(
			final Object _bindingComponent, final View _root, final int _localFieldCount,
			final CardDetailBinding toolbar, final Barrier barrier, final TextView leftTitle,
			final MaterialCardView leftPartnerCard, final MaterialCardView rightPartnerCard,
			final ConstraintLayout featuredHeader, final ConstraintLayout partnersContainer,
			final PartnerPackDetailBinding contentSection, final View dividerTop,
			final View dividerBottom, final Guideline startGuide, final Guideline endGuide,
			final Guideline topGuide, final Guideline bottomGuide, final ImageView leftLogo,
			final ImageView rightLogo, final ImageView checkLeftIcon, final ImageView checkRightIcon,
			final ImageButton closeButton, final ImageView arrowDown,
			final PelteRelBinding7 infoContainer, final TextView channelInfo,
			final TextView episodeInfo, final TextView seasonInfo, final TextView releaseInfo,
			final TextView plotInfo, final TextView starringInfo, final TextView genreInfo,
			final TextView rightTitle, final TextView statusText, final TextView partnersLabel,
			final TextView ageRating, final TextView ratingBadge, final TextView releaseDate,
			final TextView durationInfo) {
		super( _bindingComponent, _root, _localFieldCount );
		this.toolbar = toolbar;
		this.barrier = barrier;
		this.titleView = leftTitle;
		this.leftCard = leftPartnerCard;
		this.rightCard = rightPartnerCard;
		this.featuredLayout = featuredHeader;
		this.partnerLayout = partnersContainer;
		this.partnerDetail = contentSection;
		this.topDivider = dividerTop;
		this.bottomDivider = dividerBottom;
		this.guidelineStart = startGuide;
		this.guidelineEnd = endGuide;
		this.guidelineTop = topGuide;
		this.guidelineBottom = bottomGuide;
		this.leftLogo = leftLogo;
		this.rightLogo = rightLogo;
		this.leftBadge = checkLeftIcon;
		this.rightBadge = checkRightIcon;
		this.backButton = closeButton;
		this.shareIcon = arrowDown;
		this.pelteRelLayout = infoContainer;
		this.titleText = channelInfo;
		this.subtitleText = episodeInfo;
		this.priceText = seasonInfo;
		this.durationText = releaseInfo;
		this.descriptionText = plotInfo;
		this.offerText = starringInfo;
		this.ctaText = genreInfo;
		this.badgeText = rightTitle;
		this.footerText = statusText;
		this.noteText = partnersLabel;
		this.primaryText = ageRating;
		this.secondaryText = ratingBadge;
		this.tertiaryText = releaseDate;
		this.extraText = durationInfo;
	}

	/**
	 * toolbar, partnerDetail and pelteRelLayout are nested bindings, not views, so reach their
	 * views through them.
	 */
	public final CardDetailBinding toolbar;

	public final Barrier barrier;

	/**
	 * Holds the argument named leftTitle, while the right-hand title argument is stored as
	 * badgeText.
	 */
	public final TextView titleView;

	public final MaterialCardView leftCard;

	public final MaterialCardView rightCard;

	public final ConstraintLayout featuredLayout;

	public final ConstraintLayout partnerLayout;

	public final PartnerPackDetailBinding partnerDetail;

	public final View topDivider;

	public final View bottomDivider;

	public final Guideline guidelineStart;

	public final Guideline guidelineEnd;

	public final Guideline guidelineTop;

	public final Guideline guidelineBottom;

	public final ImageView leftLogo;

	public final ImageView rightLogo;

	public final ImageView leftBadge;

	public final ImageView rightBadge;

	public final ImageButton backButton;

	public final ImageView shareIcon;

	public final PelteRelBinding7 pelteRelLayout;

	public final TextView titleText;

	public final TextView subtitleText;

	public final TextView priceText;

	public final TextView durationText;

	public final TextView descriptionText;

	public final TextView offerText;

	public final TextView ctaText;

	public final TextView badgeText;

	public final TextView footerText;

	public final TextView noteText;

	public final TextView primaryText;

	public final TextView secondaryText;

	public final TextView tertiaryText;

	public final TextView extraText;

	/**
	 * Backing fields for the three abstract setters; each starts null until the subclass stores an
	 * incoming value.
	 */
	protected PelteRel mPelteRel;

	/**
	 * A Boolean, so null is possible and stays distinct from false until the subclass unboxes it.
	 */
	protected Boolean mIsFeatured;

	/**
	 * Kept separately from mPelteRel and set by its own setter, so the two can disagree if only
	 * one setter is called.
	 */
	protected PelteRel.RegionalAppInfo mRegionalAppInfo;

	public abstract void setFeatured(Boolean isFeatured);

	public abstract void setRegionalAppInfo(PelteRel.RegionalAppInfo regionalAppInfo);

	public abstract void setPelteRel(PelteRel pelteRel);

}

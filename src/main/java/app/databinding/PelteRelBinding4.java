/*
 * Abstract binding for a pack detail screen. It exposes fifteen view and nested-binding references
 * as public final fields and declares three variables, a PelteRel and two Boolean flags, which
 * subclasses receive through the abstract setters. Two fields, amazonPackInclude and packDetails,
 * are themselves bindings (TitleCardBinding and PelteRelBinding13), so the layout nests two
 * included layouts. The constructor only stores its arguments after passing the component, root
 * and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.data.networking.models.response.PelteRel;

public abstract class PelteRelBinding4 extends ViewDataBinding {

    /**
     * The record whose data subclasses show. It is set through setPelteRel.
     */
    protected PelteRel mPelteRel;

    /**
     * Boxed Boolean, so null is a possible value distinct from false. It is set through
     * setLoading.
     */
    protected Boolean mIsLoading;

    /**
     * Boxed like mIsLoading and set through setEligible.
     */
    protected Boolean mIsEligible;


    /**
     * The two nested bindings arrive as constructor arguments alongside the plain views. Callers
     * must pass them in this exact parameter order.
     */
    protected PelteRelBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                                   TitleCardBinding AmazonPackInclude, Barrier barrier, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, TextView titleView, Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineTop, Guideline guidelineBottom, ImageView iconView, NestedScrollView scrollView, PelteRelBinding13 PackDetails,
                                   TextView subtitleView, TextView priceView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.amazonPackInclude = AmazonPackInclude;
        this.barrier = barrier;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.titleView = titleView;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.iconView = iconView;
        this.scrollView = scrollView;
        this.packDetails = PackDetails;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }

    public abstract void setPelteRel(PelteRel pelteRel);


    /**
     * The parameter named pelteRel here carries the loading flag.
     */
    public abstract void setLoading(Boolean pelteRel);


    /**
     * The parameter named pelteRel here carries the eligibility flag.
     */
    public abstract void setEligible(Boolean pelteRel);

    public final TitleCardBinding amazonPackInclude;
    public final Barrier barrier;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final TextView titleView;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final Guideline guidelineTop;
    public final Guideline guidelineBottom;
    public final ImageView iconView;
    public final NestedScrollView scrollView;
    public final PelteRelBinding13 packDetails;
    public final TextView subtitleView;
    public final TextView priceView;
}

package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import com.torlalin.binge.data.networking.models.response.PelteRel;

/**
 * Abstract holder for the pack detail views plus three protected variable fields: title,
 * visibility and the pack.
 */
public abstract class PartnerPackDetailBinding extends androidx.databinding.ViewDataBinding {

    protected String mTitle;
    protected Boolean mIsVisible;
    protected PelteRel mPelteRel;
    public final androidx.constraintlayout.widget.Barrier barrier;

    public final androidx.constraintlayout.widget.ConstraintLayout centerLayout;

    public final TextView fifthText;

    public final TextView firstText;

    public final TextView fourthText;

    public final androidx.constraintlayout.widget.ConstraintLayout leftLayout;

    public final ImageView posterImage;

    public final androidx.constraintlayout.widget.ConstraintLayout rightLayout;

    public final TextView secondText;

    public final TextView thirdText;


    /**
     * Parameters run layouts first, then texts as fifth, first, fourth, second, third. All five
     * are TextViews, so a misordered call still compiles but binds the wrong views.
     */
    protected PartnerPackDetailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier, androidx.constraintlayout.widget.ConstraintLayout centerLayout
        , androidx.constraintlayout.widget.ConstraintLayout leftLayout, ImageView posterImage
        , androidx.constraintlayout.widget.ConstraintLayout rightLayout
        , TextView fifthText, TextView firstText, TextView fourthText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.centerLayout = centerLayout;
        this.fifthText = fifthText;
        this.firstText = firstText;
        this.fourthText = fourthText;
        this.leftLayout = leftLayout;
        this.posterImage = posterImage;
        this.rightLayout = rightLayout;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}

/*
 * Abstract binding base for a metadata details layout. It keeps twelve view references, among them
 * title, duration, rating, genre and cast text views, a poster image and two guidelines, and one
 * MetaDetails variable. Views are fixed through the protected constructor, while the model changes
 * through setMetaDetails, which a concrete subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.data.networking.models.response.MetaDetails;

public abstract class MetaDetailsBinding2 extends ViewDataBinding {

    public final TextView title;
    public final TextView subtitle;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final View divider;
    public final TextView durationText;
    public final TextView ratingText;
    public final LinearLayout contentLayout;
    public final TextView genreText;
    public final TextView castText;
    public final View separator;
    public final ImageView posterImage;
    /**
     * Not written by this class; it is protected so that the implementing subclass can store and
     * read the model.
     */
    protected MetaDetails mMetaDetails;

    protected MetaDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        , TextView subtitle
        , Guideline guidelineStart
        , Guideline guidelineEnd
        , View divider
        , TextView durationText
        , TextView ratingText
        , LinearLayout contentLayout
        , TextView genreText
        , TextView castText
        , View separator
        , ImageView posterImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.divider = divider;
        this.durationText = durationText;
        this.ratingText = ratingText;
        this.contentLayout = contentLayout;
        this.genreText = genreText;
        this.castText = castText;
        this.separator = separator;
        this.posterImage = posterImage;
    }

    /**
     * The implementation decides how the model reaches the views.
     */
    public abstract void setMetaDetails(MetaDetails metaDetails);
}

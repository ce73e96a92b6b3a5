package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentItemBaseBinding extends androidx.databinding.ViewDataBinding {

    protected ContentItem mContentItem;


    public final TextView titleText;
    public final ImageView posterImage;
    public final RelativeLayout rootLayout;


    /**
     * Arguments go title, poster, root. txtTitle becomes titleText and rootView becomes
     * rootLayout.
     */
    protected ContentItemBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , TextView txtTitle, ImageView posterImage,RelativeLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = txtTitle;
        this.posterImage = posterImage;
        this.rootLayout = rootView;
    }

}

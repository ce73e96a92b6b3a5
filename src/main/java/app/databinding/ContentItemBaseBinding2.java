/*
 * Declares three views of a content item row (title text, poster image and root layout) for
 * subclasses, plus static factories that return the top_ten_rail_common_details layout as this
 * type. The inflate overloads pass down to the four-argument one, which fills a missing parent,
 * attach flag and component with null, false and the default component. bind works on a view that
 * was already inflated from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.ContentItem;

/**
 * Base of RentalItemBinding: the views the subclasses pass up, in the order they pass them.
 */
public abstract class ContentItemBaseBinding2 extends ViewDataBinding {

    /**
     * Item for subclasses to bind; nothing in this class reads or writes it.
     */
    protected ContentItem mContentItem;


    public final TextView titleText;
    public final ImageView posterImage;
    public final RelativeLayout rootLayout;


    /**
     * The parameter names differ from the fields: txtTitle becomes titleText and rootView becomes
     * rootLayout.
     */
    protected ContentItemBaseBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , TextView txtTitle, ImageView posterImage,RelativeLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = txtTitle;
        this.posterImage = posterImage;
        this.rootLayout = rootView;
    }

    @NonNull
    public static ContentItemBaseBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentItemBaseBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument makes inflateInternal return this abstract type, so callers need no
        // cast.
        return ViewDataBinding.<ContentItemBaseBinding2>inflateInternal(inflater, R.layout.top_ten_rail_common_details, root, attachToRoot, component);
    }

    @NonNull
    public static ContentItemBaseBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the caller must add the returned root view to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * Uses the default component and the same layout id that the inflate overloads use.
     */
    public static ContentItemBaseBinding2 bind(@NonNull View view) {
        return (ContentItemBaseBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.top_ten_rail_common_details);
    }
}

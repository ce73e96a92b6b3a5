package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.R;

/**
 * Base of ContentDetailBinding3, RailDetailBinding: the views the subclasses pass up, in the order they pass them.
 */
public abstract class ContentItemCardBinding2 extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout subtitleText;
    @NonNull
    public final app.databinding.ContentCardBaseBinding badge;
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final android.widget.ImageView container;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView shapeableImageView1;
    @NonNull
    public final com.google.android.material.card.MaterialCardView materialCardView1;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView backgroundImage;

    @Nullable
    protected com.torlalin.binge.data.networking.models.response.ContentItem item;

    protected ContentItemCardBinding2(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout subtitleText, app.databinding.ContentCardBaseBinding badge, android.widget.ImageView imageView1, android.widget.ImageView container, com.google.android.material.imageview.ShapeableImageView shapeableImageView1, com.google.android.material.card.MaterialCardView materialCardView1, android.widget.TextView titleText, android.widget.TextView backgroundImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.badge = badge;
        this.imageView1 = imageView1;
        this.container = container;
        this.shapeableImageView1 = shapeableImageView1;
        this.materialCardView1 = materialCardView1;
        this.titleText = titleText;
        this.backgroundImage = backgroundImage;
    }

    public abstract void setItem(@Nullable com.torlalin.binge.data.networking.models.response.ContentItem item);

    @Nullable
    public com.torlalin.binge.data.networking.models.response.ContentItem getItem() {
        return item;
    }

    @NonNull
    public static ContentItemCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentItemCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentItemCardBinding2>inflateInternal(inflater, R.layout.layout_provider_portrait_rail_item, root, attachToRoot, component);
    }

    @NonNull
    public static ContentItemCardBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentItemCardBinding2 bind(@NonNull View view) {
        return (ContentItemCardBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_provider_portrait_rail_item);
    }
}

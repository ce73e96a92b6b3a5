/*
 * Declares the views and the two variables of the layout_search_suggestion_genre_item layout: a
 * content item and an item click handler. Subclasses implement the two abstract setters, while the
 * getters only read back whatever those setters left in the protected fields. The static inflate
 * and bind methods go through ViewDataBinding and the data binding mapper, which picks the
 * concrete subclass for the layout.
 */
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
 * Base of LiveContentCardBinding: the views the subclasses pass up, in the order they pass them.
 */
public abstract class LiveContentItemBinding extends ViewDataBinding {

    /**
     * liveGroup is a ConstraintLayout Group, so changing its visibility changes every view it
     * references at once.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group liveGroup;
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final com.google.android.material.card.MaterialCardView materialCardView1;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView broadcastModeText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView2;

    /**
     * Null until setContentItem stores a value; getContentItem returns this field as stored.
     */
    @Nullable
    protected com.torlalin.binge.data.networking.models.response.ContentItem mContentItem;

    @Nullable
    protected listeners.ItemClickHandler mViewModel;

    /**
     * Arguments are assigned in parameter order; the four TextViews and the two ImageViews can be
     * swapped without a compile error.
     */
    protected LiveContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Group liveGroup, android.widget.ImageView imageView1, com.google.android.material.card.MaterialCardView materialCardView1, android.widget.ImageView imageView2, androidx.constraintlayout.widget.ConstraintLayout constraintLayout1, android.widget.TextView titleText, android.widget.TextView broadcastModeText, android.widget.TextView subtitleText, android.widget.TextView textView1, android.widget.TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveGroup = liveGroup;
        this.imageView1 = imageView1;
        this.materialCardView1 = materialCardView1;
        this.imageView2 = imageView2;
        this.constraintLayout1 = constraintLayout1;
        this.titleText = titleText;
        this.broadcastModeText = broadcastModeText;
        this.subtitleText = subtitleText;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    /**
     * When the views refresh is up to the implementation; this base only declares the setter and
     * exposes the stored value through getContentItem.
     */
    public abstract void setContentItem(@Nullable com.torlalin.binge.data.networking.models.response.ContentItem contentItem);

    @Nullable
    public com.torlalin.binge.data.networking.models.response.ContentItem getContentItem() {
        return mContentItem;
    }

    public abstract void setViewModel(@Nullable listeners.ItemClickHandler viewModel);

    @Nullable
    public listeners.ItemClickHandler getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LiveContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is handed to inflateInternal unchanged and becomes the binding's
        // DataBindingComponent.
        return ViewDataBinding.<LiveContentItemBinding>inflateInternal(inflater, R.layout.layout_search_suggestion_genre_item, root, attachToRoot, component);
    }

    @NonNull
    public static LiveContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveContentItemBinding bind(@NonNull View view) {
        // Binds an already inflated view; the cast expects the view to come from
        // layout_search_suggestion_genre_item.
        return (LiveContentItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_search_suggestion_genre_item);
    }
}

/*
 * Base for a content detail layout binding. The constructor stores seven views, a checkbox and an
 * ExpandableTextView among them, in public final fields. The protected contentItem is not assigned
 * here, so it stays null until a subclass sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.torlalin.binge.customviews.ExpandableTextView;
import com.torlalin.binge.data.networking.models.response.ContentItem;

public abstract class ContentDetailBinding2 extends ViewDataBinding {
    protected ContentItem contentItem;
    public final View dividerView;
    public final AppCompatCheckBox selectCheckBox;
    public final ExpandableTextView descriptionView;
    public final TextView titleText;
    public final ImageView posterImage;
    public final ImageView logoImage;
    public final TextView subtitleText;
    /**
     * Order decides the fields: the first ImageView becomes posterImage and the second logoImage,
     * and the first TextView becomes titleText and the second subtitleText.
     */
    protected ContentDetailBinding2(Object bindingComponent, View view, int localFieldCount, View view2, AppCompatCheckBox appCompatCheckBox, ExpandableTextView expandableTextView, TextView textView, ImageView imageView, ImageView imageView2, TextView textView2) {
        super(bindingComponent, view, localFieldCount);
        this.dividerView = view2;
        this.selectCheckBox = appCompatCheckBox;
        this.descriptionView = expandableTextView;
        this.titleText = textView;
        this.posterImage = imageView;
        this.logoImage = imageView2;
        this.subtitleText = textView2;
    }
}

/*
 * Abstract binding base that holds twelve non-null view references for a list card layout: a
 * button, two constraint layouts, two guidelines, two images, a RecyclerView and four text views.
 * A subclass finds each view and passes it through the protected constructor, which only stores
 * it. There are no bound variables and no rebinding logic here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class CardListBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final ImageView iconImage;

    protected CardListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               MaterialButton actionButton, ConstraintLayout rootLayout, Guideline topGuideline,
                               Guideline bottomGuideline, ImageView posterImage, ConstraintLayout contentLayout,
                               RecyclerView recyclerView, TextView titleText, TextView subtitleText,
                               TextView durationText, TextView ratingText, ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.posterImage = posterImage;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.ratingText = ratingText;
        this.iconImage = iconImage;
    }
}

package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.section.SectionViewModel;

/**
 * Abstract holder of view references for a home section layout; the concrete class binds
 * viewModel.
 */
public abstract class HomeSectionBinding extends ViewDataBinding {
    public final ConstraintLayout headerLayout;

    public final ConstraintLayout contentLayout;

    public final ImageView posterImage;

    public final ImageView thumbnailImage;

    public final RecyclerView carouselList;

    public final TextView titleText;

    /**
     * dividerView is typed as a plain View, so it exposes no widget-specific API.
     */
    public final View dividerView;

    public final TextView captionText;

    public final TextView subtitleText;

    public final RecyclerView listView;

    public final TextView footerText;

    protected SectionViewModel viewModel;

    protected HomeSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout headerLayout
            , ConstraintLayout contentLayout
            , ImageView posterImage
            , ImageView thumbnailImage
            , RecyclerView carouselList
            , TextView titleText
            , View dividerView
            , TextView captionText
            , TextView subtitleText
            , RecyclerView listView
            , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.posterImage = posterImage;
        this.thumbnailImage = thumbnailImage;
        this.carouselList = carouselList;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.captionText = captionText;
        this.subtitleText = subtitleText;
        this.listView = listView;
        this.footerText = footerText;
    }

    /**
     * Declared here so callers can set the model without knowing the concrete class; subclasses
     * keep it in the protected viewModel field.
     */
    public abstract void setViewModel(SectionViewModel viewModel);
}

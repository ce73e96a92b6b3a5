package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding that only holds view references. It declares no variables or setters, so a subclass
 * has nothing to bind beyond these views.
 */
public abstract class HomeSectionBinding3 extends ViewDataBinding {

    public final MaterialButton closeButton;
    public final MaterialButton retryButton;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout stepLayout;
    public final ConstraintLayout actionLayout;
    public final ImageView logoImage;
    public final ImageView iconImage;
    public final ImageView badgeImage;
    public final RecyclerView itemList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final TextView footerText;
    public final ImageView arrowImage;
    /**
     * Constructor for data-binding.
     *
     * @param component Bindings component.
     * @param root      Screen root.
     * @param localFieldCount number of layout bindings in the layout's file
     * @param closeButton layout binding
     * @param retryButton layout binding
     * @param headerLayout layout binding
     * @param bodyLayout layout binding
     * @param footerLayout layout binding
     * @param stepLayout layout binding
     * @param actionLayout layout binding
     * @param logoImage layout binding
     * @param iconImage layout binding
     * @param badgeImage layout binding
     * @param itemList layout binding
     * @param titleText layout binding
     * @param subtitleText layout binding
     * @param bodyText layout binding
     * @param footerText layout binding
     * @param arrowImage layout binding
     */
    protected HomeSectionBinding3(Object component, View root, int localFieldCount
            , MaterialButton closeButton
            , MaterialButton retryButton
            , ConstraintLayout headerLayout
            , ConstraintLayout bodyLayout
            , ConstraintLayout footerLayout
            , ConstraintLayout stepLayout
            , ConstraintLayout actionLayout
            , ImageView logoImage
            , ImageView iconImage
            , ImageView badgeImage
            , RecyclerView itemList
            , TextView titleText
            , TextView subtitleText
            , TextView bodyText
            , TextView footerText
            , ImageView arrowImage
    ) {
        super(component, root, localFieldCount);
        // Each argument is stored as passed. Constructor order must match the order in which a
        // subclass passes its bindings slots, or views end up in the wrong fields.
        this.closeButton = closeButton;
        this.retryButton = retryButton;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.stepLayout = stepLayout;
        this.actionLayout = actionLayout;
        this.logoImage = logoImage;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.arrowImage = arrowImage;
    }

}

/*
 * Base for a filter screen binding that keeps final references to a chip group, two barriers, two
 * image buttons, two images, a list and two texts. It also holds a nested binding for the header
 * panel. A concrete subclass resolves these views, passes them to the constructor, and must
 * implement setViewModel for the SectionViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.section.SectionViewModel;

import com.torlalin.binge.customviews.CustomChipGroupView;

public abstract class ChipFilterBinding extends ViewDataBinding {
    public final CustomChipGroupView chipGroup;

    public final Barrier filterBarrier;

    /**
     * This is a nested binding of an included layout, not a view, and its own views are reached
     * through it.
     */
    public final ChipGroupBinding headerPanel;

    public final ImageButton closeButton;

    public final ImageButton clearButton;

    public final ImageView logoView;

    public final ImageView avatarView;

    public final RecyclerView itemsList;

    public final Barrier itemsBarrier;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Subclasses fill this through setViewModel; nothing in this class reads it.
     */
    protected SectionViewModel viewModel;

    protected ChipFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomChipGroupView chipGroup
            , Barrier filterBarrier
            , ChipGroupBinding headerPanel
            , ImageButton closeButton
            , ImageButton clearButton
            , ImageView logoView
            , ImageView avatarView
            , RecyclerView itemsList
            , Barrier itemsBarrier
            , TextView titleText
            , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.filterBarrier = filterBarrier;
        this.headerPanel = headerPanel;
        this.closeButton = closeButton;
        this.clearButton = clearButton;
        this.logoView = logoView;
        this.avatarView = avatarView;
        this.itemsList = itemsList;
        this.itemsBarrier = itemsBarrier;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * It is abstract here, so what a view model change updates depends on the subclass.
     */
    public abstract void setViewModel(SectionViewModel viewModel);
}

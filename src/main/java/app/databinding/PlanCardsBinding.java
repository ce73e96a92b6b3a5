/*
 * Holds the references of a plan card layout that reuses two included layouts, with three
 * CheckboxTextBinding cards and three SwitchRowBinding entries alongside an icon, a divider and a
 * title. It has no variables or setters, so callers set up the nested bindings through these
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlanCardsBinding extends ViewDataBinding {

    @NonNull
    public final CheckboxTextBinding headerCard;
    @NonNull
    public final CheckboxTextBinding footerCard;
    @NonNull
    public final CheckboxTextBinding sideCard;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final SwitchRowBinding titleEntry;
    @NonNull
    public final SwitchRowBinding subtitleEntry;
    @NonNull
    public final SwitchRowBinding actionEntry;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleView;

    /**
     * The included bindings and views are stored as given; the parent constructor receives only
     * the component, the root and the index.
     */
    protected PlanCardsBinding(Object component, View root, int index, CheckboxTextBinding headerCard, CheckboxTextBinding footerCard, CheckboxTextBinding sideCard, ImageView iconView, SwitchRowBinding titleEntry, SwitchRowBinding subtitleEntry, SwitchRowBinding actionEntry, View divider, TextView titleView) {
        super(component, root, index);
        this.headerCard = headerCard;
        this.footerCard = footerCard;
        this.sideCard = sideCard;
        this.iconView = iconView;
        this.titleEntry = titleEntry;
        this.subtitleEntry = subtitleEntry;
        this.actionEntry = actionEntry;
        this.divider = divider;
        this.titleView = titleView;
    }
}

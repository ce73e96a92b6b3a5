/*
 * Groups an icon with three nested bindings, one each of DialogButtonsBinding, GroupedTextBinding
 * and OfferDialogBinding, so the tiles' views are reached through those objects. There are no
 * variables; all four fields are final and set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public abstract class ServiceTilesBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final DialogButtonsBinding firstTile;
    @NonNull
    public final GroupedTextBinding secondTile;
    @NonNull
    public final OfferDialogBinding thirdTile;

    protected ServiceTilesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , DialogButtonsBinding firstTile
        , GroupedTextBinding secondTile
        , OfferDialogBinding thirdTile
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.icon = icon;
            this.firstTile = firstTile;
            this.secondTile = secondTile;
            this.thirdTile = thirdTile;
    }
}

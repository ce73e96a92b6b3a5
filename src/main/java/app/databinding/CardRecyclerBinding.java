/*
 * Holds typed references to a card, a list, a frame and an image, so a concrete subclass only has
 * to resolve them and pass them up. The references are final and fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardRecyclerBinding extends ViewDataBinding {
    public final MaterialCardView cardView;

    public final RecyclerView recyclerView;

    public final FrameLayout frameLayout;

    public final ImageView imageView;

    protected CardRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView cardView
            , RecyclerView recyclerView
            , FrameLayout frameLayout
            , ImageView imageView
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields subclasses may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }
}

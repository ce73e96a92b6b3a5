/*
 * Abstract binding for a constraint layout containing a recycler view, a guideline and four image
 * views. It only stores the views that a concrete subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding3 extends ViewDataBinding {
   public final ConstraintLayout container;
   public final ImageView icon;
   public final Guideline guideline;
   public final ImageView startIcon;
   public final ImageView centerIcon;
   public final ImageView endIcon;
   public final RecyclerView recyclerView;
   /**
    * The four ImageView parameters are positional, so a subclass must pass them in exactly this
    * order; a swap would still compile but would bind the wrong icon.
    */
   protected RecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
          ConstraintLayout container, ImageView icon, Guideline guideline, ImageView startIcon,
          ImageView centerIcon, ImageView endIcon, RecyclerView recyclerView) {
       super(_bindingComponent, _root, _localFieldCount);
       this.container = container;
       this.icon = icon;
       this.guideline = guideline;
       this.startIcon = startIcon;
       this.centerIcon = centerIcon;
       this.endIcon = endIcon;
       this.recyclerView = recyclerView;
   }
}

/*
 * Abstract binding for a screen with a title, back icon, action button, divider and two
 * RecyclerViews inside a linear content layout. The constructor stores the mapped views, and the
 * RailsModel is kept in a protected field for the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.models2.RailsModel;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final ConstraintLayout container;
    public final LinearLayout contentLayout;
    public final RecyclerView firstList;
    public final ImageView backIcon;
    public final TextView titleText;
    public final View divider;
    /**
     * Not final, unlike the views, so the subclass can replace it through setModel.
     */
    protected RailsModel presenter;
    public final RecyclerView secondList;

    /**
     * Positional order: container, divider, title, button, back icon, content layout, then the two
     * lists. The lists share a type, so swapping them would still compile.
     */
    protected RecyclerListBinding(Object obj, View view, int i,
                                  ConstraintLayout container,
                                  View divider,
                                  TextView titleText,
                                  MaterialButton actionButton,
                                  ImageView backIcon,
                                  LinearLayout contentLayout,
                                  RecyclerView firstList,
                                  RecyclerView secondList){
        super(obj, view, i);
        this.container = container;
        this.divider = divider;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.backIcon = backIcon;
        this.contentLayout = contentLayout;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    /**
     * Abstract: storing the model and binding it to the views is left to the subclass.
     */
    public abstract void setModel(RailsModel model);
}

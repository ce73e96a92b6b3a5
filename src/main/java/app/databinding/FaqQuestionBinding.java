/*
 * Base binding for an FAQ question row. It keeps an icon, a text view named container, a
 * ConstraintLayout named title and a Material text view for the description, plus the
 * FaqResponse.Question being shown in mQuestion. Subclasses supply the views in the constructor's
 * parameter order, which differs from the field order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torlalin.binge.data.networking.models.response.FaqResponse;

public abstract class FaqQuestionBinding extends ViewDataBinding {
    public final TextView container;
    public final MaterialTextView description;
    public final ImageView icon;
    public final ConstraintLayout title;
    protected FaqResponse.Question mQuestion;

    protected FaqQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon2, TextView container2, ConstraintLayout title2, MaterialTextView description2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon2;
        this.container = container2;
        this.title = title2;
        this.description = description2;
    }
}

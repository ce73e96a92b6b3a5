/*
 * Abstract binding for a card layout with a button, two guidelines, an icon, a card and two text
 * views, plus one variable holding a PelteRel.KnowMore model. Callers create it through inflate,
 * which uses either the default component or a given one. inflate passes the layout id to
 * ViewDataBinding.inflateInternal and casts the result to this type. The subclass behind that cast
 * supplies setKnowMore.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.customviews.CustomMaterialCardView;
import com.torlalin.binge.data.networking.models.response.PelteRel;

public abstract class KnowMoreBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final ImageView icon;
    public final CustomMaterialCardView card;
    public final TextView title;
    public final TextView subtitle;
    /**
     * Not written by this class; it is protected so that the implementing subclass can store and
     * read the model.
     */
    protected PelteRel.KnowMore mKnowMore;

    protected KnowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton button
            , Guideline guidelineStart
            , Guideline guidelineEnd
            , ImageView icon
            , CustomMaterialCardView card
            , TextView title
            , TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.icon = icon;
        this.card = card;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static KnowMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the library's default component, so both overloads end in the same
        // inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static KnowMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                          Object component) {
        // The cast holds only if this layout id yields a binding that extends this class;
        // otherwise a ClassCastException is thrown here.
        return (KnowMoreBinding) ViewDataBinding.inflateInternal(inflater, 2131558752, root, attachToRoot, component);
    }

    public abstract void setKnowMore(PelteRel.KnowMore knowMore);
}

/*
 * Holds the views of a content card layout and offers inflate helpers that build the concrete
 * binding through the data binding library. The constructor only stores each view it is given in a
 * public final field. No variables or expressions are declared here.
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
import com.google.android.material.card.MaterialCardView;

public abstract class ContentCardBinding2 extends ViewDataBinding {
    public final TextView badgeText;
    public final MaterialButton actionButton;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final ImageView iconImage;
    public final MaterialCardView cardView;
    public final TextView titleText;
    public final TextView descriptionText;
   /**
    * Arguments are positional. The two Guideline and the three TextView parameters can be swapped
    * without a compile error, which would bind the wrong view to the field.
    */
   protected ContentCardBinding2(Object bindingComponent, View view, int localFieldCount, TextView textView, MaterialButton materialButton, Guideline guideline, Guideline guideline2, ImageView imageView, MaterialCardView materialCardView, TextView textView2, TextView textView3) {
        super(bindingComponent, view, localFieldCount);
        this.badgeText = textView;
        this.actionButton = materialButton;
        this.startGuideline = guideline;
        this.endGuideline = guideline2;
        this.iconImage = imageView;
        this.cardView = materialCardView;
        this.titleText = textView2;
        this.descriptionText = textView3;
    }

    public static ContentCardBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless the
        // application has set one.
        return ContentCardBinding2.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ContentCardBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // inflateInternal inflates the layout by this resource id and returns the binding the
        // library maps to it. The cast fails if that binding is not a ContentCardBinding2. With
        // attachToParent true, the root is added to viewGroup.
        return (ContentCardBinding2) ViewDataBinding.inflateInternal(layoutInflater, 2131558729, viewGroup, attachToParent, bindingComponent);
    }
}

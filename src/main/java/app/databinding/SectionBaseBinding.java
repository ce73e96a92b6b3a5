/*
 * Abstract holder for the views of a section layout, including a nested SixInputFieldsBinding.
 * Subclasses pass the mapped views to the constructor, which stores each one in a public final
 * field for callers to read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

public abstract class SectionBaseBinding extends androidx.databinding.ViewDataBinding {


    public final SixInputFieldsBinding includedBinding;

    public final Guideline bottomGuideline;

    public final Guideline topGuideline;

    public final ImageView logoImage;

    public final View divider;

    public final TextView labelText;

    public final TextView valueText;

    public final TextView hintText;

    public final TextView captionText;

    public final TextView footerText;
    /**
     * The parameter order differs from the field order: the caption comes before the footer and
     * the hint is last, so subclasses must pass the views in this order or the text fields will be
     * swapped.
     */
    protected SectionBaseBinding(Object _bindingComponent, View _root,int _localFieldCount ,
                                 SixInputFieldsBinding includedLayout, Guideline  bottomGuideline, Guideline topGuideline ,
                                 ImageView logoImage,View divider ,TextView labelText,TextView valueText,
                                 TextView  captiontext,TextView footerText ,TextView hintText){
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedLayout;
        this.bottomGuideline = bottomGuideline;
        this.topGuideline = topGuideline;
        this.logoImage = logoImage;
        this.divider = divider;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.captionText = captiontext;
        this.footerText = footerText;
    }


}

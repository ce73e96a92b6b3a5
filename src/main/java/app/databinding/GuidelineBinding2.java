/*
 * Abstract data binding base holding two vertical or horizontal Guidelines, an image view and two
 * text views. A generated subclass passes the inflated views to the protected constructor, which
 * keeps them in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineBinding2 extends ViewDataBinding {

    public final Guideline endGuideline;
    public final ImageView imageView;
    public final TextView infoText;
    public final TextView seasonInfo;
    public final Guideline startGuideline;

    /**
     * Arguments must follow this order, because both Guidelines and both TextViews share a type.
     */
    protected GuidelineBinding2(Object _bindingComponent, View _root, int _localFieldCount, Guideline startGuideline, Guideline endGuideline, ImageView imageView, TextView infoText, TextView seasonInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.imageView = imageView;
        this.infoText = infoText;
        this.seasonInfo = seasonInfo;
    }
}

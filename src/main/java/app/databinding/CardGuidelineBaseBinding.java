/*
 * Holds final references to a guideline, two image views and two text views of a card layout,
 * filled once by a concrete binding subclass through the protected constructor and read by callers
 * as public fields.
 */
package app.databinding;

import android.view.View;

public abstract class CardGuidelineBaseBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.Guideline guideline;
    public final android.widget.ImageView primaryImage;
    public final android.widget.ImageView secondaryImage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;

    protected CardGuidelineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.Guideline endGuide
            , android.widget.ImageView primaryImage
            , android.widget.ImageView secondaryImage
            , android.widget.TextView titleText
            , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor parameter endGuide is what ends up in the field named guideline.
        this.guideline = endGuide;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}

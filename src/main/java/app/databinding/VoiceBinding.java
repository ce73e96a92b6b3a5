/*
 * Abstract binding exposing a voice layout's title, subtitle and caption texts, icon, spacer,
 * container and a VoiceView. It declares no variables, and the constructor hands the root View to
 * ViewDataBinding before storing each view in its public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.torlalin.binge.customviews.VoiceView;

public abstract class VoiceBinding extends ViewDataBinding {

    public final TextView captionText;
    public final ImageView icon;
    public final ConstraintLayout container;
    public final Space spacer;
    public final TextView subtitleText;
    public final TextView titleText;
    public final VoiceView voiceView;

    /**
     * Three parameters share the TextView type, so a caller must keep their order of title,
     * subtitle, caption.
     */
    protected VoiceBinding(Object dataBindingComponent, View root, int localFieldCount
            , TextView titleText, TextView subtitleText, Space spacer, TextView captionText
            , ImageView icon, ConstraintLayout container, VoiceView voiceView
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.spacer = spacer;
        this.captionText = captionText;
        this.icon = icon;
        this.container = container;
        this.voiceView = voiceView;
    }
}

/*
 * Abstract base binding for a layout of fifteen view references, including a custom edit text,
 * several MaterialTextViews and the layouts around them, plus two variables. The constructor only
 * stores each view reference in its field. Subclasses must implement setSubscriberProfile and
 * setLoading. The two protected fields give them a place to keep those values for their bind pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torlalin.binge.data.networking.models.response.SubscriberProfileListModel;
import com.torlalin.binge.utils.CustomEditText;

public abstract class SubscriberProfileBinding5 extends ViewDataBinding {

    /**
     * A Barrier is a layout helper positioned from the views it references, not a content view.
     */
    public final Barrier barrier;

    public final CustomEditText searchInput;

    public final FrameLayout containerLayout;

    public final ImageView closeIcon;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final ImageView profileImage;

    public final RelativeLayout contentLayout;

    public final TextView titleText;

    public final MaterialTextView subtitleText;

    public final MaterialTextView actionText;

    public final MaterialTextView noteText;

    public final MaterialTextView footerText;

    public final MaterialTextView priceText;

    public final MaterialTextView statusText;

    /**
     * Holds the profile model for a subclass to bind; it is null until a subclass stores one,
     * since the constructor never sets it.
     */
    protected SubscriberProfileListModel subscriberProfile;

    /**
     * A Boolean rather than a boolean, so it is null until set.
     */
    protected Boolean loading;

    protected SubscriberProfileBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                                        Barrier barrier, CustomEditText searchInput, FrameLayout containerLayout,
                                        ImageView closeIcon, LinearLayout leftLayout, LinearLayout rightLayout,
                                        ImageView profileImage, RelativeLayout contentLayout, TextView titleText,
                                        MaterialTextView subtitleText, MaterialTextView actionText, MaterialTextView noteText,
                                        MaterialTextView footerText, MaterialTextView priceText, MaterialTextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.searchInput = searchInput;
        this.containerLayout = containerLayout;
        this.closeIcon = closeIcon;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.profileImage = profileImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.priceText = priceText;
        this.statusText = statusText;
    }

    /**
     * Abstract, so callers holding this type reach the binding logic of whichever subclass was
     * inflated.
     */
    public abstract void setSubscriberProfile(SubscriberProfileListModel subscriberProfile);

    public abstract void setLoading(Boolean loading);
}

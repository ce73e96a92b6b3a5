/*
 * Abstract binding for an upgrade prompt layout, exposing its button, card, list, three texts,
 * icon and root as final fields that the constructor sets once. A concrete subclass supplies
 * setUpgradePrompt, which takes the verbiage object for the prompt; the protected upgradePrompt
 * field is there for subclasses to use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.data.networking.models.response.UpgradePromptVerbaiges;

public abstract class UpgradePromptBinding extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final MaterialCardView cardView;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    /**
     * This constructor does not set the field, so it is null until assigned elsewhere.
     */
    protected UpgradePromptVerbaiges upgradePrompt;

    protected UpgradePromptBinding(Object obj, View view, int i,
                                   MaterialButton materialButton, MaterialCardView materialCardView, RecyclerView recyclerView,
                                   TextView textView, TextView textView2, TextView textView3,
                                   ImageView imageView, ConstraintLayout constraintLayout) {
        // obj is the DataBindingComponent and i is the count of observable slots, both passed
        // directly to ViewDataBinding.
        super(obj, view, i);
        this.primaryButton = materialButton;
        this.cardView = materialCardView;
        this.recyclerView = recyclerView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.footerText = textView3;
        this.iconView = imageView;
        this.rootLayout = constraintLayout;
    }

    public abstract void setUpgradePrompt(UpgradePromptVerbaiges upgradePromptVerbaiges);
}

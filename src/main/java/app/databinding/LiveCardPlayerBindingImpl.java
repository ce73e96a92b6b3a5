/*
 * Builds the live card binding by inflating layout_live_card_player and looking each view up with
 * findViewById, without the data binding mapper. It has no variables or observed fields, so every
 * binding callback is a no-op.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.media3.ui.DefaultTimeBar;

import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.R;

/** The home live card's views, found by id in layout_live_card_player; it binds no variables. */
public class LiveCardPlayerBindingImpl extends LiveCardPlayerBinding {

    private LiveCardPlayerBindingImpl(View root) {
        // A null component and zero local fields are passed up; an id missing from the inflated
        // layout leaves its field null rather than failing here.
        super(null, root, 0, (MaterialCardView) root.findViewById(R.id.cardView), (FrameLayout) root.findViewById(R.id.container_player),
                (DefaultTimeBar) root.findViewById(R.id.miniProgressPlayer), (ImageView) root.findViewById(R.id.posterImage),
                (TextView) root.findViewById(R.id.tvPoweredBy), (ImageView) root.findViewById(R.id.ivPoweredBy),
                (TextView) root.findViewById(R.id.tvAudio), (ImageView) root.findViewById(R.id.ivSound),
                (FrameLayout) root.findViewById(R.id.adUiContainer), (ProgressBar) root.findViewById(R.id.playerProgress));
    }

    public static LiveCardPlayerBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Inflates with attachToRoot false, so the caller must add the returned root to the parent
        // itself; the parent only supplies layout parameters.
        return new LiveCardPlayerBindingImpl(inflater.inflate(R.layout.layout_live_card_player, parent, false));
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings has nothing to run.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

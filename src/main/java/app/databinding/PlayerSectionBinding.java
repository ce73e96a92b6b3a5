/*
 * Binding for a player section layout that binds no expressions. executeBindings only clears the
 * dirty word, and the view references come from the 10-slot array that mapBindings fills using the
 * id table.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.R;

import app.analytics3.AppStartViewModel;

public class PlayerSectionBinding extends PlayerBinding3 {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 1 to 9 are located by these ids, and slot 0 is the root.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private long dirtyFlags = -1L;
    /**
     * Kept here because the superclass constructor is not given slot 0.
     */
    private final ConstraintLayout rootLayout9;

    static {
        VIEWS_WITH_IDS.put(R.id.videoPlayer, 1);
        VIEWS_WITH_IDS.put(R.id.backard_poster_image1, 2);
        VIEWS_WITH_IDS.put(R.id.btn_maximize, 3);
        VIEWS_WITH_IDS.put(R.id.guideline49, 4);
        VIEWS_WITH_IDS.put(R.id.guideline59, 5);
        VIEWS_WITH_IDS.put(R.id.guideline72, 6);
        VIEWS_WITH_IDS.put(R.id.live_lable, 7);
        VIEWS_WITH_IDS.put(R.id.text_live, 8);
        VIEWS_WITH_IDS.put(R.id.btnCrossSell, 9);
    }

    public PlayerSectionBinding(DataBindingComponent varBindingComponent, View root) {
        this(varBindingComponent, root, mapBindings(varBindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 2 only makes hasPendingBindings report true until the next
            // executeBindings clears it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPlayerViewModel(AppStartViewModel playerViewModel) {
        // Stores the model without marking a dirty bit, notifying or requesting a rebind.
        this.playerViewModel = playerViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on any variable, so a pass just resets the bits.
            this.dirtyFlags = 0L;
        }
    }

    private PlayerSectionBinding(DataBindingComponent varBindingComponent, View root, Object[] objects) {
        super(varBindingComponent, root, 0, (MaterialButton) objects[9], (ConstraintLayout) objects[3], (Guideline) objects[5], (Guideline) objects[4], (ImageView) objects[6], (ImageView) objects[2], (TextView) objects[8], (TextView) objects[7], (PlayerView) objects[1]);
        this.rootLayout9 = (ConstraintLayout) objects[0];
        this.rootLayout9.setTag(null);
        setRootTag(root);
        // Still requests an initial pass, which only clears the flags set here.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is rejected, so setVariable never reaches setPlayerViewModel.
        return false;
    }
}

/*
 * A base class for bottom-sheet dialog fragments. When the dialog is shown, it stretches the sheet
 * to full width, anchors it to the bottom and adjusts the window offset. Subclasses fill in the
 * content through initContentView, which is called once the fragment's view exists. The created
 * dialog is kept in a field so that the show listener and isShowing can reach it.
 */
package com.media.player.tata.sdk.internal;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    private Dialog dialog;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This field is set only here, so isShowing returns false until the framework has created
        // the dialog.
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                //底部弹出，宽度铺满
                 View bottomSheet = BaseBottomSheetFragment.this.dialog.getWindow().findViewById(R.id.design_bottom_sheet);
                 // This looks up the Material bottom-sheet container by its library id. The new
                 // layout params give it full width, content height and bottom gravity, replacing
                 // whatever params it had before.
                 if (bottomSheet != null) {
                     CoordinatorLayout.LayoutParams p = new CoordinatorLayout.LayoutParams(
                             CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
                     p.gravity = Gravity.BOTTOM;
                     bottomSheet.setLayoutParams(p);
                 }
                // Each step of the chain is checked before the window attributes are changed. The
                // attributes object is modified in place and then passed back through
                // setAttributes, because a window only applies attribute changes it is handed
                // again.
                if (BaseBottomSheetFragment.this.dialog != null && BaseBottomSheetFragment.this.dialog.getWindow() != null && BaseBottomSheetFragment.this.dialog.getWindow().getAttributes() != null) {
                    WindowManager.LayoutParams params = BaseBottomSheetFragment.this.dialog.getWindow().getAttributes();
                    params.y = 1;
                    BaseBottomSheetFragment.this.dialog.getWindow().setAttributes(params);
                }
            }
        });
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after the superclass has set up the view, so subclasses receive the fragment's
        // root view.
        initContentView(view);
    }

    public boolean isShowing(){
        return dialog!=null&&dialog.isShowing();
    }

    protected abstract void initContentView(View v);

}

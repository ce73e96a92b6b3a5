/*
 * A PlayerView subclass whose one addition is caller-chosen subtitle styling.
 * configureSubtitleView turns colors, an alpha ratio, a typeface and an sp size into a
 * CaptionStyleCompat on the built-in SubtitleView. When that view has no bottom margin yet, it
 * also gives the view 16 dp margins on every side.
 */
package com.rennolin.logixsdk.logixplayer.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

import com.rennolin.logixsdk.logixplayer.util.Util;

public class LogixPlayerView extends PlayerView {

    public LogixPlayerView(Context context) {
        super(context);
    }

    /**
     * Scales only the alpha channel. For example, 0x80FF0000 with ratio 0.5 gives alpha round(128
     * × 0.5) = 64, and red, green and blue stay unchanged.
     */
    private static int getColorWithAlpha(int color, float ratio) {
        return Color.argb(Math.round(Color.alpha(color) * ratio),
                Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * A value of 0 for textColor, textBackGroundColor or edgeColor means "not given". The defaults
     * are then white text, a black background (textBgColorAlpha is ignored in that case) and no
     * edge. The window color is always transparent.
     */
    public void configureSubtitleView(int textSize, int textColor, int edgeColor,
                                      int textBackGroundColor, float textBgColorAlpha,
                                      Typeface typeFace) {
        CaptionStyleCompat captionStyle = new CaptionStyleCompat(textColor == 0 ? Color.WHITE :
                textColor,
                textBackGroundColor != 0 ?
                        getColorWithAlpha(textBackGroundColor, textBgColorAlpha) :
                        Color.BLACK, Color.TRANSPARENT,
                edgeColor != 0 ? CaptionStyleCompat.EDGE_TYPE_OUTLINE : CaptionStyleCompat.EDGE_TYPE_NONE,
                edgeColor, typeFace);
        getSubtitleView().setStyle(captionStyle);
        // The size is in sp, so it scales with the user's font-size setting.
        getSubtitleView().setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        try {
            SubtitleView subtitleView = getSubtitleView();
            // If the params are not FrameLayout params, or are null, the exception is caught
            // below. The caption style stays applied and only the margins are left unchanged.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) subtitleView.getLayoutParams();
            // Only a zero bottom margin counts as unset, so repeat calls do not overwrite margins
            // already set by an earlier call or by the layout.
            if (params.bottomMargin == 0) {
                int leftPix = Util.dpToPx(16);
                int topPix = Util.dpToPx(16);
                int rightPix = Util.dpToPx(16);
                int bottomPix = Util.dpToPx(16);
                params.setMargins(leftPix, topPix, rightPix, bottomPix);
                // The params object is already changed at this point. Posting the setLayoutParams
                // call queues it on the view's thread, so the layout pass that applies the margins
                // runs later.
                subtitleView.post(() -> subtitleView.setLayoutParams(params));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LogixPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LogixPlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}

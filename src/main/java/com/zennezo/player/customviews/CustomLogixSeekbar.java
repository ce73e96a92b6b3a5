/*
 * Seek bar that draws ad-break markers over the standard track. insertAdMarkers2 stores the ad
 * positions and the duration converted from milliseconds to seconds, loads the marker drawable as
 * a bitmap and requests a redraw. onDraw then maps each position to a pixel offset using the track
 * width per second. Progress is scaled the same way, so it must be in seconds. Drawing errors are
 * logged rather than thrown.
 */
package com.zennezo.player.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.res.ResourcesCompat;

import com.zennezo.R;

import java.util.List;

public class CustomLogixSeekbar extends AppCompatSeekBar {
    public final String TAG = "CustomLogixSeekbar";
    /**
     * Recomputed around the thumb centre on every draw; kept as a field so onDraw does not
     * allocate.
     */
    public Rect thumbRect = new Rect();
    public Rect adMarkerRect = new Rect();
    /**
     * Ad times in seconds; 0 and -1 are skipped, and any other negative value means the end of the
     * video.
     */
    public List<Float> adPositions;
    /**
     * Stays 0 until insertAdMarkers2 runs.
     */
    public double durationSeconds;
    public Bitmap adMarkerBitmap;

    public CustomLogixSeekbar(Context context) {
        super(context);
    }

    public CustomLogixSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLogixSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void insertAdMarkers2(List<Float> adPositions, double videoDuration) {
        try {
            // The list is kept by reference, so later changes to it show on the next draw.
            this.adPositions = adPositions;
            // Milliseconds to seconds, e.g. 90000 becomes 90.0.
            this.durationSeconds = videoDuration / 1000;
            // A non-bitmap drawable without an intrinsic size makes createBitmap throw; the catch
            // logs it, and the positions and duration set above stay in place.
            this.adMarkerBitmap = toBitmap(ResourcesCompat.getDrawable(getResources(), R.drawable.ad_marker_drawable, null));
            invalidate();
        } catch (Exception e) {
            Log.w(TAG, "*** Handled crash from insertAdMarkers() " + e.getCause() + " ," + e.getMessage());
        }

    }

    public final double toPercent(float position) {
        // Example: position 1 with durationSeconds 120 gives 1 * 60 / 120 * 100 = 50.0.
        double positionInPercent = position * 60 / durationSeconds * 100;
        return positionInPercent;
    }

    public Bitmap toBitmap(Drawable drawable) {
        // A BitmapDrawable hands back its own bitmap; any other drawable is rendered once onto a
        // new ARGB bitmap at its intrinsic size.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        // The base bar is drawn first so markers sit on top, and outside the try so the track and
        // thumb still appear if marker drawing fails.
        super.onDraw(canvas);
        try {
            int availableWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            int height = getMeasuredHeight();
            // Example: 1000 px of track for a 100 s video gives 10 px per second.
            float pixelsPerSecond = availableWidth / (float) durationSeconds;
            //Top edge of the seek bar track
            int top = (int) (height / 2.0F - getResources().getDimension(R.dimen.player_seek_bar_height)/2);
            //Measure sizes
            int thumbSize =  isPressed() ? (int) getResources().getDimension(R.dimen.seek_bar_thumb_pressed_size) : (int) getResources().getDimension(R.dimen.seek_bar_thumb_size);
            // Progress 30 at 10 px per second with 16 px left padding puts the thumb centre at
            // 316.
            int xPos = (int) (getProgress() * pixelsPerSecond + getPaddingLeft());
            thumbRect.left = xPos - thumbSize / 2;
            thumbRect.top = top - thumbSize / 2;
            thumbRect.right = thumbRect.left + thumbSize;
            thumbRect.bottom = thumbRect.top + thumbSize;
            //Draw ad markers
            if (adPositions != null) {
                if (adPositions.size() > 0) {
                    for (int i = 0; i < adPositions.size(); i++) {
                        Float adPos = adPositions.get(i);
                        //Omit ads at start and end time
                        if (adPos == 0 || adPos == -1) {
                            continue;
                        }
                        // An end marker is anchored at the full duration and shifted left by one
                        // marker width so it stays inside the track; in the example above that is
                        // 1016 minus the width.
                        double startPoint = (adPos < 0) ? durationSeconds : adPos;
                        int xPos2 = (int) (startPoint * pixelsPerSecond + getPaddingLeft() - ((adPos < 0) ? getResources().getDimension(R.dimen.player_ad_seek_bar_point_width) : 0));
                        adMarkerRect.left = xPos2;
                        adMarkerRect.top = top;
                        adMarkerRect.right = (int) (xPos2 + getResources().getDimension(R.dimen.player_ad_seek_bar_point_width));
                        adMarkerRect.bottom = (int) (adMarkerRect.top + getResources().getDimension(R.dimen.player_seek_bar_height));

                        // Skips drawing when no bitmap was loaded or it has been recycled.
                        if (adMarkerBitmap != null && !adMarkerBitmap.isRecycled()) {
                            // The bitmap is drawn at its natural size from (xPos2, top).
                            canvas.drawBitmap(adMarkerBitmap, xPos2, top, null);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "*** Handled crash from onDraw() " + e.getCause() + " ," + e.getMessage());
        }

    }
}

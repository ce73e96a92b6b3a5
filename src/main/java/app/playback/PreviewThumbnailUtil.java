/*
 * Picks one preview frame from a sprite sheet for a playback position and shows it as an ImageView
 * background. setUrl stores the sprite URL and reads frame width, frame height and frame count
 * from the file name. showThumbnail then loads the sprite through Glide, works out the grid,
 * chooses the tile for the position and crops it. setUrl must be called before showThumbnail, or
 * the default 160x90 frame size and a null URL are used.
 */
package app.playback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;

import app.config2.SdkConfigManager;
import app.config3.ImageUrlHelper;
import app.playerfeature.config.LogMessageBuilder;
import com.bumptech.glide.request.transition.Transition;

public class PreviewThumbnailUtil {
    public final String TAG = "PreviewThumbnailUtil";
    /**
     * Recomputed from the loaded bitmap on each showThumbnail callback, so they describe the most
     * recently loaded sprite.
     */
    public int columns = 1, rows = 1;

    /**
     * Defaults equal Constants.THUMB_WIDTH and THUMB_HEIGHT; parseUrl overwrites them from the
     * file name.
     */
    public int frameWidth = 160;
    public int frameHeight = 90;
    /**
     * Set from the last underscore-separated token of the sprite file name.
     */
    public int totalFrame = 1;

    public String url;
    /**
     * sampleCount and sampleRate are multiplied with totalFrame to give the Glide override size in
     * showThumbnail.
     */
    public int sampleCount;
    public int sampleRate;

    public PreviewThumbnailUtil() {
    }

    public final float getTotalFrame() {
        return totalFrame;
    }

    public void showThumbnail(Context context, ImageView imageView, long position, int fps) {
        // The sprite URL is built from the stored url with 0 and 0 passed to the helper.
        String spriteUrl = ImageUrlHelper.buildDefaultImageUrl(url, 0, 0);

        ((RequestBuilder) Glide.with(context)
                .asBitmap()
                .load(spriteUrl)
                .override((int) (sampleCount * sampleRate * getTotalFrame())))
                .into(new SimpleTarget() {

                    // asBitmap() makes Glide deliver a Bitmap, so this cast holds.
                    @Override
                    public void onResourceReady(Object resource, Transition transition) {
                        onBitmapLoaded((Bitmap) resource, transition);
                    }

                    public void onBitmapLoaded(Bitmap bitmap, Transition transition) {
                        try {
                            // Integer division drops a partial tile: a 790-pixel-wide sprite with
                            // 160-pixel frames gives 4 columns.
                            columns = bitmap.getWidth() / frameWidth;
                            // A sprite shorter than THUMB_HEIGHT is copied onto a taller
                            // transparent ARGB bitmap at the top-left, so at least one full row of
                            // 90 pixels can be cut.
                            if (bitmap.getHeight() < Constants.THUMB_HEIGHT) {
                                Bitmap padded = Bitmap.createBitmap(bitmap.getWidth(), Constants.THUMB_HEIGHT, Bitmap.Config.ARGB_8888);
                                new Canvas(padded).drawBitmap(bitmap, 0, 0, null);
                                bitmap = padded;
                            }
                            // Rows come from the possibly padded height, for example 270 / 90 = 3.
                            rows = bitmap.getHeight() / frameHeight;
                            getTotalFrame();
                            int activeDropWindowLength;
                            // A window length of zero or less from the sprite config falls back to
                            // 16; if the config chain returns null, the catch below leaves the
                            // image unchanged.
                            if (SdkConfigManager.getSharedInstance().getSpriteConfig().getSettings().getActiveDropWindowLength() > 0){
                                activeDropWindowLength = SdkConfigManager.getSharedInstance().getSpriteConfig().getSettings().getActiveDropWindowLength();
                            }
                            else {
                                activeDropWindowLength = 16;
                            }

                            // Position is in milliseconds, for example 65000 ms at 1 fps gives
                            // frame 65.
                            int spriteFrameNumber = (int) (position / 1000F * fps);
                            // Each tile covers a window of frames: frame 65 with a window of 16
                            // gives 4.06, floored to segment 4.
                            double indexInActiveDropWindow = (double) spriteFrameNumber / activeDropWindowLength;
                            int segmentNo = (int) Math.floor(indexInActiveDropWindow);
                            boolean found = false;
                            int currentIndex = 0;
                            int x = 0;
                            int y = 0;

                            // Scans row by row for the tile whose index equals segmentNo; with 5
                            // columns, segment 7 lands at row 1, column 2. If segmentNo is past
                            // the last tile, x and y stay 0 and the first tile is shown.
                            for (int i = 0; i < rows; i++) {

                                for (int j = 0; j < columns; j++) {
                                    if (currentIndex == segmentNo) {
                                        currentIndex = 0;
                                        found = true;
                                        y = i;
                                        x = j;
                                    }
                                    if (found) {
                                        break;
                                    } else {
                                        currentIndex++;
                                    }
                                }
                                if (found) {
                                    break;
                                }
                            }

                            // Tile coordinates are turned into pixel offsets, for example column 2
                            // and row 1 with 160x90 frames give (320, 90).
                            int x1 = x * frameWidth;
                            int y1 = y * frameHeight;

                            // If the tile reaches past the bitmap edge, createBitmap throws and
                            // the empty catch leaves the image view unchanged.
                            Bitmap croppedImage = Bitmap.createBitmap(bitmap, x1, y1, frameWidth, frameHeight);
                            imageView.setBackground(new BitmapDrawable(context.getResources(), croppedImage));
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Must run before showThumbnail so the frame size and count match the sprite that will be
     * loaded.
     */
    public void setUrl(String url) {
        this.url = url;
        parseUrl(url);
    }

    public final void parseUrl(String url) {
        try {
            if (url != null && !url.isEmpty()) {
                // Takes the last path segment, for example "sprite_160_90_10.jpg" from a URL
                // ending in that file name.
                String name = url.substring((url.lastIndexOf('/') + 1), url.length());
                // Strips the extension to give "sprite_160_90_10"; a name with no dot throws here
                // and the catch below logs it.
                name = name.substring(0, name.lastIndexOf('.'));
                // The last three tokens are read as width, height and frame count, so
                // "sprite_160_90_10" gives 160, 90 and 10; fewer than three tokens throws.
                String paramsArray[] = name.split("_");
                String fps = paramsArray[paramsArray.length - 1];
                String height = paramsArray[paramsArray.length - 2];
                String width = paramsArray[paramsArray.length - 3];
                // totalFrame is set before the two sizes, so a bad width or height token leaves
                // totalFrame updated while the frame size keeps its previous values.
                this.totalFrame = Integer.valueOf(fps);
                this.frameWidth = Integer.valueOf(width);
                this.frameHeight = Integer.valueOf(height);
            }
        } catch (Exception e) {
            // A parse failure is only logged, and the fields keep whatever values they held before
            // the failing step.
            LogUtils.error(TAG, LogMessageBuilder.newBuilder("*** Handled crash from setTotalFrame() ")
                    .append(e.getCause())
                    .append(" ,")
                    .append(e.getMessage())
                    .toString());
        }
    }

}

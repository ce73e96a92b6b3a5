/*
 * Entry points that all funnel into createWithKey and then the abstract createBitmap, so a
 * subclass only has to implement createBitmap; the key is ignored unless createWithKey is
 * overridden. createArgb8888 fixes the config to ARGB_8888.
 */
package app.bitmap;

import android.graphics.Bitmap;

import references.BitmapReference;

public abstract class BitmapCreator {
    public abstract BitmapReference createBitmap(int width, int height, Bitmap.Config config);

    public BitmapReference createArgb8888(int width, int height) {
        return createWithConfig(width, height, Bitmap.Config.ARGB_8888);
    }

    public BitmapReference createWithConfig(int width, int height, Bitmap.Config config) {
        return createWithKey(width, height, config, null);
    }

    public BitmapReference createWithKey(int width, int height, Bitmap.Config config, Object key) {
        return createBitmap(width, height, config);
    }
}

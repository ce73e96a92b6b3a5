/*
 * Lazily created single instance that releases Bitmap resources by recycling them.
 */
package app.bitmap;

import android.graphics.Bitmap;

import references.ResourceRecycler;

public class BitmapRecycler implements ResourceRecycler {
    private static BitmapRecycler instance;

    private BitmapRecycler() {
    }

    public static BitmapRecycler getInstance() {
        if (instance == null) {
            instance = new BitmapRecycler();
        }
        return instance;
    }

    /**
     * Casts to Bitmap, so any other object throws ClassCastException; a recycled bitmap can't be
     * drawn afterwards.
     */
    @Override
    public void release(Object object) {
        Bitmap bmp = (Bitmap) object;
        recycle(bmp);
    }

    public void recycle(Bitmap bmp) {
        bmp.recycle();
    }
}

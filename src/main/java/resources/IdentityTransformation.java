/*
 * Glide transformation that returns each resource unchanged and is shared through a single
 * instance.
 */
package resources;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

public final class IdentityTransformation implements Transformation {

    private static final Transformation INSTANCE = new IdentityTransformation();

    public static  IdentityTransformation getInstance() {
        return (IdentityTransformation) INSTANCE;
    }

    private IdentityTransformation() { }

    /**
     * Writes nothing to the digest, so this transformation adds nothing to the disk cache key.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }
}

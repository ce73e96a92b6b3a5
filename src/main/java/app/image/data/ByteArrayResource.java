/*
 * Wraps a non-null byte array as a Glide resource. Its size is the array length, and recycle does
 * nothing, so the array is left to the garbage collector.
 */
package app.image.data;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

public class ByteArrayResource implements Resource {
    private final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = (byte[]) Preconditions.checkNotNull(bytes);
    }

    @Override
    public byte[] get() {
        return this.bytes;
    }

    @Override
    public Class getResourceClass() {
        return byte[].class;
    }

    @Override
    public int getSize() {
        return this.bytes.length;
    }

    @Override
    public void recycle() {
    }
}

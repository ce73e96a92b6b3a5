/*
 * Lets Glide reread a ByteBuffer by moving its position back to zero before each hand-off. The
 * nested factory builds one rewinder per ByteBuffer model.
 */
package app.image.data;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.ByteBuffer;

public class ByteBufferRewinder implements DataRewinder {
    private final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void cleanup() {
    }

    @Override
    public ByteBuffer rewindAndGet() {
        // Only the position is reset and the limit is left as it was, so a reader that lowered the
        // limit shortens the next read.
        this.buffer.position(0);
        return this.buffer;
    }

    public static class ByteBufferRewinderFactory implements DataRewinder.Factory {
        @Override
        public DataRewinder build(Object model) {
            // The cast is unchecked, so a model that is not a ByteBuffer throws
            // ClassCastException.
            return this.createRewinder((ByteBuffer) model);
        }

        public DataRewinder createRewinder(ByteBuffer byteBuffer) {
            return new ByteBufferRewinder(byteBuffer);
        }

        @Override
        public Class getDataClass() {
            return ByteBuffer.class;
        }
    }
}

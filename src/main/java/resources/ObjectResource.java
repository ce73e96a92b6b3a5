/*
 * Glide resource that wraps one non-null object, returns it from get and reports its runtime
 * class.
 */
package resources;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

public abstract class ObjectResource implements Resource {

    protected final Object value;

    public ObjectResource(Object data) {
        value = Preconditions.checkNotNull(data);
    }

    @Override
    public Class getResourceClass() {
        return value.getClass();
    }

    @Override
    public final Object get() {
        return value;
    }

    @Override
    public final int getSize() {
        // Counts each wrapped object as size 1 whatever its memory use; recycle frees nothing.
        return 1;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}

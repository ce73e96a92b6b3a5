/*
 * Holds a limit and two flags that can be built only through create. equals and hashCode both use
 * all three fields, so equal options always hash alike.
 */
package app.layout;

public class LayoutOptionsImpl implements LayoutOptions {
    /**
     * The limit is Integer.MAX_VALUE with both flags on, so its hash is 2147483647 ^ 2^22 ^ 2^23 =
     * 2134900735.
     */
    public static final LayoutOptions UNLIMITED = create(Integer.MAX_VALUE, true, true);
    /**
     * The fields are package-private and not final. Changing one after the object is stored in a
     * hash set or map breaks lookups.
     */
    int limit;
    boolean enabled;
    boolean prefetch;

    private LayoutOptionsImpl(int limit, boolean enabled, boolean prefetch) {
        this.limit = limit;
        this.enabled = enabled;
        this.prefetch = prefetch;
    }

    public static LayoutOptions create(int limit, boolean enabled, boolean prefetch) {
        return new LayoutOptionsImpl(limit, enabled, prefetch);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LayoutOptionsImpl)) {
            return false;
        }
        LayoutOptionsImpl other = (LayoutOptionsImpl) obj;
        return this.limit == other.limit && this.enabled == other.enabled && this.prefetch == other.prefetch;
    }

    @Override
    public int getLimit() {
        return this.limit;
    }
    @Override
    public boolean isEnabled() {
        return this.enabled;
    }
    @Override
    public boolean isPrefetch() {
        return this.prefetch;
    }

    @Override
    public int hashCode() {
        // 4194304 and 8388608 are bits 22 and 23. Limit 10, enabled, not prefetching gives
        // 4194314. A limit that already uses those bits can collide with a different flag
        // combination.
        return this.limit ^ (this.enabled ? 4194304 : 0) ^ (this.prefetch ? 8388608 : 0);
    }
}

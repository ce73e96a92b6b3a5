/*
 * Helpers for building HashMaps. Factory methods create an empty map or fill one with up to six
 * key-value pairs, put in argument order. Builder collects entries fluently and hands its map over
 * once. Every map is a plain mutable HashMap, so null keys and values are accepted, and a later
 * put with a duplicate key overwrites the earlier value.
 */
package app.util2;

import java.util.HashMap;
import java.util.Map;

public abstract class MapUtils {
    public static MapUtils.Builder newBuilder() {
        return new MapUtils.Builder();
    }

    public static HashMap newHashMap() {
        return new HashMap();
    }

    public static Map newMap() {
        return newHashMap();
    }

    public static Map mapOfPair(Object key1, Object value1) {
        Map map = newMap();
        map.put(key1, value1);
        return map;
    }

    /**
     * Pairs are put in order, so a repeated key keeps the later value. For example,
     * mapOfTwoPairs("a", 1, "a", 2) yields {a=2} with size 1.
     */
    public static Map mapOfTwoPairs(Object key1, Object value1, Object key2, Object value2) {
        Map map = newMap();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    public static Map mapOfThreePairs(Object key1, Object value1, Object key2, Object value2, Object key3, Object value3) {
        Map map = newMap();
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        return map;
    }

    public static Map mapOfFourPairs(Object key1, Object value1, Object key2, Object value2, Object key3, Object value3, Object key4, Object value4) {
        Map map = newMap();
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
        return map;
    }

    public static Map mapOfFivePairs(Object key1, Object value1, Object key2, Object value2, Object key3, Object value3, Object key4, Object value4, Object key5, Object value5) {
        Map map = newMap();
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
        map.put(key5, value5);
        return map;
    }

    public static Map mapOfSixPairs(Object key1, Object value1, Object key2, Object value2, Object key3, Object value3, Object key4, Object value4, Object key5, Object value5, Object key6, Object value6) {
        Map map = newMap();
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
        map.put(key5, value5);
        map.put(key6, value6);
        return map;
    }

    /**
     * Single-use builder: after the first build, both put and build throw IllegalStateException.
     */
    public static final class Builder {
        private Map map = MapUtils.newHashMap();
        private boolean isBuilding = true;

        public Map build() {
            if (!this.isBuilding) {
                throw new IllegalStateException("Underlying map has already been built");
            } else {
                this.isBuilding = false;
                // Returns the live map rather than a copy, so the caller owns it. Because later
                // puts are refused, the builder cannot change the map after handing it over.
                return this.map;
            }
        }

        public MapUtils.Builder put(Object key, Object value) {
            if (!this.isBuilding) {
                throw new IllegalStateException("Underlying map has already been built");
            } else {
                this.map.put(key, value);
                return this;
            }
        }

        /**
         * Private, so instances come only from MapUtils.newBuilder().
         */
        private Builder() {
        }
    }
}

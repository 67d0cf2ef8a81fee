/*
 * Raw HashMap whose lookup and removal methods turn away keys and values that are neither String
 * nor null. Those calls return null, false or the given default instead of reaching HashMap. Null
 * keys and values still pass through to the map.
 */
package app.config2;

import java.util.HashMap;

public final class TypedStringMap extends HashMap {
    @Override // java.util.Map, java.util.HashMap
    public final Object remove(Object key) {
        // A non-String key returns null without touching the map; a null key is still looked up.
        if (key != null ? !(key instanceof String) : false) {
            return null;
        }
        return (String) super.remove((String) key);
    }

    @Override // java.util.Map, java.util.HashMap
    public final boolean remove(Object key, Object value) {
        // Removal happens only when both key and value are String or null; any other type returns
        // false.
        if (!(key != null ? !(key instanceof String) : false)) {
            if (!(value != null ? !(value instanceof String) : false)) {
                return super.remove((String) key, (String) value);
            }
        }
        return false;
    }

    @Override // java.util.AbstractMap, java.util.HashMap
    public final boolean containsKey(Object key) {
        // Non-String keys report absent, so an Integer id such as 149 never matches the String key
        // "149".
        return !(key != null ? !(key instanceof String) : false) && super.containsKey((String) key);
    }

    @Override // java.util.AbstractMap, java.util.HashMap
    public final boolean containsValue(Object value) {
        return !(value != null ? !(value instanceof String) : false) && super.containsValue((String) value);
    }

    @Override // java.util.Map, java.util.HashMap
    public final Object get(Object key) {
        if (key != null ? !(key instanceof String) : false) {
            return null;
        }
        return (String) super.get((String) key);
    }

    @Override // java.util.HashMap
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (key != null ? !(key instanceof String) : false) {
            return defaultValue;
        }
        return (String) super.getOrDefault((String) key, (String) defaultValue);
    }

    public TypedStringMap(int initialCapacity) {
        super(initialCapacity);
    }
}

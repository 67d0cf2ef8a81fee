/*
 * Entry set whose membership check and removal cast itself to MapEntries and act on its backing
 * map; removal succeeds only when the key exists and its stored value equals the entry's value.
 */
package app.collections

import w3.f_2

abstract class MapEntrySetBase<E : Map.Entry<K, V>, K, V> : f_2<E>() {
    final override fun contains(element: E): Boolean {
        return (this@MapEntrySetBase as MapEntries<K, V>).map.containsEntry(element)
    }

    final override fun remove(element: E): Boolean {
        val thisElement = this as MapEntries<K, V>
        thisElement.map.ensureMutable()
        val index = thisElement.map.findKeyIndex(element.key)
        if (index >= 0 && thisElement.map.values!![index] == element.value) {
            thisElement.map.removeKeyIndex(index)
            return true
        }
        return false
    }
}

/*
 * Lazy holder that computes its value at most once across threads, using double-checked locking on
 * the instance itself. ActionHandler in _value means not yet computed; the first reader outside
 * the lock skips synchronization once a value is stored, and the volatile field makes that stored
 * value visible to other threads.
 */
package app.core

import java.io.Serializable

class SynchronizedLazyImpl<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)?= initializer
    @Volatile
    private var _value: Any? = ActionHandler
    private val lock = this

    override val value: T
        get(){
            // The fast path reads the volatile field once without locking; every call after the
            // first successful initialization returns here.
            val _v1 = _value
            if (_v1 !== ActionHandler) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }
            return synchronized(lock) {
                // Re-checked inside the lock because another thread may have finished initializing
                // while this one waited.
                val _v2 = _value
                if (_v2 !== ActionHandler) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    // If the initializer throws, _value stays ActionHandler and initializer is
                    // kept, so the next access runs it again.
                    val typeValue = initializer!!()
                    _value = typeValue
                    // Dropping the initializer releases whatever the lambda captured once the
                    // value exists.
                    initializer = null
                    typeValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== ActionHandler

    /**
     * Does not force initialization; an uncomputed holder prints the fixed placeholder text.
     */
    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."
    /**
     * Serialization writes an InitializedLazy holding the value, so serializing forces
     * initialization first.
     */
    private fun writeReplace(): Any = InitializedLazy(value)
}

/*
 * Lazy holder that computes its value on the first read without any locking, for use from one
 * thread only.
 */
package app.core

import java.io.Serializable

internal class UnsafeLazyImpl<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)?= initializer
    private var _value: Any? = ActionHandler

    override val value: T
        get (){
            // If the initializer throws, _value stays ActionHandler and the next read calls it
            // again.
            if (_value === ActionHandler) {
                _value = initializer!!()
                // Dropping the initializer releases what it captured once the value is stored.
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== ActionHandler

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."
    /**
     * Serialization writes an InitializedLazy holding the value, which forces initialization.
     */
    private fun writeReplace(): Any = InitializedLazy(value)
}

/*
 * Results are passed as untyped values where a Failure instance marks an error and any other value
 * is a success; the Result class only namespaces Failure and the helper that tells the two apart.
 */
package app.core

import java.io.Serializable

class Result<T> : Serializable {

    class Failure(@JvmField val exception: Throwable) : Serializable {
        /**
         * Two failures are equal when their exceptions are equal, which for most Throwables means
         * the same instance.
         */
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception

        override fun hashCode(): Int = exception.hashCode()

        override fun toString(): String = "Failure($exception)"
    }

    companion object {
        @JvmStatic
        fun exceptionOrNull(value: Any?): Throwable? = if (value is Failure) value.exception else null
    }
}

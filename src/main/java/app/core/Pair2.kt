/*
 * Immutable serializable pair with value equality on both components.
 */
package app.core

import java.io.Serializable

class Pair2<out A, out B> (@JvmField val first: A, @JvmField val second: B) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Pair2<*, *>) return false
        if (first != other.first) return false
        if (second != other.second) return false
        return true
    }

    /**
     * A null component hashes as 0, so for example Pair2(null, 5) hashes to 0 * 31 + 5 = 5.
     */
    override fun hashCode(): Int = (first?.hashCode() ?: 0) * 31 + (second?.hashCode() ?: 0)

    /**
     * Prints as "(a, b)", for example "(1, x)".
     */
    override fun toString(): String = "($first, $second)"
}

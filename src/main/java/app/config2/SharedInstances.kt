/*
 * Holds one shared lambda of arity one, published as a static field for Java callers.
 */
package app.config2

import kotlin.jvm.internal.Lambda

object SharedInstances {
    @JvmField
    val callback = object : Lambda<Unit>(1) {}
}

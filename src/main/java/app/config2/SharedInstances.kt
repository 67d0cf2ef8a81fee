package app.config2

import kotlin.jvm.internal.j_2

object SharedInstances {
    @JvmField
    val callback = j_2(1)
}

/*
 * Adapts a two-argument function to a Comparator by casting its result to Number.
 */
package app.data

import java.util.Comparator

class FunctionComparator(val function: (Any?, Any?) -> Any?) : Comparator<Any?> {

    override fun compare(value: Any?, another: Any?): Int {
        return (function.invoke(value, another) as Number).toInt()
    }
}

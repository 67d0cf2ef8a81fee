/*
 * Function chosen by mode: mode 0 and any unknown mode return Unit, while mode 1 casts the input
 * to ValueItem and returns its value. IGNORE_ERROR and FIELD_SELECTOR are the shared instances.
 */
package app.data

import othermedia.android.clubcast_lib.fensatro_adapters_support.ValueItem

class SelectorFunction(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (mode) {
            0 -> Unit
            1 -> (o as ValueItem).value
            else -> Unit
        }
    }

    companion object {
        val IGNORE_ERROR = SelectorFunction(0)
        val FIELD_SELECTOR = SelectorFunction(1)
    }
}

/*
 * Supplies the boxed Boolean FALSE on each call through a shared instance.
 */
package app.ui.navigation

class FalseSupplier : () -> Any? {
    override fun invoke(): Any {
        return java.lang.Boolean.FALSE
    }

    companion object {
        val instance = FalseSupplier()
    }
}

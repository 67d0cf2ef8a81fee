/*
 * Singleton error callback that accepts any throwable, including null, and ignores it.
 */
package app.content

object IgnoreErrorAction : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {}
}

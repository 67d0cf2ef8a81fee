/*
 * Same do-nothing error consumer as EmptyErrorHandler: any throwable passed in is dropped.
 */
package app.sso

object ErrorIgnoreHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        //do nothing
        return
    }
}

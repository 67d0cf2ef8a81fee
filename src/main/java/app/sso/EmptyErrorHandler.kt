/*
 * Swallows every throwable passed in, for callers that need an error consumer.
 */
package app.sso

object EmptyErrorHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {}

}

/*
 * Helpers for building a Failure and for rethrowing it.
 */
package app.core

fun createFailure(exception: Throwable): Result.Failure = Result.Failure(exception)

fun Any?.throwOnFailure() {
    // Any non-Failure receiver, null included, returns normally.
    if (this is Result.Failure) throw exception
}

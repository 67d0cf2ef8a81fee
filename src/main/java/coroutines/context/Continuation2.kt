/*
 * Resumes a suspended computation with a success or failure Result, and carries its context.
 */
package coroutines.context

interface Continuation2<in T> {
    val context: CoroutineContext
    fun resumeWith(result: Result<T>)
}

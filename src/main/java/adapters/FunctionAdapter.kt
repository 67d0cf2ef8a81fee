package adapters

import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

/**
 * Hands a Kotlin function to RxJava: one class serves the Function, Consumer and Predicate
 * interfaces, and each call runs the wrapped function with the value. [kind] names the call site
 * that built the adapter; every kind runs the function the same way.
 */
class FunctionAdapter<T, R>(private val function: Function1<*, *>, val kind: Int) :
    io.reactivex.functions.Function<T, R>, Consumer<T>, Predicate<T> {

    @Suppress("UNCHECKED_CAST")
    private fun run(value: T): Any? = (function as Function1<Any?, Any?>).invoke(value)

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: T & Any): R = run(value) as R

    override fun accept(value: T) {
        run(value)
    }

    /** A predicate function's result is read as a Boolean; anything else counts as false. */
    override fun test(value: T & Any): Boolean = run(value) == true
}

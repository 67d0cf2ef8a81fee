/*
 * Handles an error for an RxJava emitter. Type 0 turns it into a false value without ending the
 * stream. Any other type passes the error on, which ends the stream, and then logs its message.
 */
package app.data

import io.reactivex.ObservableEmitter

import logging.Logger

class ResultErrorLambda(private val callback: ObservableEmitter<Any?>, private val type: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val item = value as Throwable
                callback.onNext(false)
            }
            else -> {
                val item = value as Throwable
                callback.onError(item)

                Logger.log("taxonomyRepository error ", item.message, "aaa")
            }
        }
    }
}

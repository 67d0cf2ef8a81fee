/*
 * Function object with two roles: type 0 sorts a mutable list in place by PublishDateComparator
 * and returns it; any other type logs the Throwable's message and returns Unit.
 */
package app.data

import logging.Logger

class QuizCallback(val type: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val list = p1 as MutableList<Any?>
                list.sortWith(PublishDateComparator<Any?>() as Comparator<Any?>)
                return list
            }
            else -> {
                val u = p1 as Throwable
                Logger.log("on error startQuiz", u.message, "aaa")
                return Unit
            }
        }
    }

    companion object {
        val sortList = QuizCallback(0)
        val errorLogger = QuizCallback(1)
    }
}

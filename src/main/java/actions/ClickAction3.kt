package actions

import io.reactivex.subjects.Subject

/**
 * The cached quiz arrived ([kind] 2): it is handed on to the quiz screen's progress subject,
 * whose first value starts the quiz. [repository] is the quiz the value belongs to.
 */
class ClickAction3(val kind: Int, private val subject: Subject<Any>, private val repository: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        subject.onNext(value ?: Unit)
        return Unit
    }
}

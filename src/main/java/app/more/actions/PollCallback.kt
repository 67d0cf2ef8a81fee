package app.more.actions

import app.sso.SsoTokenManager
import io.reactivex.functions.Consumer
import io.reactivex.subjects.Subject

/**
 * Two callbacks under one name, told apart by [kind]:
 * 0 the stored votes of a poll's user (PollChoiceBinder): the votes go to the poll's subject and the
 *   follow-up runnable runs;
 * 1 a failed user info load (CallbackDispatcher, ProfileUpdater): the cached subject of the access
 *   token is dropped, so the next call loads again, and the subject fails with the error.
 */
class PollCallback private constructor(
    private val kind: Int,
    private val subject: Subject<*>,
    private val manager: SsoTokenManager?,
    private val key: String?,
    private val runnable: Runnable?
) : Consumer<Any?> {

    constructor(owner: Any?, userId: String?, subject: Subject<*>, runnable: Runnable?) :
        this(0, subject, null, userId, runnable)

    constructor(subject: Subject<*>, kind: Int, manager: SsoTokenManager, token: String) :
        this(kind, subject, manager, token, null)

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                (subject as Subject<Any>).onNext(value ?: emptyList<Any>())
                runnable?.run()
            }
            else -> {
                val error = value as Throwable
                manager?.userInfoSubjects?.remove(key)
                subject.onError(error)
            }
        }
    }

    operator fun invoke(value: Any?) = accept(value)
}

package app.more.actions

import app.data.PollResultsLoader
import app.sso.SsoTokenManager
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollEntityAndVote
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollResult
import io.reactivex.functions.Consumer
import io.reactivex.subjects.Subject

/**
 * Two callbacks under one name, told apart by [kind]:
 * 0 the stored poll with its user's vote (PollChoiceBinder): its results go to the poll's subject and
 *   the follow-up runnable runs;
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
                // The stored poll with the user's vote: its results in percent, the user's choice marked.
                val stored = value as PollEntityAndVote
                val results = stored.pollEntity?.pollResults ?: emptyList<PollResult>()
                PollResultsLoader.computePercentages(results)
                PollResultsLoader.markUserChoice(stored.pollVote?.choice_id, results)
                (subject as Subject<Any>).onNext(results)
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

/*
 * Serves three roles chosen by constructor, each giving its own meaning to the untyped subject,
 * sink and helper fields: a register screen, a Room DAO, and a MaybeObserver that finishes a list
 * for an ObservableEmitter. The accessors and interface methods cast those fields for one role
 * only, so calling one on an instance built for another role throws ClassCastException. As an
 * observer it emits the shared list once and then completes, and it appends a navigation payload
 * only on success.
 */
package app.auth.ui

import androidx.room.RoomSQLiteQuery
import app.auth.SsoManager
import app.auth.ui2.RegisterFragment
import app.fensatro.data.MatchesAndNewsDeleteStatement
import app.fensatro.data.MatchesByPlayerDao
import app.fensatro.data.MatchesByPlayerInsertAdapter
import app.fensatro.data.MatchesByPlayerQuery
import app.data.QuizController
import app.fixtures2.MatchListConverter
import app.ui.list.ListItem2
import app.navigation.TeamNavigationPayload
import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase_Impl
import othermedia.android.fensatro_lib.fensatro_database.entities.matchStatsByPlayer.MatchesByPlayerFeed

class MatchesByPlayerLoader : MatchesByPlayerDao, MaybeObserver<Any?> {
    @JvmField
    val subject: Any?
    @JvmField
    val sink: Any?
    @JvmField
    val helper: Any?

    /** The database of the DAO form. */
    val source: Any? get() = subject

    /** Register-screen form: the fragment, the SSO manager, the subscriptions while resumed. */
    val view: Any? get() = subject
    val model: Any? get() = sink
    val ssoManager: Any? get() = sink
    /**
     * Only valid in the register form. In the DAO form, helper holds a converter, and in the
     * observer form it holds a QuizController.
     */
    val state: CompositeDisposable get() = helper as CompositeDisposable
    val callback: app.sso.SsoLoginPresenter get() = (sink as SsoManager).ssoRegister
    /**
     * Each read builds a new instance bound to this loader, so two reads never return the same
     * object.
     */
    val listener: DispatchingFunction get() = DispatchingFunction(this, 0)
    /**
     * Kind 0 of ResultHandler2 reads the fragment from subject, shows the email-already-registered
     * alert and hides the loading view.
     */
    val target: ResultHandler2 get() = ResultHandler2(this, 0)

    constructor(fragment: RegisterFragment?, model: SsoManager) {
        this.subject = fragment
        this.sink = model
        this.helper = CompositeDisposable()
    }

    constructor(c: FensatroDatabaseBase_Impl) {
        this.helper = MatchListConverter()
        this.subject = c
        val insertAdapter = MatchesByPlayerInsertAdapter(this, c, 0)
        this.sink = insertAdapter
        MatchesAndNewsDeleteStatement(c, 0)
    }

    constructor(quizController: QuizController?, items: java.util.ArrayList<Any?>?, emitter: ObservableEmitter<java.util.ArrayList<Any?>>?) {
        this.helper = quizController
        this.subject = items
        this.sink = emitter
    }

    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(s: Any) {
        val listResponse = s as List<ListItem2>?
        if (listResponse != null) {
            val stageItems = java.util.ArrayList<ListItem2>(0)
            for (index in listResponse.indices) {
                // Only items whose type() is 5 are kept, in list order, and they become the
                // payload's stage items.
                if (listResponse[index].type() == 5) {
                    stageItems.add(listResponse[index])
                }
            }
            val payload = TeamNavigationPayload((helper as QuizController).quizId, stageItems)
            val items = subject as java.util.ArrayList<Any?>
            // Appends to the list supplied at construction, so the caller's list is changed in
            // place.
            items.add(payload)

            val dispatcher = sink as ObservableEmitter<java.util.ArrayList<Any?>>
            dispatcher.onNext(items)
            dispatcher.onComplete()
        }
    }

    /**
     * The error is swallowed: downstream receives the list without a payload and sees normal
     * completion.
     */
    override fun onError(e: Throwable) {
        val items = subject as java.util.ArrayList<Any?>
        val dispatcher = sink as ObservableEmitter<java.util.ArrayList<Any?>>
        dispatcher.onNext(items)
        dispatcher.onComplete()
    }

    /**
     * An empty Maybe is handled like an error, and the list is emitted without a payload.
     */
    override fun onComplete() {
        val items = subject as java.util.ArrayList<Any?>
        val dispatcher = sink as ObservableEmitter<java.util.ArrayList<Any?>>
        dispatcher.onNext(items)
        dispatcher.onComplete()
    }

    override fun insert(feed: MatchesByPlayerFeed) {
        val dbImpl = subject as FensatroDatabaseBase_Impl
        dbImpl.assertNotSuspendingTransaction()
        dbImpl.beginTransaction()
        try {
            (sink as MatchesByPlayerInsertAdapter).insert(feed)
            dbImpl.setTransactionSuccessful()
        } finally {
            // Ending the transaction without setTransactionSuccessful rolls it back, so an insert
            // that throws leaves no partial rows.
            dbImpl.endTransaction()
        }
    }

    override fun getMatchesByPlayer(id: String?): Maybe<MatchesByPlayerFeed> {
        val sql = "SELECT * FROM MatchesByPlayerFeed WHERE id = (?)"
        val rSQLiteQuery = RoomSQLiteQuery.acquire(sql, 1)
        // A null id binds SQL NULL, and "id = NULL" matches no row.
        if (id == null) {
            rSQLiteQuery.bindNull(1)
        } else {
            rSQLiteQuery.bindString(1, id)
        }
        val callable = MatchesByPlayerQuery(this, rSQLiteQuery)
        // The query runs only when the Maybe is subscribed, not when this method is called.
        return Maybe.fromCallable(callable)
    }
}

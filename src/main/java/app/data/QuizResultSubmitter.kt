/*
 * Saves a quiz result to the local database of the shared QuizCacheHolder when none is stored or
 * the new total is higher. submitResult looks up the stored result by quiz id, keeps it in a
 * shared reference and, once the lookup ends, lets ResultSaveTask compare and write. getResult
 * exposes the same lookup, and getInstance keeps one submitter.
 */
package app.data

import io.reactivex.Maybe

import io.reactivex.schedulers.Schedulers

import android.annotation.SuppressLint
import android.content.Context
import app.fensatro.QuizCacheHolder
import kotlin.jvm.internal.Ref
import othermedia.android.clubcast_lib.fensatro_database.entities.quizzes.Quiz_user_game_result_entity

    class QuizResultSubmitter(context: Context) {
        val store: QuizCacheHolder?
        init {
            if (QuizCacheHolder.instance==null) {
                synchronized(QuizCacheHolder::class.java) {
                    if (QuizCacheHolder.instance == null) {
                        QuizCacheHolder.instance = QuizCacheHolder(context)
                    }
                }
            }
            store = QuizCacheHolder.instance
        }
    @SuppressLint("CheckResult")
    fun submitResult(quizId: String, firstRoundPoints: Int?, secondRoundPoints: Int?, totalPoints: Int?) {
        // A null points argument throws NullPointerException before any lookup.
        val result = Quiz_user_game_result_entity(
            quizId,
            firstRoundPoints!!,
            secondRoundPoints!!,
            totalPoints!!
        )
        // A found result arrives as one item then completion, an empty lookup as completion alone,
        // so ResultSaveTask runs either way and sees null when nothing is stored; a lookup error
        // saves nothing.
        val prevResult = Ref.ObjectRef<Quiz_user_game_result_entity?>()
        store!!.database.authDao().findByQuizId(quizId).subscribeOn(
            Schedulers.io()
        ).observeOn(
            Schedulers.computation()
        ).toObservable().subscribeOn(
            Schedulers.io()
        ).observeOn(
            Schedulers.computation()
        )
            .subscribe({ prevResult.element = it }, { }, ResultSaveTask(prevResult, totalPoints, this, result))
    }

    /**
     * The stored result of a quiz, if the user has played it (empty otherwise).
     */
    fun getResult(quizId: String): Maybe<Quiz_user_game_result_entity> {
        return store!!.database.authDao().findByQuizId(quizId)
    }

        companion object {
            @JvmField
            var instance: QuizResultSubmitter? = null

            @JvmStatic
            fun getInstance(context: Context): QuizResultSubmitter {
                if (instance == null) {
                    synchronized(QuizResultSubmitter::class.java) {
                        if (instance == null) {
                            instance = QuizResultSubmitter(context)
                        }
                    }
                }
                return instance!!
            }
        }
}

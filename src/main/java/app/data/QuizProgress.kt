/*
 * Tracks one quiz's answers and publishes a progress triple of correct count, answerFlags size and
 * "correct/total" text on progressSubject, sharing the QuizCache instance, which it creates on
 * first use.
 */
package app.data

import android.content.Context
import io.reactivex.subjects.BehaviorSubject

class QuizProgress(context: Context, val quizId: String) {
    val cache: QuizCache?
    init {
        if (QuizCache.instance==null) {
            synchronized(QuizCache::class.java) {
                if (QuizCache.instance == null) {
                    QuizCache.instance = QuizCache(context)
                }

            }
        }
        cache = QuizCache.instance
    }

    val progressSubject = BehaviorSubject.create<List<String>>()



    val scoreSubject : BehaviorSubject<Int> = BehaviorSubject.create<Int>()
    val answers = ArrayList<Boolean>()
    val answerFlags = ArrayList<Any>()
    var maxIndex = 0
    var lastIndex = 0
    var tickCount = 0
    fun updateProgress() {
        // With answers [true, false, true] and three flags this publishes ["2", "3", "2/3"].
        val correct = answers.filter { it }.count()
        val total = answerFlags.size
        var st= "$correct/$total"
        progressSubject.onNext(listOf(correct.toString() , total.toString(), st))
        scoreBand(correct,total)

    }

    /**
     * Starts the progress of a (re)loaded quiz at the given question index with no answers yet.
     */
    fun onQuizFinished(index: Int) {
        lastIndex = index
        // answerFlags is kept, so the published total does not change.
        answers.clear()
        tickCount = 0
        updateProgress()
    }




    companion object {
        /**
         * Three of 3 gives 2, 2 of 3 gives 1 because 2 > 3/2 = 1 in integer division, 1 of 3 gives
         * 0, and a null argument gives 1.
         */
        fun scoreBand(correct: Int?, total: Int?) =if (correct!=null && total!=null) {
            when {
                correct ==total -> {
                    2
                }
                correct > ( total / 2) -> {
                    1
                }
                else ->  0
            }
        }
        else { 1}
    }

}

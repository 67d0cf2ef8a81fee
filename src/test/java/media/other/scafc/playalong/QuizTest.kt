/*
 * Plays the quizzes reached from the More tab against a content server fixture. One test opens the
 * list from the More tab card, taps the quiz row and checks that the question screen shows the
 * question and its choices; another checks the empty view when there are no quizzes. The third
 * opens a three-question quiz directly, answers two right and one wrong, and moves the clock with
 * frames so answer timing affects the score. It then checks the result row, the result stored by
 * QuizResultSubmitter and the text of the share intent.
 */
package media.other.scafc.playalong

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.QuizResultSubmitter
import io.reactivex.schedulers.Schedulers
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.R
import media.other.scafc.playalong.PlayAlong.waitFor
import media.other.scafc.ui.more.QuizzesActivity
import media.other.scafc.ui.quiz.QuizActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J18: the more tab's quizzes card opens the quiz list the content server holds. */
@RunWith(AppTestRunner::class)
class QuizTest {
    @get:Rule
    val server = ContentServerFixture()

    /**
     * One question with two choices; only choice 11 is marked correct.
     */
    private val quiz = """{"nid":701,"type":"cc_quiz","title":"Club history quiz","field_cc_questions":[
        {"id":1,"type":"cc_question","field_cc_label":"Founded in?","field_cc_choices":[
        {"id":11,"field_cc_choice":"1912","field_cc_is_correct":"yes"},{"id":12,"field_cc_choice":"1900","field_cc_is_correct":"no"}]}]}"""

    @Test
    fun quizListFromTheMoreTab() {
        server.put("api/v2/quiz.json", "[$quiz]")
        val next = PlayAlong.moreTabCard(R.id.card_item_2)
        assertEquals(QuizzesActivity::class.java.name, next.component!!.className)
        val quizzes = Robolectric.buildActivity(QuizzesActivity::class.java, next).setup().get()
        val list = quizzes.findViewById<RecyclerView>(R.id.rv_feed_items)
        // The measure and layout sit inside the wait so that each poll lays out any rows the
        // adapter has received so far.
        waitFor("quiz list") { list.measure(0, 0); list.layout(0, 0, 1080, 1920); texts(list).contains("Club history quiz") }
        assertEquals(View.GONE, quizzes.findViewById<View>(R.id.empty_list_view).visibility)

        // a tap on the row plays the quiz: its first question with its choices
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val play = shadowOf(quizzes).nextStartedActivity
        assertEquals("701", play.getStringExtra("arg_quiz_id"))
        val quizActivity = Robolectric.buildActivity(QuizActivity::class.java, play).setup().get()
        val questions = quizActivity.findViewById<RecyclerView>(R.id.quiz_recycler_view)
        waitFor("questions") { (questions.adapter?.itemCount ?: 0) > 0 }
        questions.measure(0, 0); questions.layout(0, 0, 1080, 1920)
        val shown = texts(questions)
        assertTrue(shown.toString(), shown.containsAll(listOf("Founded in?", "1912", "1900")))
    }

    @Test
    fun noQuizzesShowsTheEmptyView() {
        // The fixture holds no quiz file here, so the list stays empty.
        val none = Robolectric.buildActivity(QuizzesActivity::class.java, PlayAlong.moreTabCard(R.id.card_item_2)).setup().get()
        waitFor("empty view") { none.findViewById<View>(R.id.empty_list_view).visibility == View.VISIBLE }
    }

    /**
     * Choice ids come from string concatenation, not arithmetic: question 2 gives choices 21
     * (right) and 22 (wrong).
     */
    private fun question(id: Int, label: String, right: String, wrong: String) = """{"id":$id,"type":"cc_question",
        "field_cc_label":"$label","field_cc_choices":[{"id":${id}1,"field_cc_choice":"$right","field_cc_is_correct":"yes"},
        {"id":${id}2,"field_cc_choice":"$wrong","field_cc_is_correct":"no"}]}"""

    @Test
    fun playThroughScoresTheTimeLeft() {
        server.put("api/v2/quiz.json", """[{"nid":702,"type":"cc_quiz","title":"Quick quiz","field_cc_questions":[
            ${question(1, "Founded in?", "1912", "1900")},${question(2, "Ground?", "Liberty", "Vetch")},${question(3, "Nickname?", "Swans", "Magpies")}]}]""")
        // opened as the quiz list opens a quiz
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, QuizActivity::class.java).putExtra("arg_quiz_id", "702").putExtra("arg_source_activity", "Quizzes")
        val activity = Robolectric.buildActivity(QuizActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.quiz_recycler_view)
        val score = activity.findViewById<TextView>(R.id.fensatro_quiz_score_label)
        // Four items: the three questions and then the result row.
        waitFor("questions") { (list.adapter?.itemCount ?: 0) == 4 }
        fun answer(question: String, choice: Int) {
            // The row fully in view is the current question; the helper checks its label first, so
            // an answer cannot land on the wrong question.
            val row = list.findViewHolderForAdapterPosition((list.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())!!.itemView
            assertEquals(question, row.findViewById<TextView>(R.id.questionLabel).text.toString())
            row.findViewById<ViewGroup>(R.id.choicesContainer).getChildAt(choice).performClick()
            PlayAlong.frames(activity, 2500) // the answer card, then the next question
        }
        // answered at once, a right answer scores nearly 1000 points; later, fewer; a wrong one none
        PlayAlong.frames(activity, 300)
        answer("Founded in?", 0)
        // The 300 ms of frames above passed before this answer, so the points must still be close
        // to the maximum.
        val first = score.text.toString().toInt()
        assertTrue("$first", first in 900..1000)
        // Six more seconds before the second answer lower its points compared with the first.
        PlayAlong.frames(activity, 6000)
        answer("Ground?", 0)
        val total = score.text.toString().toInt()
        // The second answer's points equal total minus first; they must be at least 100 and less
        // than the first's, e.g. first 950 and total 1600 give 650.
        assertTrue("$first then $total", total - first in 100 until first)
        // Choice 1 of the third question is the wrong one, so the total must not change.
        answer("Nickname?", 1)
        assertEquals(total, score.text.toString().toInt())

        // the result: 2 of 3 right, the points, stored by the app's quiz results
        val result = list.findViewHolderForAdapterPosition(3)!!.itemView
        // The labels read the right answers, the question count with its slash, and the points
        // total.
        assertEquals(listOf("2", "/3", "$total"), listOf(R.id.titleLabel, R.id.totalLabel, R.id.firstLabel).map { result.findViewById<TextView>(it).text.toString() })
        val stored = QuizResultSubmitter.getInstance(app).getResult("702").subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(listOf(2, 3, total), listOf(stored.score, stored.score_total, stored.total_points))
        // share
        result.findViewById<View>(R.id.firstDivider).performClick()
        // The share tap starts a chooser; the text is carried in the intent nested under
        // EXTRA_INTENT.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("I answered 2 out of 3 correctly on the Quiz.", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

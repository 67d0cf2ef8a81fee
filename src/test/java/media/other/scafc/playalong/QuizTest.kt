package media.other.scafc.playalong

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.Shadows.shadowOf

/** J18: the more tab's quizzes card opens the quiz list the content server holds. */
@RunWith(AppTestRunner::class)
class QuizTest {
    @get:Rule
    val server = ContentServerFixture()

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
        waitFor("quiz list") { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(listOf("Club history quiz"), texts(list).filter { it == "Club history quiz" })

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

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

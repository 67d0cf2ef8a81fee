/*
 * Starts QuizActivity for a tapped quiz row, passing the quiz id and a fixed source label.
 */
package morehandlers

import android.content.Intent
import app.content.BlueBirdsListListener
import media.other.scafc.ui.more.QuizzesActivity
import media.other.scafc.ui.quiz.QuizActivity
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference

/** Quiz list rows: a tapped quiz opens in QuizActivity, titled after this list. */
class QuizClickListener(private val activity: QuizzesActivity) : BlueBirdsListListener {
    override fun onItemSelected(item: Any?) {
        // Rows that are not a FieldCcContentReference, or that have no nid, are ignored.
        val quizId = (item as? FieldCcContentReference)?.nid ?: return
        val intent = Intent(activity, QuizActivity::class.java)
        // The id is put as a String, so the quiz screen reads it back as a string extra.
        intent.putExtra("arg_quiz_id", quizId.toString())
        intent.putExtra("arg_source_activity", "Quizzes")
        activity.startActivity(intent)
    }
}

/*
 * Hosts a QuizFragment for the quiz id given in the "arg_quiz_id" extra and titles the toolbar
 * with the "arg_source_activity" extra, which defaults to "Latest". When the fragment reports that
 * the quiz is closed, the activity starts a fresh copy of itself for the same quiz and finishes.
 */
package media.other.scafc.ui.quiz

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.data.QuizResultSubmitter
import media.other.scafc.R
import java.util.Objects

class QuizActivity : AppCompatActivity(), QuizFragment.QuizActivityListener {

    /**
     * Set from the "arg_quiz_id" extra in onCreate, where a missing extra throws
     * NullPointerException; onQuizClosed reuses it for the relaunch.
     */
    var quizId: String = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        // Configure Toolbar
        setSupportActionBar(toolbar)
        Objects.requireNonNull(supportActionBar)!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(true)

        // Get the source
        val source: String = intent.getStringExtra("arg_source_activity") ?: "Latest"

        // Get title from source of activity
        supportActionBar!!.setTitle(source)

        // Set Quiz Id
        quizId = intent.getStringExtra("arg_quiz_id")!!

        // The fragment is added only on first creation, so on recreation the restored fragment is
        // kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, QuizFragment().apply {
                        arguments = Bundle().apply {
                            putString("arg_quiz_id", this@QuizActivity.quizId)
                        }
                    })
                    .commitNow()
        }

        // Submit a result through the shared quiz result submitter
        QuizResultSubmitter.getInstance(this)
                ?.submitResult("12",1,1,1)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
        android.R.id.home -> {
            finish()
            super.onOptionsItemSelected(menuItem)
        }
        else -> super.onOptionsItemSelected(menuItem)
    }

    /**
     * The new instance gets source "Quizzes", so its toolbar title reads "Quizzes" whatever the
     * original source was; finishing afterwards removes this instance so Back does not return to
     * it.
     */
    override fun onQuizClosed() {
        val intent : Intent = Intent(this, QuizActivity::class.java).apply {
            putExtra("arg_quiz_id", quizId)
            putExtra("arg_source_activity", "Quizzes")
        }
        startActivity(intent)

        // Destroy current activity
        finish()
    }
}

/*
 * Checks that a news article and a team's fixtures, served by ContentServerFixture, pass through
 * the repositories' Rx streams and can then be read back from their Room DAOs. Each test puts a
 * JSON body at a server path, subscribes to a repository load, and polls with await until the
 * callbacks have fired and the stored row exists. Await idles the main looper between checks. DAO
 * reads are moved onto the io scheduler and blocked on, so the query does not run on the test's
 * main thread.
 */
package media.other.scafc.content

import android.os.Looper
import app.fensatro.FixturesRepository
import app.fensatro.NewsRepository
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase
import othermedia.android.clubcast_lib.fensatro_database.entities.news.NewsFeed
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

/**
 * The content layer: with the app pointed at the content server replacement (Custom environment),
 * the app's repositories fetch what was put into its data folder through Retrofit and keep it in
 * their Room databases.
 */
@RunWith(AppTestRunner::class)
class ContentRoundTripTest {
    /**
     * A JUnit rule, so each test gets its own fixture, and every body is put on it before the
     * repository that fetches it is created.
     */
    @get:Rule val server = ContentServerFixture()

    private val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper until done() holds (Rx work runs on real threads). */
    private fun await(message: () -> String = { "" }, done: () -> Boolean) {
        // Await gives up after ten seconds of wall time. The final assertTrue then reports the
        // message, which is evaluated only at that point so it can show the state at the moment of
        // failure.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Each pass idles the main looper, so work posted back to the main thread runs and
            // done() can become true.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(message(), done())
    }

    @Test
    fun newsArticleArrivesAndIsStoredAndAMissingOneFails() {
        // The content path /news/cup-win appears URL-encoded in the request path, so each slash
        // becomes %2F in the fixture key.
        server.put("api/v2/content/path=%2Fnews%2Fcup-win.json",
            """{"nid":7,"field_display_title":"Cup win","html":"<p>We won</p>"}""")
        val repository = NewsRepository(app)
        val received = ArrayList<Any>()
        var error: Throwable? = null
        var done = false
        // The subscriber records items, the error and completion. Await stops on either completion
        // or error, so a failed load shows up as the assertNull below rather than as a timeout.
        repository.loadContent("/news/cup-win").subscribe({ received.add(it) }, { error = it }, { done = true })
        await { done || error != null }
        assertNull(error)
        assertEquals("<p>We won</p>", (received.single() as NewsFeed).html)
        // The read is a lambda that is polled rather than called once, so a write that lands after
        // completion is still seen.
        val stored = { repository.database.ticketDao().findNewsById("/news/cup-win").subscribeOn(Schedulers.io()).blockingGet() }
        await { stored() != null }
        assertEquals("Cup win", stored().fieldDisplayTitle)

        // an article the server has no feed for: the error reaches the subscriber, nothing is stored
        var missing: Throwable? = null
        repository.loadContent("/news/none").subscribe({ }, { missing = it })
        await { missing != null }
        // The server has no body for this path, so Retrofit raises an HttpException with code 404;
        // the cast fails the test if any other error arrives.
        assertEquals(404, (missing as HttpException).code())
        assertNull(repository.database.ticketDao().findNewsById("/news/none").subscribeOn(Schedulers.io()).blockingGet())
    }

    @Test
    fun contestantFixturesArriveAndAreStored() {
        server.put("api/v2/fixture/t9.json", """{"current":"m2","matches":[{"id":"m1"},{"id":"m2"}]}""")
        val results = ArrayList<Any?>()
        FixturesRepository(app, "t9").loadFixtures().subscribe({ results.add(it) }, { results.add(it) })
        val stored = {
            FensatroDatabaseBase.getInstance(app).fixtureListDao().findFixtureListByContestant("t9")
                .subscribeOn(Schedulers.io()).blockingGet()
        }
        // If the row never appears, the message prints whatever the subscriber received, errors
        // included.
        await({ results.toString() }) { stored() != null }
        assertEquals("m2", stored().current)
        assertEquals(listOf("m1", "m2"), stored().matches.map { it.id })
        // Checked last, because a stored row alone does not prove that the stream ended without an
        // error.
        assertTrue(results.toString(), results.none { it is Throwable })
    }
}

package media.other.scafc.football

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import media.other.scafc.ContentServerFixture
import media.other.scafc.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared steps of the football tests: feeds, the launcher's MainActivity after onboarding, waits, texts. */
object FootballTestSupport {
    /** A match of the fixtures feed (`api/v2/fixture/<team>`): home 149 against [away], in the league table [calendar]. */
    fun match(id: String, date: String, time: String, status: String, away: String, home: Int? = null, awayScore: Int? = null, calendar: String? = null) = """
        {"id":"$id","matchInfo":{"id":"$id","externalId":"ext$id","fensatro_id":"$id","date":"${date}Z","time":"${time}Z",${
            if (calendar != null) """"stage":{"field_cc_tournament_calendar":{"tid":"$calendar","field_cc_external_id":"$calendar","field_cc_standings":true}},""" else ""}
         "description":"Club v $away","competition":{"id":"c1","name":"League"},"tournamentCalendar":{"id":"t1","name":"2026/27"},
         "contestant":[{"id":"149","externalId":"149","name":"Club","shortName":"Club","code":"CLU","position":"home"},
                       {"id":"x$id","externalId":"x$id","name":"$away","shortName":"$away","code":"AWY","position":"away"}]},
         "liveData":{"matchStatus":"$status","matchDetails":{"matchStatus":"$status"${
            if (home != null) ""","scores":{"total":{"home":$home,"away":$awayScore},"ft":{"home":$home,"away":$awayScore}}""" else ""}}}}"""

    fun fixtures(server: ContentServerFixture, current: String?, vararg matches: String, team: String = "149") =
        server.put("api/v2/fixture/$team.json", """{"contestant_id":"$team",${
            if (current != null) "\"current\":\"$current\",\"currentExternalId\":\"ext$current\"," else ""}"matches":[${matches.joinToString(",")}]}""")

    /**
     * The fixtures layer started again, as a new process starts it: the app's first start under
     * Robolectric ran before the content server and the network were up, and its fixtures load
     * waits for ever (the in-flight subject of FixturesRepository never completes offline). The
     * registries are made again at once for this test's application, so that no late work of an
     * earlier start makes them for another.
     */
    fun freshFixtures() {
        val application = RuntimeEnvironment.getApplication()
        app.fensatro.ContestantRepository.instance = app.fensatro.ContestantRepository(application)
        app.data.StatusViewModel.instance = null
        app.data.ContestantRegistry.instance = app.data.ContestantRegistry(application)
        app.data.ContestantMatches.cache.clear()
        app.data.KeyedRepository.instances.clear()
        app.data.ScopedRepository2.registry.clear()
        app.data.ContestantCache.instances.clear()
        app.data.TeamRepository.instance = null
    }

    /** The launcher intent's MainActivity, onboarding done. */
    fun launchMain(): MainActivity {
        freshFixtures()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("app_shared", Context.MODE_PRIVATE).edit().putBoolean("onboard", true).commit()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        return Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
    }

    /** Idles the main looper until [done] holds (Rx work runs on real threads), or fails. */
    fun waitFor(what: String, shown: () -> Any? = { null }, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what; shown: ${shown()}")
    }

    /** The innermost row (a RecyclerView's child) under [root] that shows [text]. */
    fun row(root: View, text: String): View? {
        if (!root.isShown) return null
        val inner = if (root is ViewGroup) (0 until root.childCount).firstNotNullOfOrNull { row(root.getChildAt(it), text) } else null
        return inner ?: root.takeIf { it.parent is androidx.recyclerview.widget.RecyclerView && text in texts(it) }
    }

    /** The texts of the shown text views under [view], in layout order. */
    fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = if (view is TextView && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)
}

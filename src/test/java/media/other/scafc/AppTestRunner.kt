/*
 * A Robolectric runner that, after each test, clears the static singletons that a real process
 * would lose on exit. The next test's Application start then rebuilds them from that test's
 * preferences and server. newProcess uses reflection to set each listed static field to null, and
 * it empties one static map. The fixture and ClubApplicationTest call it directly before they call
 * onCreate again. Those calls come from test code and use the default loader. afterTest passes the
 * test method's loader instead, because the statics the test touched belong to the loader that
 * loaded the test class.
 */
package media.other.scafc

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Method

/**
 * Robolectric, with each test starting the app as a new process does: Picasso, which takes one
 * singleton per process, keeps none from the previous test's Application.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        // bootstrappedMethod is the test method as the sandbox loaded it, so its declaring class
        // leads to the loader whose statics the test used.
        newProcess(bootstrappedMethod.declaringClass.classLoader)
        super.afterTest(method, bootstrappedMethod)
    }

    companion object {
        /**
         * Forgets Picasso's singleton and the app's singletons that keep what a start read (the
         * environment's URLs, loads in flight), as a new process would.
         */
        fun newProcess(loader: ClassLoader = AppTestRunner::class.java.classLoader) {
            // Picasso keeps its instance in a field named singleton; the app's classes use
            // instance. If a class or field in this list does not exist, loadClass or
            // getDeclaredField throws, so the list must match the app's classes.
            forget(loader, "com.squareup.picasso.Picasso", "singleton")
            forget(loader, "app.auth.SsoManager", "instance")
            forget(loader, "app.fensatro.PlatformConfig", "instance")
            forget(loader, "app.fensatro.LocalConfigStore", "instance")
            forget(loader, "app.data.PlayersRepository", "instance")
            forget(loader, "app.data.PlayerRepository", "instance")
            forget(loader, "app.fensatro.ContestantRepository", "instance")
            forget(loader, "app.data.ContestantRegistry", "instance")
            forget(loader, "app.fensatro.SwaDataRepository", "instance")
            forget(loader, "app.config3.AppStartupInitializer", "instance")
            forget(loader, "app.data.MetaConfigStore", "instance")
            forget(loader, "app.fensatro.ConfigRepository", "instance")
            forget(loader, "app.data.AppRepository", "instance")
            forget(loader, "app.fensatro.ConfigHolder", "instance")
            forget(loader, "app.fensatro.ServiceHolder2", "instance")
            forget(loader, "app.data.ContestantCache", "instance")
            forget(loader, "app.data.QuizCache", "instance")
            forget(loader, "app.fensatro.QuizListRepository", "instance")
            forget(loader, "app.data.QuizzesRepository", "instance")
            forget(loader, "fensatro.FensatroManager", "instance")
            forget(loader, "app.fensatro.ClubDataRepository", "instance")
            forget(loader, "app.data.MatchStatsRepository", "instance")
            forget(loader, "app.data.FeedManager", "instance")
            (field(loader, "app.data.ContestantMatches", "cache").get(null) as MutableMap<*, *>).clear()
        }

        private fun forget(loader: ClassLoader, className: String, field: String) {
            // The null receiver works only for a static field; writing null empties it, so the
            // next access to that class's instance starts from nothing.
            field(loader, className, field).set(null, null)
        }

        /**
         * setAccessible lets the private fields that hold these values be read and written.
         */
        private fun field(loader: ClassLoader, className: String, field: String) =
            loader.loadClass(className).getDeclaredField(field).apply { isAccessible = true }
    }
}

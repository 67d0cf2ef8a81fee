package media.other.scafc

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.ContentServer
import java.io.File

/**
 * The content server replacement (stubs/server) over a data folder of the test's, with the app
 * pointed at it as a user does in the testing options: the API and CMS environments Custom ("2")
 * with the server's URL, then the app restarted, as the testing options ask. The device is online
 * (Robolectric's default network lacks the internet capability the repositories check).
 *
 *     @get:Rule val server = ContentServerFixture()
 *     server.put("api/v2/metaconfiguration/channel=android.json", json)
 *
 * Feeds the app loads while it starts go in [seed], which runs before the app is started.
 */
class ContentServerFixture(private val seed: ContentServerFixture.() -> Unit = {}) : ExternalResource() {
    private val folder = TemporaryFolder()
    lateinit var server: ContentServer
    val dir: File get() = server.dataDir()
    val baseUrl: String get() = server.baseUrl()

    override fun before() {
        folder.create()
        server = ContentServer.start(0, folder.newFolder("server-data"))
        seed()
        val app = RuntimeEnvironment.getApplication() as ClubApplication
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        app.getSharedPreferences("app_shared", Context.MODE_PRIVATE).edit()
            .putString("ApiEnvironment", "2").putString("CmsEnvironment", "2")
            .putString("ApiCustomEnvironment", baseUrl).putString("CmsCustomEnvironment", baseUrl)
            .commit()
        AppTestRunner.newProcess()
        app.onCreate()
    }

    override fun after() {
        server.stop()
        folder.delete()
    }

    /** Puts a feed file (a path as README's content server section gives it) into the data folder. */
    fun put(path: String, content: String): File =
        File(dir, path).apply { parentFile!!.mkdirs(); writeText(content) }

    /** What the server stored of the app's posts under `_store/`, or null. */
    fun stored(path: String): String? = File(dir, "_store/$path").takeIf { it.exists() }?.readText()
}

/*
 * Checks that the app's download service, declared in the manifest, runs in the foreground when it
 * is started with a media3 add-download Intent, and that the app's download manager then fetches a
 * file from the content server fixture until the download index reports it completed. The fixture
 * has already started a local server and restarted the app. The test then marks the active network
 * validated, builds the Intent with media3's static helper, and drives the service through
 * Robolectric's create and startCommand. Between steps it idles the main looper, so that work
 * posted there runs before each assertion.
 */
package com.telrorix.shield.downloads

import android.content.ComponentName
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadRequest
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J24: the download service, as the host starts it for a download request. */
@RunWith(AppTestRunner::class)
class DownloadServiceTest {
    @get:Rule val server = ContentServerFixture()

    @Test
    fun downloadRequestRunsTheServiceInTheForeground() {
        val app = RuntimeEnvironment.getApplication()
        // getServiceInfo throws if the manifest declares no such service, so these lines check the
        // declaration before anything starts it.
        val info = app.packageManager.getServiceInfo(ComponentName(app, DownloadService::class.java), 0)
        assertEquals(DownloadService::class.java.name, info.name)

        server.put("videos/clip.mp4", "0123456789")
        // the network is validated (a download's default requirement)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // These are the capabilities the fixture installed, which already include internet. Adding
        // validated to them and setting them again keeps both capabilities on the active network.
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)!!
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val request = DownloadRequest.Builder("clip", Uri.parse(server.baseUrl + "videos/clip.mp4")).build()
        // The final true asks for a foreground start, which the notification assertion below
        // relies on.
        val intent = androidx.media3.exoplayer.offline.DownloadService.buildAddDownloadIntent(
            app, DownloadService::class.java, request, true)
        val service = Robolectric.buildService(DownloadService::class.java, intent).create().startCommand(0, 1).get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(shadowOf(service).lastForegroundNotification)

        // the app's download manager fetches the media from the content server
        val index = downloads.DownloadManagerHolder.instance!!.downloadManager.downloadIndex
        // The download runs off the main thread, so this loop polls the index every 20 ms for at
        // most ten seconds. On each pass it idles the main looper so that callbacks posted there
        // can run. If the time runs out, the assertion after the loop reports the last state.
        val end = System.currentTimeMillis() + 10000
        while (index.getDownload("clip")?.state != Download.STATE_COMPLETED && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals(Download.STATE_COMPLETED, index.getDownload("clip")?.state)
    }
}

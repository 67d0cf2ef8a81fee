package media.other.scafc.ui.singlesignon

import android.content.Context
import android.os.Looper
import app.auth.SsoManager
import media.other.scafc.ContentServerFixture
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.MessageDigest

/** The club sign-in's accounts on the content server replacement, for the account and ticket tests. */
object Accounts {
    /** An account the sign-in holds (users.json as the server keeps it: a salted SHA-256 of the password). */
    fun putUser(server: ContentServerFixture, email: String, password: String, extra: String = "") {
        val hash = MessageDigest.getInstance("SHA-256").digest("s1:$password".toByteArray()).joinToString("") { "%02x".format(it) }
        server.put("_store/users.json", """{"u1":{"sub":"u1","email":"$email",$extra"password_salt":"s1","password_hash":"$hash"}}""")
    }

    /** Signs in through the app's own SSO login (as the log-in screen does) and waits for it. */
    fun signIn(server: ContentServerFixture, extra: String = "") {
        putUser(server, "ann@example.com", "secret1", extra)
        SsoManager.getInstance(RuntimeEnvironment.getApplication()).ssoLogin.login("ann@example.com", "secret1")
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_shared", Context.MODE_PRIVATE)
        waitFor { prefs.getString("logged_in", null) == "ok" }
    }

    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}

package interactive

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The More tab's interactive card actions (rate, share, fancast, leaderboard, predictions). Each
 * button's listener runs one of these with the context set by MoreFragment.
 */
class InteractiveActions {
    var context: Context? = null

    /** Opens the app's store page. */
    fun rateApp() {
        val context = context ?: return
        open(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)),
            "https://play.google.com/store/apps/details?id=" + context.packageName)
    }

    /** Shares a link to the app's store page. */
    fun shareApp() {
        val context = context ?: return
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.packageName)
        val chooser = Intent.createChooser(send, "Share")
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    /** Opens a web page of the club site. */
    fun openLink(url: String) {
        open(Intent(Intent.ACTION_VIEW, Uri.parse(url)), null)
    }

    private fun open(intent: Intent, fallbackUrl: String?) {
        val context = context ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            if (fallbackUrl != null) {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (ignored: ActivityNotFoundException) {
                }
            }
        }
    }

    companion object {
        const val FANCAST_URL = "https://www.footballclub.example/fancast"
        const val LEADERBOARD_URL = "https://www.footballclub.example/leaderboard"
        const val PREDICTIONS_URL = "https://www.footballclub.example/predictor"
        const val OVER_UNDER_URL = "https://www.footballclub.example/predictor/over-under"
    }
}

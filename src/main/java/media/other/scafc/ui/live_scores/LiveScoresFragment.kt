package media.other.scafc.ui.live_scores

import android.view.View
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The live scores list screen, as its load-error handler (app.home.ListenerDispatcher kind 12)
 * sees it: the empty view for a missing feed, the pull-to-refresh spinner and the loading view.
 */
abstract class LiveScoresFragment : Fragment() {
    lateinit var emptyView: View
    lateinit var swipeRefresh: SwipeRefreshLayout
    lateinit var loadingView: View
}

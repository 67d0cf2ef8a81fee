package app.league

import app.football.FootballFragment
import app.overlay.CountdownOverlay

/**
 * Hands a list load's outcome to its screen. Kind 11: the football tab shows the loaded rows and
 * keeps its scroll position. Kind 2: a screen with a countdown overlay stops loading and shows its
 * retry view if it cannot retry on its own.
 */
class FragmentCallback(@JvmField val target: Any, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            11 -> {
                val fragment = target as FootballFragment
                val rows = (value as? List<*>)?.toList() ?: emptyList<Any?>()
                val adapter = fragment.adapter ?: return
                adapter.setItems(rows)
                fragment.binding?.recyclerView?.scrollToPosition(
                    fragment.firstVisiblePosition.coerceAtMost(maxOf(rows.size - 1, 0))
                )
            }
            else -> {
                val overlay = target as? CountdownOverlay ?: return
                overlay.setLoadingVisible(false)
                overlay.setRetryVisible(!overlay.canRetry())
            }
        }
    }
}

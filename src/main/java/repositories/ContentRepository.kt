package repositories

import android.content.Context
import app.data.MembershipRepository
import io.reactivex.Observable

/**
 * The More tab's member content: the user's membership, refreshed on demand and published
 * through [updates].
 */
class ContentRepository(context: Context?) {
    private val membership: MembershipRepository? = context?.let { MembershipRepository(it) }

    /** The membership stream; null without a context. */
    val updates: Observable<*>?
        get() = membership?.membershipSubject

    fun refresh() {
        membership?.refreshMembership()
    }

    companion object {
        @JvmField
        var instance: ContentRepository? = null
    }
}

/*
 * Routes a click to one of two actions picked by an integer code. Codes 0 and 1 run the same
 * steps: they cast the owner to ArticleVideoBinder, open the video entry through its listener and
 * log an analytics event. Any other code casts the two arguments to a MainListAdapter and a
 * FixturesNavigationPayload and forwards a fixture click. The arguments are untyped and cast only
 * when clicked, so a code paired with the wrong argument types throws ClassCastException at that
 * point.
 */
package app.ui2

import android.view.View
import app.analytics.AnalyticsEvents
import app.content.MainListAdapter
import app.items.ActivityHolder
import app.navigation.FixturesNavigationPayload

class ActionClickListener(val owner: Any?, val actionType: Int, val firstArg: Any?, val secondArg: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {

        when (actionType) {
            0 -> {
                val contentListener = (owner as ArticleVideoBinder).listener
                if (contentListener != null) {

                    val videoEntryId = firstArg as String
                    // An empty entry id makes the click do nothing. The same id is passed as both
                    // the first and the second analytics argument.
                    if (videoEntryId.isNotEmpty()) {
                        contentListener.onContentSelected(4, videoEntryId)
                        val shadowActionId = secondArg as String
                        AnalyticsEvents.trackNewsArticleVideoLink(videoEntryId, videoEntryId, shadowActionId)
                    }
                }
            }
            1 -> {
                val contentListener = (owner as ArticleVideoBinder).listener
                if (contentListener != null) {

                    val videoEntryId = firstArg as String
                    if (videoEntryId.isNotEmpty()) {
                        contentListener.onContentSelected(4, videoEntryId)
                        val shadowActionId = secondArg as String
                        AnalyticsEvents.trackNewsArticleVideoLink(videoEntryId, videoEntryId, shadowActionId)
                    }
                }
            }
            else -> {
                val feedView = firstArg as MainListAdapter
                val payload = secondArg as FixturesNavigationPayload
                // This cast accepts null, so a null owner skips the fixture click. A non-null
                // owner of another type throws.
                if ((owner as ActivityHolder?) != null) {
                    feedView.clickHandler?.onFixtureClick(payload)
                }
            }
        }
    }

}

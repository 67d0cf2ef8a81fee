package app.ui2

import android.view.View
import app.link.LinkOpener

/** A call-to-action button of an article: a tap opens the button's link. */
class UriClickListener(private val articleView: NewsArticleView, private val uri: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        LinkOpener(articleView.context3).openLink(uri)
    }
}

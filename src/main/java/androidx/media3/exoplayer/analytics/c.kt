/*
 * Builds one article block as a view when subscribed. The block holds the quote in italics and an
 * optional author line beneath it, and it is emitted once before the stream completes.
 */
package androidx.media3.exoplayer.analytics

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui2.NewsArticleView
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldContent
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView

/**
 * App code that the shrinker placed in this package. kind 4: the "block_quote" block of an
 * article: the quote in italics and its author below; a block without quote text completes
 * without a view.
 */
class c(private val kind: Int, private val target: Any, private val payload: Any?) : ObservableOnSubscribe<Any?> {
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        val articleView = target as NewsArticleView
        val field = payload as FieldContent
        val quote = field.fieldQuoteText
        // Null and empty quote text both end the stream here, so the article gets neither a view
        // nor an error for this block.
        if (quote.isNullOrEmpty()) {
            emitter.onComplete()
            return
        }
        val context = articleView.context3
        // This is 16 dp converted to pixels and truncated. At density 2.75 it gives 44 px on every
        // side.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val block = LinearLayout(context)
        block.orientation = LinearLayout.VERTICAL
        block.setPadding(padding, padding, padding, padding)
        block.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val quoteLabel = LabelView(context)
        // The quote is wrapped in typographic double quotes, so the text Come on shows as “Come
        // on”.
        quoteLabel.text = "\u201C$quote\u201D"
        quoteLabel.setTypeface(quoteLabel.typeface, Typeface.ITALIC)
        quoteLabel.textSize = 20f
        block.addView(quoteLabel)
        val author = field.field_quote_author
        // The author line is added only when there is author text, and it is prefixed by an em
        // dash.
        if (!author.isNullOrEmpty()) {
            val authorLabel = LabelView(context)
            authorLabel.text = "\u2014 $author"
            block.addView(authorLabel)
        }
        emitter.onNext(block)
        emitter.onComplete()
    }
}

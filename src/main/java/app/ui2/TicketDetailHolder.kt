/*
 * Holds the views of one ticket detail layout and turns ticket text into a QR code image. The
 * constructor passes the activity on to TicketsRenderer and looks each child view up once from
 * view; when view is null, every one of those fields is null. generateQrCode encodes a string with
 * ZXing into a square bit matrix and paints it pixel by pixel into a bitmap.
 */
package app.ui2

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.data.MetaConfigStore
import app.util.views.ViewUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import media.other.scafc.R
import media.other.scafc.ui.tickets.TicketDetailActivity
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView

class TicketDetailHolder(
    context: TicketDetailActivity,
    view: View?
) : TicketsRenderer(context,null, null) {
    val ticketStore = MetaConfigStore.getInstance(context)
    val headerImage = view?.findViewById<ImageView>(R.id.teamLogo2)
    val footerImage = view?.findViewById<ImageView>(R.id.card_image)
    val titleLabel = view?.findViewById<LabelView>(R.id.matchLabel)
    val dateLabel = view?.findViewById<LabelView>(R.id.matchDate)
    val venueLabel = view?.findViewById<LabelView>(R.id.venueLabel)
    val seatLabel = view?.findViewById<LabelView>(R.id.matchTime)
    val codeImage = view?.findViewById<ImageView>(R.id.ddpadding)
    val gateLabel = view?.findViewById<LabelView>(R.id.label4)
    val rowLabel = view?.findViewById<LabelView>(R.id.value4)
    val priceLabel = view?.findViewById<LabelView>(R.id.matchPrice)
    val statusLabel = view?.findViewById<LabelView>(R.id.matchFee)
    val noteLabel = view?.findViewById<LabelView>(R.id.value3)
    val holderLabel = view?.findViewById<LabelView>(R.id.value2)
    val typeLabel = view?.findViewById<LabelView>(R.id.matchTimeLabel)
    val referenceLabel = view?.findViewById<LabelView>(R.id.matchIdMap)
    val extraLabel = view?.findViewById<LabelView>(R.id.label2)
    val iconImage = view?.findViewById<ImageView>(R.id.logoMap)
    val divider = view?.findViewById<View>(R.id.divider)
    val footerLabel = view?.findViewById<LabelView>(R.id.listHeader)
    val dividerTop = view?.findViewById<View>(R.id.divider_top)
    val dividerBottom = view?.findViewById<View>(R.id.bottom_divider)

    /**
     * Returns null for empty text and after printing the stack trace of any encoding or drawing
     * failure, so callers must handle a null bitmap.
     */
    fun generateQrCode(text: String): Bitmap? {
        if (text.isEmpty()) return null

        val white = ContextCompat.getColor(context, android.R.color.white)
        val black = ContextCompat.getColor(context, android.R.color.black)

        return try {
            val writer = MultiFormatWriter()
            // The matrix and the bitmap are both sized from dpToPx(199f), so the loops map matrix
            // cells one to one onto bitmap pixels.
            val encoded = writer.encode(
                text,
                BarcodeFormat.QR_CODE,
                ViewUtils.dpToPx(199f).toInt(),
                ViewUtils.dpToPx(199f).toInt()
            )
            Bitmap.createBitmap(
                ViewUtils.dpToPx(199f).toInt(),
                ViewUtils.dpToPx(199f).toInt(),
                Bitmap.Config.ARGB_8888
            ).apply {
                for (y in 0 until encoded.height) {
                    for (x in 0 until encoded.width) {
                        // A set module is painted black and every other pixel white, and each
                        // pixel is written once with setPixel.
                        setPixel(x, y, if (encoded.get(x, y)) black else white)
                    }
                }
            }
        } catch (we: WriterException) {
            we.printStackTrace()
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}

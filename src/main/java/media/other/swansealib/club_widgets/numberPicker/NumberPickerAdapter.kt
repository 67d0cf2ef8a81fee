/*
 * Binds a list of strings to the rows of a vertical number picker, one inflated text row per
 * value. The owning view clears and refills this same list in place, so each bind shows whatever
 * the shared list holds at that moment.
 */
package media.other.swansealib.club_widgets.numberPicker

import media.other.scafc.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.views.ViewUtils

class NumberPickerAdapter(
    private val context: Context,
    val mValues: MutableList<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var highlighted: Boolean? = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.number_picker_item,
            parent,
            false
        )
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = holder as ItemViewHolder
        val string = mValues[position]
        val textView = itemViewHolder.textView
        // With five values, row 0 gets a 42dp top margin, row 4 a 42dp bottom margin and rows 1 to
        // 3 none; a one-item list takes only the top margin, since the position 0 branch wins.
        if (position == 0) {
            ViewUtils.setMargins(
                textView,
                0,
                (ViewUtils.dpToPx(42f).toInt()),
                0,
                0
            )
        } else {
            if (position == mValues.size - 1) {
                ViewUtils.setMargins(
                    textView,
                    0, 0, 0, (ViewUtils.dpToPx(42f).toInt())
                )
            } else {
                // Recycled holders can still carry a first or last row's margin, so middle rows
                // reset theirs to zero.
                ViewUtils.setMargins(textView, 0, 0, 0, 0)
            }
        }
        textView.text = string

        // Only null skips this; true and false both set the same text color.
        if (highlighted != null) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.vid_text_main))
        }
    }

    inner class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(
        view
    ) {
        val textView: TextView = view.findViewById(R.id.number_picker_int)
    }
}

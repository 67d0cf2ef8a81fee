/*
 * Reports the picker's current value on every scroll callback by taking the first fully visible
 * row and passing the string at that index in the picker's values to its listener.
 */
package media.other.swansealib.club_widgets.numberPicker

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NumberPickerScrollListener(private val picker: NumberPickerView) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager: LinearLayoutManager =
            recyclerView.layoutManager as LinearLayoutManager
        val pos = layoutManager.findFirstCompletelyVisibleItemPosition()
        // -1 means no row is fully visible, so nothing is reported.
        if (pos != -1) {
            picker.apply {
                listerner?.onValueSelected(mValues[pos])
            }
        }
    }
}

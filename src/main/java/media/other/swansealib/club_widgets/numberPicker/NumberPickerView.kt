/*
 * Builds a scrolling number picker from a snapping vertical RecyclerView inflated from a layout
 * and added to this view. Each constructor runs initViews, which wires the adapter, layout
 * manager, snap helper and a scroll listener that reports values through listerner. setValuesRange
 * fills the rows with a range of numbers. setHighlighted switches the background between two
 * colors read at init.
 */
package media.other.swansealib.club_widgets.numberPicker

import media.other.scafc.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class NumberPickerView : LinearLayout {

    var listerner: OnValueSelectedListener? = null
    var mValues: MutableList<String> = mutableListOf()
    var numberPickerRecyclerViewAdapter: NumberPickerAdapter? = null
    var recyclerview: RecyclerView? = null
    var linearLayoutManager: LinearLayoutManager? = null
    var color_background_club: Int? = null
    var color_background_opponent: Int? = null
    var container_main: View? = null

    interface OnValueSelectedListener {
        fun onValueSelected(value: String)
    }


    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context)
    }

    fun initViews(context: Context) {
        // Inflated without a parent, then attached by addView below at match-parent size.
        val view: View = inflate(context, R.layout.number_picker, null)
        color_background_club = ContextCompat.getColor(context, R.color.color_background_club)
        color_background_opponent =
            ContextCompat.getColor(context, R.color.color_background_opponent)

        recyclerview = view.findViewById(R.id.number_picker_recycler)
        container_main = view.findViewById(R.id.number_picker_container)


        numberPickerRecyclerViewAdapter =
            NumberPickerAdapter(context, mValues)
        linearLayoutManager = LinearLayoutManager(context)
        recyclerview?.layoutManager = linearLayoutManager
        recyclerview?.setHasFixedSize(true)
        recyclerview?.adapter = numberPickerRecyclerViewAdapter
        // A snap helper attaches itself as the fling listener and throws if another one is already
        // set, hence the check.
        if (recyclerview!!.onFlingListener == null) {
            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(recyclerview)
        }

        recyclerview?.addOnScrollListener(NumberPickerScrollListener(this))
        addView(
            view,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    fun setHighlighted(bool: Boolean) {
        if (bool) {
            // The !! holds because initViews sets both colors before any caller can reach this.
            container_main?.setBackgroundColor(color_background_club!!)
        } else {
            container_main?.setBackgroundColor(color_background_opponent!!)
        }
        // The adapter reads the flag only when it binds a row, and no rebind is requested here, so
        // rows already shown keep their current state.
        numberPickerRecyclerViewAdapter?.highlighted = bool
    }

    fun setListener(listerner_: OnValueSelectedListener) {
        this.listerner = listerner_
    }

    /**
     * For min 3 and max 6 the rows become "3", "4", "5", "6", and a min above max gives an empty
     * range that clears the picker. Afterwards mValues and the adapter's list are separate objects
     * with equal contents.
     */
    fun setValuesRange(min: Int, max: Int) {
        val list = ArrayList<String>()
        mValues = list
        val interests: List<String> = (min..max).toList().map {
            it.toString()
        }
        list.addAll(interests)
        numberPickerRecyclerViewAdapter?.let {
            val items: Collection<String> = mValues
            val current = it.mValues
            current.clear()
            current.addAll(items)
            it.notifyDataSetChanged()
        }
    }
}

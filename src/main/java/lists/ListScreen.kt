package lists

import androidx.recyclerview.widget.RecyclerView

/**
 * A list screen that ResultHandler2 kind 11 fills: it takes the loaded items and, when it saved a
 * scroll position (-1 for none), is scrolled back to it.
 */
interface ListScreen {
    val recyclerView: RecyclerView?

    val scrollPosition: Int

    fun addItems(items: List<*>)
}

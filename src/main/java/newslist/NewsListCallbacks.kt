package newslist

import othermedia.android.clubcast_lib.fensatro_database.entities.news.Fensatro_Item

/** Callbacks of a news list to its host screen. */
class NewsListCallbacks {
    /** A news entry was tapped. */
    interface ItemListener {
        fun onItemSelected(fensatro_item: Fensatro_Item?)
    }

    /** The list changed (for example it finished loading). */
    interface ListListener {
        fun onListEvent()
    }
}

package features

/**
 * A screen that shows the content editorial items (ResultHandler2 kinds 9 and 10): the host
 * activity and the list of items to show.
 */
interface ContentEditorialPresenter {
    val activity: Any?

    fun showItems(items: List<*>)
}

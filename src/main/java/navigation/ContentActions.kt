package navigation

/**
 * Actions a content list asks of its screen: a message, a taxonomy page.
 */
interface ContentActions {
    fun showMessage(message: String?)

    fun openTaxonomy(id: Int, name: String?)
}

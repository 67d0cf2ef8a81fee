package rows

/**
 * The heading row of a group of statistics rows.
 */
class HeaderRow(@JvmField val title: String)

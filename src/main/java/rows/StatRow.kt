package rows

/**
 * A statistics list row: the stat's label and its shown value.
 */
class StatRow(@JvmField val name: String, @JvmField val value: String)

package othermedia.android.clubcast_lib.fensatro_adapters_support

/**
 * A list entry that carries one selectable value.
 */
open class ValueItem(@JvmField val value: Any?)

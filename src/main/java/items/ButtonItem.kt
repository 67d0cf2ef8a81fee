package items

/** A list row shown as a button that opens [url] (none when null). */
open class ButtonItem(@JvmField val url: String?)

package text

/** Formats a feed value for display. */
object DisplayText {
    /** Each word starts with a capital and continues in lower case ("GOALKEEPER" -> "Goalkeeper"). */
    @JvmStatic
    fun format(value: String?): String {
        if (value.isNullOrEmpty()) return ""
        return value.split(" ").joinToString(" ") { word ->
            word.lowercase().replaceFirstChar { it.uppercaseChar() }
        }
    }
}

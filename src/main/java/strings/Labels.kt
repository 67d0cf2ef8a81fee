package strings

import java.util.Locale

/**
 * Turns an upper-case name (such as a month, "JANUARY") into a label ("January").
 */
fun formatLabel(name: String): String {
    val lower = name.lowercase(Locale.getDefault())
    return lower.replaceFirstChar { it.titlecase(Locale.getDefault()) }
}

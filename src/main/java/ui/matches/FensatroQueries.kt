package ui.matches

/** The kinds of row in the matches-by-player menu; a match row is a Menu row. */
enum class FensatroQueries {
    Menu
}

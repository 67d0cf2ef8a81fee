package app.lineup.model

/** One formation the lineup predictor offers (e.g. "442"); selected marks the chosen one. */
class FormationItem(@JvmField val formation: String) {
    @JvmField
    var selected: Boolean = false
}

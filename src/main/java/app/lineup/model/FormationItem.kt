package app.lineup.model

/**
 * A formation card of the lineup predictor: its formation code (e.g. "442") and whether it is the picked one.
 */
class FormationItem(@JvmField val formation: String) {
    @JvmField
    var selected: Boolean = false
}

package othermedia.android.fensatro_lib.fensatro_database.entities.players

/**
 * This file contains enum which have granular players types.
 */

enum class PlayersEnum(val type: String) {
    /**
     * Each type string is separate from the entry name, so renaming an entry keeps it.
     */
    CAPTAIN("captain"),
    OUT_FOR_LOAN("out_for_loan"),
    ON_LOAN("on_loan"),
    INJURED("injured")
}

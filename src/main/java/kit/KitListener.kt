package kit

/**
 * The player list's action listener (PlayersFragment passes a league.table.DismissClickListener):
 * the list keeps it for its rows; it has no members of its own.
 */
interface KitListener

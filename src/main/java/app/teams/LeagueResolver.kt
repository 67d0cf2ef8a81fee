package app.teams

/**
 * Gives the id under which a team's league data is kept: the team's own contestant id (the
 * primary team's "149" is also the default league id).
 */
object LeagueResolver {
    @JvmStatic
    fun resolve(teamId: String?): String = teamId ?: "149"
}

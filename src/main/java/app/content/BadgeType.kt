package app.content

/**
 * The badge a locked content item shows: it needs a login or a premium membership.
 */
enum class BadgeType(private val badgeClass: String) {
    LOGIN("login"),
    PREMIUM("premium");

    /** The badge class the targeting uiConfig names. */
    fun value(): String = badgeClass
}

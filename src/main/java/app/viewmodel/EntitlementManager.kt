package app.viewmodel

/**
 * The video entitlements of the club: for each entitlement name, the user roles that grant it
 * (filled from the metaconfiguration's streamamg role-based entitlements).
 */
class EntitlementManager {
    @JvmField
    val entitlementRoles: HashMap<String, List<String>> = HashMap()
}

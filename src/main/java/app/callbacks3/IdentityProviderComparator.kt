package app.callbacks3

import othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration.MetaconfigurationFeed

/**
 * Treats two metaconfiguration feeds as equal when their default identity provider matches.
 */
internal object IdentityProviderComparator : Function2<MetaconfigurationFeed, MetaconfigurationFeed, Boolean> {
    /**
     * Only default_identity_provider is compared, so feeds that differ in other fields still count
     * as equal.
     */
    override fun invoke(left: MetaconfigurationFeed, right: MetaconfigurationFeed): Boolean =
        left.default_identity_provider == right.default_identity_provider
}

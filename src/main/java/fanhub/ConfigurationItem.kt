package fanhub

import othermedia.android.fensatro_lib.fensatro_database.entities.fanhub.Configuration

/**
 * The configuration (content id and item) an editorial card of the home timeline shows.
 */
class ConfigurationItem(@JvmField val configuration: Configuration)

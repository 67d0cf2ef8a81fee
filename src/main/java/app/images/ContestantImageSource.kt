package app.images

import android.content.Context
import app.callbacks3.MetaconfigurationFeedRepository
import app.config.AppConfig
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Contestant

/**
 * Builds a contestant's crest address on the content server at [baseUrl]:
 * `<base>/crests/<contestant id>[-<variant>].png`, with the crest version of the meta
 * configuration feed as `?v=` so a new crest set is fetched again.
 */
open class ContestantImageSource(val context: Context, val baseUrl: String?) {

    /** Crests from the content delivery server of the app's configuration. */
    constructor(context: Context) : this(context, AppConfig.DEFAULT.cdnUrl)

    /** The repository that holds the meta configuration feed; none by default. */
    open fun feedRepository(): MetaconfigurationFeedRepository? = null

    /** The crest address, or null for a contestant without an id. */
    fun getImageUrl(contestant: Contestant?, variant: String?): String? {
        val id = contestant?.id ?: return null
        return getImageUrl(id, variant)
    }

    /** The crest address of a contestant id, or null for a null id. */
    fun getImageUrl(contestantId: String?, variant: String?): String? {
        if (contestantId == null) return null
        val base = (baseUrl ?: "").trimEnd('/')
        val name = if (variant.isNullOrEmpty()) contestantId else "$contestantId-$variant"
        val version = feedRepository()?.feedUrl
        return if (version.isNullOrEmpty()) "$base/crests/$name.png" else "$base/crests/$name.png?v=$version"
    }
}

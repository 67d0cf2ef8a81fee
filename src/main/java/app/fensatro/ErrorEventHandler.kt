package app.fensatro

import app.analytics.events.DispatchAdapter
import app.types.BlockType
import java.util.concurrent.Callable
import news.ClubCastItemHolder

/**
 * Loads a taxonomy's content for its screen ([kind] 4): waits (on the caller's background
 * thread) for the repository's first copy of taxonomy [taxonomyId] and returns its articles as
 * feed rows.
 */
class ErrorEventHandler(val kind: Int, private val repository: TaxonomyRepository, private val taxonomyId: String) :
    Callable<List<Any?>> {
    override fun call(): List<Any?> {
        val taxonomy = repository.getTaxonomy(taxonomyId).blockingFirst()
        return taxonomy.items.orEmpty().map {
            val block = ClubCastItemHolder(DispatchAdapter.randomUuid("toString(...)"), BlockType.NewsArticleImageText)
            block.item = it
            block
        }
    }
}

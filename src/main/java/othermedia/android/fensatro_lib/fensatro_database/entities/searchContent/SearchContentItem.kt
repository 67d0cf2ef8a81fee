/*
 * Models a search result as a sealed hierarchy, so a when over an item can be exhaustive without
 * an else branch; three variants each wrap one content value.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.searchContent

import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference
import othermedia.android.fensatro_lib.fensatro_database.entities.event_timeline.FieldCcSelectedFixture
import othermedia.android.fensatro_lib.fensatro_database.entities.players.Person

/**
 * Represents different possible items that can be shown in the search screen.
 */
sealed class SearchContentItem {
    /**
     * Carries no content, only an order value that defaults to 0 when omitted.
     */
    data class EmptyItem(
        val displayOrder: Int = 0
    ) : SearchContentItem()

    data class ArticleItem(
        val article : FieldCcContentReference
    ) : SearchContentItem()

    data class MatchItem(
        val fixture: FieldCcSelectedFixture
    ) : SearchContentItem()

    data class PersonItem(
        val person: Person
    ) : SearchContentItem()
}

package news

import app.types.BlockType
import app.types.TypedBase
import othermedia.android.fensatro_lib.fensatro_database.entities.news.Item

/**
 * A news article row of a content feed (BlockType.NewsArticleImageText), holding the news item.
 */
class ClubCastItemHolder(uuid: String?, type: BlockType) : TypedBase(uuid, type) {
    @JvmField
    var item: Item? = null
}

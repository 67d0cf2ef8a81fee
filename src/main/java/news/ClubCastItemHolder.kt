package news

import app.types.BlockType
import app.types.TypedBase

/**
 * A news article row of a content feed (BlockType.NewsArticleImageText), holding the news item.
 */
class ClubCastItemHolder(uuid: String?, type: BlockType) : TypedBase(uuid, type) {
    @JvmField
    var item: Any? = null
}

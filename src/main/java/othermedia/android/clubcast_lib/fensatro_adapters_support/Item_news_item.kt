package othermedia.android.clubcast_lib.fensatro_adapters_support

/**
 * A row of a news list. Item_news_article_item is the article row: the only kind that a news
 * navigation event (kind 118) may carry.
 */
sealed class Item_news_item {
    class Item_news_article_item : Item_news_item()
}

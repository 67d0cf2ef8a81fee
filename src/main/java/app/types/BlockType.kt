package app.types

/**
 * Kind of a feed block; FeedAdapter uses each entry's ordinal as its view type.
 */
enum class BlockType {
    Empty,
    Ad,
    FanHubContentReferenceBlock,
    FanHubContentBlock,
    FanHubLinksCollectionBlock,
    FanHubCallToActionBlock,
    FanHubContentCollectionBlock,
    FanHubClubCashBlock,
    BraneNia,
    BraneNiaBlock,
    BraneNiaWithPreview,
    NewsArticleImageText
}

package app.ads

/**
 * The screen an ad slot belongs to; it decides the size of the slot's banner.
 */
enum class AdSection {
    Timeline,
    NewsList,
    Fixtures,
    Commentary,
    VideoList,
    MatchCentreOverview
}

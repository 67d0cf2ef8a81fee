package app.ui.binding

/**
 * The binder kinds of the feed's handler cache. The cache keys its binders by ordinal
 * (Ads 7, BraneNia 9, News 6, FunHub 32), so the order of the entries matters.
 */
enum class BindingType {
    Kind0, Kind1, Kind2, Kind3, Kind4, Kind5,
    News,
    Ads,
    Kind8,
    BraneNia,
    Kind10, Kind11, Kind12, Kind13, Kind14, Kind15, Kind16, Kind17, Kind18, Kind19,
    Kind20, Kind21, Kind22, Kind23, Kind24, Kind25, Kind26, Kind27, Kind28, Kind29,
    Kind30, Kind31,
    FunHub
}

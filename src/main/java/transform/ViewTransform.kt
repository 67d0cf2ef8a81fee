package transform

/**
 * How an InfinityViewController lays its scene out on the view.
 */
interface ViewTransform

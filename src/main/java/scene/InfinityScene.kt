package scene

/**
 * The content an InfinityViewController shows.
 */
class InfinityScene

package app.feeds2

/**
 * Holds one lazily created instance, built on first request from the argument given then (a
 * companion of the class it creates).
 */
open class LazyHolder<T, A>(private val creator: (A) -> T) {
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        val existing = instance
        if (existing != null) {
            return existing
        }
        return synchronized(this) {
            val current = instance
            if (current != null) {
                current
            } else {
                val created = creator(arg)
                instance = created
                created
            }
        }
    }
}

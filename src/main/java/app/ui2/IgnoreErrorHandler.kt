package app.ui2

// Ignores the error
object IgnoreErrorHandler : (Throwable?) -> Unit {
    /**
     * Null and non-null throwables are both dropped without logging.
     */
    override fun invoke(e: Throwable?) {}
}

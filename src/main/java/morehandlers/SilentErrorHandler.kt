package morehandlers

/** Drops a load error: the screen keeps what it shows. */
object SilentErrorHandler : (Throwable) -> Unit {
    @JvmField
    val INSTANCE = this

    override fun invoke(error: Throwable) {}
}

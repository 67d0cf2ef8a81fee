package morehandlers

/** Drops a load error: the screen keeps what it shows. */
class SilentErrorHandler private constructor() : (Throwable) -> Unit {
    companion object {
        @JvmField
        val INSTANCE = SilentErrorHandler()
    }

    override fun invoke(error: Throwable) {}
}

package app.ui2

/**
 * Error callback that ignores the error.
 */
class DiscardErrorHandlerAlt : Function1<Throwable?, Unit> {

    override fun invoke(error: Throwable?) {
        // Ignore the error
    }

    companion object {
        /**
         * One shared instance is enough, because the handler keeps no state.
         */
        val instance = DiscardErrorHandlerAlt()
    }
}

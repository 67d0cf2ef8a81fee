package app.bracket

/**
 * Shared handler that ignores the results it is given (e.g. a topic registration answer). Use NO_OP rather than new instances.
 */
class NoOpHandler : Function1<Any?, Unit> {
  override fun invoke(videoListResult: Any?) {}

  companion object {

    @JvmField val NO_OP = NoOpHandler()
  }
}

package app.bracket

import videos.VideoListResult

/**
 * Shared handler that ignores video list results. Use NO_OP rather than new instances.
 */
class NoOpHandler : Function1<VideoListResult, Unit> {
  override fun invoke(videoListResult: VideoListResult) {}

  companion object {

    val NO_OP = NoOpHandler()
  }
}

package video.cast

/**
 * Told by CastSessionListener when a cast session starts or resumes (castSession is set first).
 */
interface CastCallbacks {
    fun onCastSessionChanged()
}

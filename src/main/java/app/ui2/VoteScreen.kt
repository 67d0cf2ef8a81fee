package app.ui2

/** A screen that shows poll votes. */
interface VoteScreen {
    /** Posts a refresh of the vote views to the UI thread (also after a failed vote). */
    fun interface VoteUiPoster {
        fun postUiUpdate()
    }
}

package state

/** Load state of a signed-in user's data. */
class LoadState {
    enum class Status {
        /** Loading is under way. */
        LOADING,

        /** The data is loaded. */
        LOADED,

        /** No signed-in user: the screen must send the user to log in. */
        NEEDLOGIN,

        /** Loading failed. */
        ERROR
    }
}

package app.data

import io.reactivex.functions.Action

/** The completion action of a vote query: carries on with [action]. */
class VoteCompleteAction(private val action: Runnable) : Action {
    override fun run() {
        action.run()
    }
}

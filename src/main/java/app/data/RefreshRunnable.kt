/*
 * Completion action that only recomputes the view model's status, which also republishes the
 * lineup size.
 */
package app.data

import io.reactivex.functions.Action

import callbacks.SaveLineupCallback

class RefreshRunnable(private val viewModel: LineupPredictionViewModel, callback: SaveLineupCallback) : Action {
    override fun run() {
        viewModel.updateStatus()
    }
}

package app.data

import callbacks.SaveLineupCallback

class RefreshRunnable(private val viewModel: LineupPredictionViewModel, callback: SaveLineupCallback) : F2.a_2 {
    /**
     * This only recomputes status; the callback passed in is never called here.
     */
    override fun run() {
        viewModel.updateStatus()
    }
}

/*
 * Replaces the shared match list with a single BracketBlock when matches arrive, then emits it and
 * completes; an empty batch emits the previous contents unchanged.
 */
package app.data

import io.reactivex.ObservableEmitter

import blocks.BracketBlock

class MatchListUpdater(
    private val matches: ArrayList<Any>,
    private val matchId: String?,
    private val callback: ObservableEmitter<Any?>
) {
    fun updateMatches(items: ArrayList<Any?>) {
        val blocks =
            matches
        if (items.size > 0) {
            blocks.clear()
            val bracketBlock = BracketBlock(114)
            bracketBlock.matches = items
            blocks.add(bracketBlock)
        }
        val emitter = callback
        emitter.onNext(blocks)
        emitter.onComplete()
    }
}

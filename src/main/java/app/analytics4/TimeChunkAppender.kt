package app.analytics4

import app.model2.LongPair

/**
 * When invoked, appends timeChunk to the observer's holder, which must be an ArrayList<LongPair>
 * or the cast throws.
 */
class TimeChunkAppender(val owner: SsoProfile,
                        val timeChunk: LongPair) : () -> Unit {


    override fun invoke() {
        with(owner) {
            // Add the time chunk to the profile's chunk list
            val ownerObj = owner.observer
            (ownerObj.holder as java.util.ArrayList<LongPair>).add(timeChunk)
        }
    }


}

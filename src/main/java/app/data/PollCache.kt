/*
 * Keeps one PollResultsLoader per poll nid, built from the poll fields of a content reference.
 * Reads and inserts share one lock, and getPoll returns null for an unknown id.
 */
package app.data

import android.content.Context
import app.feeds2.LazyHolder
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollData

class PollCache(private val context: Context) {
    private val cache = HashMap<Long, PollResultsLoader>()
    private val lock = Any()

    fun getPoll(pollId: Long): PollResultsLoader? {
        synchronized(lock) {
            return if (!cache.containsKey(pollId)) {
                null
            } else cache[pollId]
        }
    }

    fun cachePoll(reference: FieldCcContentReference) {
        val data = PollData()
        data.pollResults = reference.pollResults
        data.changed = reference.changed
        data.setFieldCcPollsExpireTime(reference.fieldCcPollsExpireTime)
        data.setFieldCcStatus(reference.fieldCcStatus)
        data.title = reference.title
        data.setFieldCcPollsChoices(reference.fieldCcPollsChoices)
        data.created = reference.created
        data.fieldDisplayTitle = reference.fieldDisplayTitle
        data.changed = reference.changed
        data.nid = reference.nid
        // Throws if the reference has no nid.
        val nid: Long = data.nid!!
        synchronized(lock) {
            // Only the first reference for a nid creates a loader; later references with the same
            // nid leave the cached loader in place.
            if (!cache.containsKey(nid)) {
                cache[nid] = PollResultsLoader(context, data)
            }
        }
    }

    companion object : LazyHolder<PollCache, Context>(::PollCache)
}

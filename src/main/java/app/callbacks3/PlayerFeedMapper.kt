/*
 * Maps one loaded value by kind: kind 0 tags a matches-by-player feed with the player id and saves
 * it on a new thread, kind 1 sorts a players feed and replaces its database row, and any other
 * kind pushes an auth token to a subject and records the load time.
 */
package app.callbacks3

import app.fensatro.TaskRunnable
import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase
import othermedia.android.fensatro_lib.fensatro_database.entities.matchStatsByPlayer.MatchesByPlayerFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import othermedia.android.clubcast_lib.fensatro_database.entities.players.PlayersFeed
import io.reactivex.subjects.BehaviorSubject

class PlayerFeedMapper(
    private val kind: Int,
    private val owner: ExpiringCache,
    private val argument: Any,
) :
    Function1<Any, Any> {

    constructor(cache: PlayerCache2, playerId: String) : this(1, cache, playerId)

    override fun invoke(value: Any): Any {
        if (kind == 0) {
            val matchesByPlayerFeed = value as MatchesByPlayerFeed
            val externalId = argument as String
            matchesByPlayerFeed.playerExternalId = externalId
            matchesByPlayerFeed.`id` = externalId
            val dateRangeBuilder = owner as DateRangeQueryBuilder
            // start() runs the task on a new thread, so the feed is returned before the task
            // finishes.
            Thread(TaskRunnable(4, dateRangeBuilder, matchesByPlayerFeed)).start()
            return matchesByPlayerFeed
        } else if (kind == 1) {
            val feed = value as PlayersFeed
            val cache = owner as PlayerCache2
            val people = feed.person
            if (people != null) {
                // A sort failure, such as a comparator breaking its contract, is printed, and the
                // list is kept in whatever order the sort left it.
                try {
                    people.sortWith(
                        ChainedLastNameComparator<Any>(
                            ChainedWeightComparator<Any>(
                                FallbackNumberComparator<Any>(
                                    SortComparator(0)
                                )
                            )
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                feed.person = people
            }

            val feedId = argument as String
            feed.`id` = feedId
            val db: FensatroDatabaseBase = cache.database
            // Deleting by id before inserting leaves one row for this id; both calls run on the
            // calling thread.
            db.playersFeedDao().deleteById(feedId)
            db.playersFeedDao().insert(feed)
            return feed
        } else {
            val token = value as AuthToken
            (argument as BehaviorSubject<Any?>).onNext(token)
            owner.recordLoad(System.currentTimeMillis(), "refresh_aut_token_with_refresh_token")
            return Unit
        }
    }
}

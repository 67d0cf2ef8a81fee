/*
 * Keeps an in-memory index of team players, filled from the local database feed and, when
 * connected and shouldLoad allows it, from the player list endpoint. loadTeam concatenates the
 * database source with the optional network one, so the stored feed is emitted before the fetched
 * one. Each feed's persons are indexed by external id, while a second map links internal ids to
 * external ids. getPerson reads both maps under their own locks and accepts either kind of id. The
 * listener gets each emitted feed, then one completion or error.
 */
package app.callbacks3

import io.reactivex.schedulers.Schedulers

import io.reactivex.Observable

import android.annotation.SuppressLint
import android.content.Context
import app.fensatro.LocalConfigStore
import app.feeds.DomainUtils
import app.rx.observers.LambdaObserver
import app.api.FensatroApi
import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase
import othermedia.android.fensatro_lib.fensatro_database.entities.players.Person
import othermedia.android.clubcast_lib.fensatro_database.entities.players.PlayersFeed
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Caches the players of teams, loaded from the local database and the player list endpoint.
 */
open class PlayerCache2 (context:Context): ExpiringCache(context){

    val database = FensatroDatabaseBase.getInstance(context)

    val cacheKeyPrefix = "player_list"

    /**
     * Keyed by fieldCcExternalId; a person without one is never stored here.
     */
    val personsByExternalId = HashMap<String,Person>()
    val personsLock = ReentrantLock()

    val idMapLock = ReentrantLock()
    /**
     * Maps a person's internal id to its external id, so a lookup by internal id can reach
     * personsByExternalId.
     */
    val externalIdsById = HashMap<String,String>()

    interface PlayersListener {
        fun onLoaded(playersFeed: PlayersFeed)
        fun onError()
        fun onComplete()
    }

    /**
     * Tries the argument as an external id first, then as an internal id translated through
     * externalIdsById. An unknown id is then looked up as the empty string.
     */
    fun getPerson(anyTypeOfId: String): Person? {
         var ret:Person? = null
         personsLock.withLock {
            ret = personsByExternalId.get(anyTypeOfId)
        }
        if (ret==null) {
            var match: String?=null
            idMapLock.withLock { match = externalIdsById.get(anyTypeOfId)  }
            if (match==null) {match=""}
            personsLock.withLock {
                ret = personsByExternalId.get(match)
            }
        }
        return ret
    }

    fun fetchPlayers(teamId: String): Observable<PlayersFeed>? {
        // For example, team "42" gives the key "player_list42".
        val cacheKey = "$cacheKeyPrefix$teamId"
        return if (DomainUtils.isConnected(context) && shouldLoad(cacheKey)) {
            // The cast means the instance must also be a LocalConfigStore, or this throws
            // ClassCastException.
            val request = (this as LocalConfigStore).cache?.createService(null) as FensatroApi
            request.getPlayer(teamId, "").subscribeOn(Schedulers.io()).map { feed -> PlayerFeedMapper(this, teamId).invoke(feed) as PlayersFeed }
        } else {
            // When no network load happens, the key's load state is cleared, and null tells
            // loadTeam to use the database source alone.
            clearLoad(cacheKey)
            null
        }
    }

    /**
     * Synchronized only covers building and subscribing; the map step runs later on io threads,
     * which is why both maps have their own locks.
     */
    @SuppressLint("CheckResult")
    @Synchronized
    fun loadTeam(teamId: String, dataListener: PlayersListener) {
        val requests = ArrayList<Observable<PlayersFeed>>(0)
        requests.clear()
        // The database source goes first, so concat emits the stored feed before any network
        // result.
        requests.add(database.playersFeedDao().findById(teamId).subscribeOn(Schedulers.io()).toObservable())

        fetchPlayers(teamId)?.let {
            requests.add(it)
        }

        val result = Observable.concat(requests).subscribeOn(Schedulers.io()).map { feed: PlayersFeed ->

            feed.person?.let { personList ->
                for (p in personList) {
                    p.fieldCcExternalId?.let { newExternalId ->
                        val id: String = p.id
                        idMapLock.withLock { externalIdsById.put(id, newExternalId) }

                        // Each person is tagged with the id of the feed it came from.
                        p.teamId = feed.id
                        personsLock.withLock {
                            personsByExternalId.put(newExternalId, p)
                        }


                    }
                }
            }

            feed
        }

        result.subscribe(LambdaObserver(
                {
                    if (it != null) {
                        dataListener.onLoaded(it)
                    }
                },
                { err ->
                    dataListener.onError()
                },
                {
                    dataListener.onComplete()

                }

        ))

    }


}

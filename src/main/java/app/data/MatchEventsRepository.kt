package app.data

import io.reactivex.Observable

/**
 * The events of a match centre as one source of event lists (read by TaskDispatcher2 kind 7).
 */
class MatchEventsRepository(@JvmField val eventsSource: Observable<List<Any?>>)

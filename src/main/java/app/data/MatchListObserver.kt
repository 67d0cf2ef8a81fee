/*
 * Turns each delivered MatchListFeed into ListItem rows and pushes the list to a BehaviorSubject.
 * Matches are sorted by competition id and UTC time, then shaped by filter mode: 120 keeps one
 * competition's matches, 110 inserts a header at each new competition, and 100 keeps at most five
 * matches per competition. Each row carries a tournament position read from the repository's
 * shared map under its matchLock. The finished list is reordered by date (mode 100) or by
 * ComparatorById and emitted.
 */
package app.data

import io.reactivex.subjects.BehaviorSubject

import app.fixtures.ListItem
import U0.ComparatorById
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.TournamentCalendar
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Competition
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchListFeed
import java.util.Collections

class MatchListObserver(
    val subject: BehaviorSubject<List<ListItem>>?,
    val repository: MatchRepository2,
    val competitionId: String?,
    val filterMode: Int
) : Observer<Any> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(value: Any) {
        val feed = value as MatchListFeed
        val subject = this.subject
        if (subject != null) {
            val list = ArrayList<ListItem>(0)
            if (feed.matches != null) {
                var matches: List<Match>? = feed.matches
                // Sorts the feed's own list in place; grouping below relies on this, so each
                // competition forms one contiguous run.
                Collections.sort(matches, compareBy<Match>({ it.matchInfo?.competition?.id }, { it.matchInfo?.localDateTime_UTC }))
                var lastCompetitionId = ""
                // Mode 120 keeps matches whose competition externalId equals competitionId
                // exactly, case-sensitively; when both are null they count as equal.
                if (filterMode == 120) {
                    matches = matches?.filter { match ->
                        val externalId = match.matchInfo?.competition?.externalId
                        externalId.equals(competitionId, false)
                    }
                }
                val size = matches!!.size
                var remaining = 5
                for (index in 0 until size) {
                    val match = matches[index]
                    if (match.matchInfo != null && match.matchInfo.tournamentCalendar != null
                        && match.matchInfo.competition != null
                    ) {
                        val tournamentCalendar: TournamentCalendar = match.matchInfo.tournamentCalendar
                        val externalId = tournamentCalendar.externalId ?: ""
                        // The map is written elsewhere, so it is read under the repository's lock;
                        // an unknown or null entry gives 10000.
                        val position: Int = synchronized(repository.matchLock) {
                            if (repository.tournamentPositions.containsKey(externalId)) {
                                repository.tournamentPositions[externalId] ?: 10000
                            } else {
                                10000
                            }
                        }
                        val competition: Competition = match.matchInfo.competition
                        val id = competition.id ?: ""
                        // A change of competition id starts a new group, resetting the
                        // per-competition counter and, in mode 110, adding a header.
                        if (lastCompetitionId != id) {
                            if (filterMode == 110) {
                                val header = ListItem.CompetitionHeader(1, position)
                                header.competition = competition
                                header.tournamentCalendar = tournamentCalendar
                                list.add(header)
                            }
                            lastCompetitionId = id
                            remaining = 5
                        }
                        // Mode 100 keeps at most five matches per competition
                        if (remaining != 0 || filterMode != 100) {
                            list.add(ListItem.MatchItem(position, match))
                            // Example in mode 100 with seven matches in one competition: remaining
                            // goes 5, 4, 3, 2, 1, 0, so the sixth and seventh are skipped; in
                            // other modes it goes negative without effect.
                            remaining--
                        }
                    }
                }
            }
            if (list.size > 0) {
                if (filterMode == 100) {
                    // Mode 100 adds no headers, so every row is a MatchItem and the extractor's
                    // cast holds.
                    list.sortWith(Comparator { a, b -> MatchDateComparator.instance(MatchDateExtractor.instance(a), MatchDateExtractor.instance(b)) })
                } else {
                    list.sortWith(ComparatorById(2))
                }
            }
            // An empty list is still emitted when the feed has no usable matches.
            subject.onNext(list)
        }
    }

    override fun onError(e: Throwable) {
        val subject = this.subject!!
        // The error is forwarded only while someone observes the subject; otherwise it is dropped
        // and the subject stays usable.
        if (subject.hasObservers()) {
            subject.onError(e)
        }
    }

    override fun onComplete() {}
}

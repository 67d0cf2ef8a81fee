/*
 * Holds one untyped holder object, which each caller reads as the type it needs: a Resources when
 * it builds media3 track labels, or a ContestantMatches when it observes fixture feeds through
 * RxJava. Each fixture feed is sorted by match date and turned into a flat list of Event2 rows
 * (month headers, match rows and periodic ad rows), which is pushed to the ContestantMatches
 * events subject. The current match is resolved along the way and pushed to its match subject
 * before that list goes out. The companion also converts editorial thumbnails to and from JSON for
 * Room.
 */
package app.fixtures2

import io.reactivex.Observer

import app.ads.AdManager
import androidx.media3.common.Format
import android.os.Build
import androidx.room.TypeConverter
import media.other.scafc.R
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldEditorialThumbnail
import android.content.res.Resources
import android.text.TextUtils
import app.ads.AdSection
import app.config3.AdUnitIds
import app.data.AdUnitCallback
import app.data.ContestantMatches
import app.data.FunctionComparator
import app.data.MatchDateComparator
import com.google.gson.Gson
import io.reactivex.disposables.Disposable
import items.Event2
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.FixtureListFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchInfo
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.MatchStatusBase
import strings.formatLabel
import java.util.Collections
import java.util.Locale

/**
 * The holder's type is never checked on construction; each method casts it, so the constructor
 * used decides which methods can run.
 */
class FixtureListPresenter(@JvmField val holder: Any): Observer<Any> {

    /**
     * The holder here is a Gson, so joinNonEmpty, buildRoleLabel and onNext throw
     * ClassCastException on such an instance; the companion converters need no instance.
     */
    constructor(): this(Gson())

    constructor(resources: Resources): this(resources as Any)

    /**
     * Completion, errors and subscription are ignored, so only onNext does any work.
     */
    override fun onComplete() {}
    override fun onError(e: Throwable) {}
    override fun onSubscribe(d: Disposable) {}

    companion object {
        /**
         * Room converter of an editorial thumbnail (one JSON column), which is why the no-argument
         * constructor exists.
         */
        @JvmStatic
        @TypeConverter
        fun serialize(thumbnail: FieldEditorialThumbnail?): String? {
            return if (thumbnail == null) null else Gson().toJson(thumbnail)
        }

        @JvmStatic
        @TypeConverter
        fun deserialize(json: String?): FieldEditorialThumbnail? {
            return if (json == null) null else Gson().fromJson(json, FieldEditorialThumbnail::class.java)
        }
    }


    /**
     * Skips empty values and folds the rest left to right through the track_label_separator
     * format, which receives the text joined so far and the next value; for example ("",
     * "English", "Commentary") formats "English" with "Commentary", and all-empty input returns
     * "".
     */
    fun joinNonEmpty(vararg values: String): String {
        var joined = ""
        for (value in values) {
            if (value.length <= 0) {
                continue
            }
            joined = when {
                !TextUtils.isEmpty(joined) -> (holder as Resources).getString(R.string.track_label_separator, joined, value)
                else -> value
            }
        }
        return joined
    }

    fun buildTrackLabel(trackInfo: Format): String {
        var languageLabel = ""
        // A language name is built only for a non-empty code other than "und", which marks an
        // undetermined language.
        if (!TextUtils.isEmpty(trackInfo.language) && "und" != trackInfo.language) {
            val trackLocale = when {
                // From API 21 a full tag such as "en-GB" is parsed; older devices take the whole
                // code as a bare language.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> Locale.forLanguageTag(trackInfo.language!!)
                else -> Locale(trackInfo.language!!)
            }
            val displayLocale = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Locale.getDefault(Locale.Category.DISPLAY)
                else -> Locale.getDefault()
            }
            languageLabel = trackLocale.getDisplayName(displayLocale)
            languageLabel = when {
                !TextUtils.isEmpty(languageLabel) -> try {
                    // Uppercases only the first code point in the display locale, so a surrogate
                    // pair stays whole; "français" becomes "Français".
                    val cp = languageLabel.offsetByCodePoints(0, 1)
                    (languageLabel.substring(0, cp).uppercase(displayLocale)
                            + languageLabel.substring(cp))
                } catch (e: IndexOutOfBoundsException) {
                    languageLabel
                }
                else -> ""
            }
        }
        // When both the language and role labels are empty, the Format's own label is used, or ""
        // if it has none.
        var label = joinNonEmpty(languageLabel, buildRoleLabel(trackInfo))
        if (TextUtils.isEmpty(label)) {
            label = trackInfo.label ?: ""
            if (!TextUtils.isEmpty(label)) {
                label = trackInfo.label ?: ""
            } else {
                label = ""
            }
        }
        return label
    }

    fun buildRoleLabel(trackInfo: Format): String {
        // The holder must be a Resources here.
        val resources = holder as Resources
        // Each set bit adds its label in this fixed order; 0x440 matches if either of its two bits
        // is set. For example, flags 0x6 give alternate, then supplementary.
        var trackRole = if(trackInfo.roleFlags and 2 != 0) resources.getString(R.string.track_role_alternate) else ""
        trackRole = if(trackInfo.roleFlags and 4 != 0) joinNonEmpty(trackRole, resources.getString(R.string.track_role_supplementary)) else trackRole
        trackRole = if(trackInfo.roleFlags and 8 != 0) joinNonEmpty(trackRole, resources.getString(R.string.track_role_commentary)) else trackRole
        trackRole = if(trackInfo.roleFlags and 0x440 != 0) joinNonEmpty(trackRole, resources.getString(R.string.track_role_accessibility)) else trackRole
        return trackRole
    }

    override fun onNext(value: Any) {
        // The emitted value must be a FixtureListFeed and the holder a ContestantMatches, or the
        // cast throws.
        val fixtureListFeed = value as FixtureListFeed
        val contestantMatches = holder as ContestantMatches
        val behaviorSubject = contestantMatches.eventsSubject
        val items = ArrayList<Event2>(0).apply { clear() }
        val matches: MutableList<Match>? = fixtureListFeed.matches
        // Holds the month of the previous dated match, so a header is added only when the month
        // name changes.
        var lastMonth = ""
        val currentRoundLabel = fixtureListFeed.currentExternalId ?: ""
        // With no matches, the empty list is still emitted below and matchIndex keeps its old
        // value.
        if(matches != null && matches.size > 0){
            try {
                // Any exception from the date comparison is swallowed, and the loop runs over the
                // list in whatever order it is left in.
                Collections.sort(
                    matches,
                    FunctionComparator(MatchDateComparator.instance)
                )
            } catch (e: Exception) {}
            // Stays -1 unless the current match gets a row in the list.
            contestantMatches.matchIndex = -1

            for(i in 0 until matches.size){
                var match = matches[i]
                var liveData: MatchStatusBase? = match.liveData
                var matchInfo: MatchInfo = match.matchInfo
                val isCurrent = matchInfo.externalId == currentRoundLabel
                if(isCurrent){
                    val contestant = contestantMatches.contestant
                    // A cached copy held by the contestant replaces the feed's match, its liveData
                    // and its matchInfo for the rest of this iteration.
                    val cachedMatch: Match? = contestant?.getCachedMatch(currentRoundLabel)
                    if (cachedMatch != null) {
                        liveData = cachedMatch.liveData
                        matchInfo = cachedMatch.matchInfo
                        match = cachedMatch
                    }
                    val key = match.matchInfo.externalId
                    // currentMatch comes from the cache entry for the externalId of the match,
                    // which may have been replaced, and falls back to the match itself.
                    var matchToSetCurrent: Match? = contestant?.getCachedMatch(key)
                    if (matchToSetCurrent == null) {
                        matchToSetCurrent = match
                    }
                    val currentMatchNotNull : Match = matchToSetCurrent
                    contestantMatches.currentMatch = currentMatchNotNull
                    contestantMatches.matchSubject.onNext(currentMatchNotNull)
                }

                val localTime = matchInfo.localDateTime_UTC
                if(localTime != null){
                    var monthi = localTime.month.name
                    // Relies on the date sort; for example, matches in March, March and April give
                    // one March header and one April header, each name passed through formatLabel.
                    if(lastMonth != monthi) {
                        lastMonth = monthi
                        monthi = formatLabel(lastMonth)
                        val headerItem = Event2.HeaderItem(7)
                        headerItem.title = monthi
                        items.add(headerItem)
                    }
                }
                // A match without liveData adds no match row and no ad row.
                if (liveData != null) {
                    val timeState = liveData.timeState
                    // A null timeState maps to -1; otherwise the state's ordinal is looked up in
                    // switchMap.
                    val caseIndex = if (timeState == null) -1 else ContestantMatches.TimeStateMap.switchMap[timeState.ordinal]
                    // Values 1 and 2 give a navigation row for the current match and a finished
                    // row for others; value 3 gives an active row or a fixture entry; any other
                    // value adds no match row.
                    when {
                        caseIndex != 1 && caseIndex != 2
                        -> {
                            if (caseIndex == 3) {
                                if (isCurrent) {
                                    items.add(Event2.ActiveMatchItem(contestantMatches.currentMatch))
                                    // Points at the row just added, counting the headers and ads
                                    // before it; for example, a current first match after one
                                    // header gets index 1.
                                    contestantMatches.matchIndex = items.size - 1
                                } else {
                                    items.add(Event2.FixtureMatchEntry(match))
                                }
                            }
                        }
                        isCurrent -> {
                            items.add(Event2.ContentNavigationData(contestantMatches.currentMatch))
                            contestantMatches.matchIndex = items.size - 1
                        }
                        else -> {
                            items.add(Event2.FinishedMatchItem(match))
                        }
                    }
                    // An ad row follows the match at sorted positions 0, 4, 8 and so on, even when
                    // no match row was added; the AdManager singleton is created on first use.
                    if(i % 4 == 0){
                        if (AdManager.instance == null) {
                            AdManager.instance = AdManager()
                        }
                        val adManager = AdManager.instance!!
                        val adUnitId = AdManager.resolveAdUnitId(AdUnitIds.fixturesAdUnit, adManager.adConfig, AdUnitCallback(adManager, 8))
                        items.add(Event2.AdItem(adUnitId, AdSection.Fixtures))
                    }
                }
            }
        }
        // The list is emitted for every feed, whether or not it is empty.
        behaviorSubject.onNext(items)
    }
}

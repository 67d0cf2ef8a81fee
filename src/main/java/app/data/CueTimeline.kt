/*
 * Serves two parallel lists as a Subtitle and also collects lists as an Rx observer, and what its
 * two Any fields hold depends on the constructor. Built from a list and a BehaviorSubject, it
 * appends each emitted list to cueLists and republishes the growing list on the subject. The
 * Subtitle methods instead cast eventTimes to a sorted ArrayList<Long> and cueLists to one cue
 * list per event time. Built from a Context, it holds the shared NewsRepository, read through dao,
 * and getInstance keeps one such timeline.
 */
package app.data

import io.reactivex.Observable
import othermedia.android.clubcast_lib.fensatro_database.entities.news.NewsFeed

import android.content.Context
import app.cache.ItemCache
import app.fensatro.NewsRepository
import androidx.media3.common.text.Cue
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Util
import androidx.media3.extractor.text.Subtitle
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.Collections

class CueTimeline : Subtitle, Observer<Any> {

    /**
     * A subject, a sorted list of millisecond times or the NewsRepository; each member casts it to
     * the type it expects, so the cast fails for another constructor's value.
     */
    var eventTimes: Any?
    val cueLists: Any

    constructor(cueLists: ArrayList<*>, eventTimes: Any?) {
        this.cueLists = cueLists
        this.eventTimes = eventTimes
    }

    constructor(context: Context) {
        eventTimes = null
        if (NewsRepository.instance == null) {
            synchronized(NewsRepository::class.java) {
                if (NewsRepository.instance == null) {
                    NewsRepository.instance = NewsRepository(context)
                }
            }
        }
        val repository = NewsRepository.instance!!
        eventTimes = repository
        cueLists = ItemCache()
    }

    override fun onNext(value: Any) {
        val match = value as List<Any?>?
        if (match != null) {
            val lists = cueLists as ArrayList<Any?>
            // The same list object is published every time, so a subscriber's reference also sees
            // later additions.
            lists.addAll(match)
            (eventTimes as BehaviorSubject<Any>).onNext(lists)
        }
    }
    override fun onError(t: Throwable) {
        (eventTimes as BehaviorSubject<Any>).onError(t)
    }

    override fun onComplete() {
    }
    /**
     * Each new subscription empties the collected lists, so a reused observer starts from nothing.
     */
    override fun onSubscribe(d: Disposable) {
        (cueLists as ArrayList<*>).clear()
    }

    override fun getCues(positionMs: Long): List<Cue> {
        // Picks the last event time at or before positionMs: with times [0, 1000], position 500
        // gives index 0, and -1 (before the first event) gives no cues.
        val eventTimeIndex = Util.binarySearchFloor(eventTimes as ArrayList<Long>, positionMs, true, false)
        return if (eventTimeIndex == -1) Collections.emptyList() else (cueLists as ArrayList<*>)[eventTimeIndex] as List<Cue>
    }

    override fun getNextEventTimeIndex(positionMs: Long): Int {
        val times = eventTimes as ArrayList<Long>
        // A miss returns -(insertion point) - 1, which inv turns back into the insertion point; a
        // hit moves past every equal time, so with [0, 1000, 2000] position 1000 gives 2, and 2500
        // gives 3, reported as -1.
        var index = Collections.binarySearch(times, positionMs)
        if (index < 0) {
            index = index.inv()
        } else {
            val size: Int = times.size
            while (++index < size
                && times[index].compareTo(positionMs) == 0) {
            }
        }
        return if (index >= times.size) -1 else index
    }

    override fun getEventTime(index: Int): Long {
        Assertions.checkArgument(index >= 0)
        val times = eventTimes as ArrayList<*>
        Assertions.checkArgument(index < times.size)
        return times[index] as Long
    }
    override fun getEventTimeCount(): Int {
        return (eventTimes as ArrayList<*>).size
    }

    /** The gallery reader of a timeline built with the context constructor (its news store). */
    val dao: GalleryDao
        get() = GalleryDao(eventTimes as NewsRepository)

    /**
     * Reads the image gallery of a news article: the stored copy first, then the fetched one, each
     * mapped to the image URLs of the article's media blocks in content order.
     */
    class GalleryDao(private val news: NewsRepository) {
        fun getGallery(newsPath: String?): Observable<List<String>> {
            return news.loadContent(newsPath ?: "").map { value ->
                val urls = ArrayList<String>(0)
                val content = (value as? NewsFeed)?.fieldContent
                if (content != null) {
                    for (block in content) {
                        // A null path is loaded as an empty one; blocks without media images are
                        // skipped and null or empty URIs dropped.
                        val images = block?.fieldMedia?.fieldMediaImageList ?: continue
                        for (image in images) {
                            val uri = image?.uri
                            if (!uri.isNullOrEmpty()) urls.add(uri)
                        }
                    }
                }
                urls as List<String>
            }
        }
    }

    companion object {
        @JvmField
        var sharedInstance: CueTimeline? = null

        @JvmStatic
        fun getInstance(context: Context?): CueTimeline {
            if (sharedInstance == null) {
                synchronized(CueTimeline::class.java) {
                    if (sharedInstance == null) {
                        sharedInstance = CueTimeline(context!!)
                    }
                }
            }
            return sharedInstance!!
        }
    }
}

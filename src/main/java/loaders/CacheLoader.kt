package loaders

import app.data.ContentCache
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import models.SponsorLinkClick
import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.sections.VideoSectionFeed

/**
 * Loads video list rows from the cached video sections (ContentCache.database) each time the
 * section feed arrives (stored copy, then the network copy). [kind] picks the list:
 * 10 the video hub (a carousel per section with videos, then the packages row);
 * 7 one category (the videos of the section whose id is [categoryId], as video rows).
 */
class CacheLoader @JvmOverloads constructor(
    private val cache: ContentCache,
    val kind: Int,
    private val categoryId: String? = null
) : ObservableOnSubscribe<Any> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val sections = cache.database.fetchVideoSections()
        val subscription = sections.subscribe({ feed: VideoSectionFeed? ->
            if (!emitter.isDisposed) {
                emitter.onNext(if (kind == 7) categoryRows(feed) else hubRows(feed))
            }
        }, { error: Throwable ->
            emitter.tryOnError(error)
        })
        emitter.setDisposable(subscription)
    }

    private fun hubRows(feed: VideoSectionFeed?): ArrayList<SponsorLinkClick> {
        val rows = ArrayList<SponsorLinkClick>()
        for (section in feed?.sections.orEmpty()) {
            val videos = ArrayList<SponsorLinkClick>()
            for (item in section.itemData.orEmpty()) {
                videos.add(SponsorLinkClick.FeaturedClick(item))
            }
            if (videos.isNotEmpty()) {
                rows.add(SponsorLinkClick.SectionClick(section.name, section.id, videos))
            }
        }
        rows.add(SponsorLinkClick.PackagesClick())
        return rows
    }

    private fun categoryRows(feed: VideoSectionFeed?): ArrayList<SponsorLinkClick> {
        val rows = ArrayList<SponsorLinkClick>()
        val section = feed?.sections.orEmpty().firstOrNull { it.id == categoryId } ?: return rows
        for (item in section.itemData.orEmpty()) {
            rows.add(SponsorLinkClick.VideoClick(item))
        }
        return rows
    }
}

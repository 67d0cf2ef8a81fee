/*
 * Turns a section feed into a list of SectionClick entries and hands it to an RxJava emitter as
 * one value followed by completion. In each section, a null name or id becomes an empty string,
 * and at most the first five items are considered. Only items whose publication data passes
 * MediaUtils.isAvailableNow are wrapped as FeaturedClick, and a section left with no such items is
 * skipped. The sections list is shared with whoever built the observer: it is cleared and refilled
 * on each feed, and on error it is emitted as it stands.
 */
package app.data;

import java.util.ArrayList;
import java.util.List;

import models.SponsorLinkClick;
import app.media.MediaUtils;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import othermedia.android.fensatro_lib.fensatro_database.entities.streamamg.sections.ItemDatum;
import othermedia.android.fensatro_lib.fensatro_database.entities.streamamg.sections.PublicationData;
import othermedia.android.fensatro_lib.fensatro_database.entities.streamamg.sections.Section;
import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.sections.VideoSectionFeed;

public final class SectionFeedObserver implements Observer {
    public final ContentCache filter;
    public final ArrayList sections;
    public final ObservableEmitter callback;

    @Override
    public final void onNext(Object t) {
        this.onNext( (VideoSectionFeed)t);
    }

    @Override
    public final void onError(Throwable error) {
        // An error still produces a value: the shared list is emitted as it currently is and the
        // stream completes, so the downstream never receives the error itself. The list may be
        // empty or may still hold an earlier feed's result.
        this.callback.onNext(this.sections);
        this.callback.onComplete();
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onComplete() {
    }

    private void onNext(VideoSectionFeed result) {
        int itemCount = 0;
        // Clearing first makes a later feed replace the earlier result instead of appending to it.
        this.sections.clear();
        List sections = result.getSections();
        if (sections != null) {
            int index;
            for(index = 0; index < sections.size(); ++index) {
                Section section = (Section)sections.get(index);
                String sectionTitle = section.getName();
                if (sectionTitle == null) {
                    sectionTitle = "";
                }

                String id = section.getId();
                if (id == null) {
                    id = "";
                }

                List itemData = section.getItemData();
                ArrayList items;
                if (itemData != null && itemData.size() > 0) {
                    // Only the first five items of a section are shown
                    if (itemData.size() > 5) {
                        itemData = itemData.subList(0, 5);
                    }

                    items = new ArrayList(itemCount);

                    for(int i = 0; i < itemData.size(); ++i) {
                        PublicationData publicData = ((ItemDatum)itemData.get(i)).getPublicationData();
                        // Items that are not available now are dropped here, so a section of five
                        // items may end up with fewer, or none.
                        if (MediaUtils.isAvailableNow(publicData)) {
                            items.add(new SponsorLinkClick.FeaturedClick((ItemDatum)itemData.get(i)));
                        }
                    }

                    if (items.size() > 0) {
                        this.sections.add(new SponsorLinkClick.SectionClick(sectionTitle, id, items));
                    }
                }
            }

        }
        // Exactly one list is emitted per feed, even when the feed has no sections and the list is
        // empty.
        this.callback.onNext(this.sections);
        this.callback.onComplete();

    }

    public SectionFeedObserver(ContentCache filter, ArrayList sections, ObservableEmitter callback) {
        this.filter = filter;
        this.sections = sections;
        this.callback = callback;
    }
}

/*
 * Turns one upstream value into an item list on its emitter, and kind selects the shape. Kind 0
 * takes a list of Event2 entries and wraps the entry at the controller's selected match index in a
 * view model. It pairs that model with up to two nearby active entries in a
 * FixturesNavigationPayload. Other kinds take a VideoSectionFeed and keep the currently available
 * videos of sections whose id equals extra. Both onNext and onError complete the emitter, so each
 * subscription yields at most one list.
 */
package app.data;

import io.reactivex.Observer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import app.navigation.FixturesNavigationPayload;
import app.media.MediaUtils;
import app.items.ActivityHolder;
import items.Event2;
import models.SponsorLinkClick;
import othermedia.android.fensatro_lib.fensatro_database.entities.streamamg.sections.ItemDatum;
import othermedia.android.fensatro_lib.fensatro_database.entities.streamamg.sections.PublicationData;
import othermedia.android.fensatro_lib.fensatro_database.entities.streamamg.sections.Section;
import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.sections.VideoSectionFeed;

public final class SectionsObserver implements Observer {

  public final ObservableEmitter emitter;
  /**
   * Kind 0 casts this to an ArrayList that it reuses as the links list, while other kinds cast it
   * to the String section id they match against.
   */
  public final Serializable extra;
  public final ArrayList items;
  /**
   * Only kind 0 reads this, casting it to the QuizController that supplies the match index and the
   * quiz id.
   */
  public final Object owner;
  public final int kind;

  public SectionsObserver(final Object feedId, final ArrayList items, final Serializable bundle, final ObservableEmitter emitter, final int viewType) {
    this.kind = viewType;
    owner = feedId;
    this.items = items;
    extra = bundle;
    this.emitter = emitter;
  }

  private final void attach(final Disposable disposable) {
  }

  private final void detach(final Disposable disposable) {
  }

  private final void reset() {
  }

  private final void dispose() {
  }

  @Override
  public final void onSubscribe(Disposable disposable) {
    switch(kind) {
      default:
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void onNext(final Object sections) {
    switch (kind) {
      case 0:
        // Both lists are cleared first, so a null or empty entry list, or a missing selection,
        // still emits an empty items list and completes.
        List<Event2> models = (List<Event2>) sections;
        items.clear();
        ((ArrayList<?>) extra).clear();
        int j, k;
        ActivityHolder parent;
        if(models!=null && models.size()>0) {
          QuizController source = (QuizController)owner;
          int index = source.getPollStore().getMatchIndex();
          // An index of -1 means no match is selected.
          if(index != -1) {
            Event2 event = models.get(index);
            if(event!=null) {
              ArrayList<Event2> upcoming = null;
              // The event type picks the view model: 4 gives an upcoming model, 3 a fixture model,
              // 2 a content navigation action and 1 a live match model. Any other type builds no
              // payload.
              switch (event.type) {
                case 4:
                  Event2.ActiveMatchItem activeItem = (Event2.ActiveMatchItem) event;
                  parent = new ActivityHolder.UpcomingViewModel(activeItem);
                  break;
                case 3:
                  Event2.FixtureMatchEntry fixtureEntry = (Event2.FixtureMatchEntry) event;
                  parent = new ActivityHolder.FixtureViewModel(fixtureEntry);
                  break;
                case 2:
                  Event2.ContentNavigationData navigationData = (Event2.ContentNavigationData) event;
                  parent = new ActivityHolder.ContentNavigationAction(navigationData);
                  break;
                case 1:
                  Event2.FinishedMatchItem finishedItem = (Event2.FinishedMatchItem) event;
                  parent = new ActivityHolder.LiveMatchViewModel(finishedItem);
                  break;
                default:
                  parent = null;
              }
              if(parent!=null) {
                if (index >= 0) {
                  int limit = models.size();
                  upcoming = new ArrayList<Event2>(0);
                  if (index == limit - 1) {
                    // Last item selected: take the two closest matching items before it
                    for (j = 0, k = limit - 1; j < 2 && k >= 0 && k < limit; k--) {
                      Event2 ev = models.get(k);
                      if(QuizController.isActive(ev)) {
                        upcoming.add(ev);
                        j++;
                      }
                    }

                    // The backward scan collects entries newest first, and reversing restores list
                    // order. This scan starts at the selection itself, so an active selected entry
                    // counts. Example: with five entries, selection 4 inactive and entries 1 and 3
                    // active, the result is [1, 3].
                    Collections.reverse(upcoming);
                  } else {
                    // One matching item before the selection, then fill up to two with items after it
                    for (j = 0, k = index; j < 1 && k >= 0 && k < limit; k--) {
                      Event2 ev = models.get(k);
                      // Skipping k == index keeps the selection out. One earlier hit leaves j at
                      // 1, so the forward loop adds at most one more entry, or up to two if
                      // nothing before the selection is active.
                      if (k != index && QuizController.isActive(ev)) {
                        upcoming.add(ev);
                        j++;
                      }
                    }

                    // Example: with selection 2 of six entries, and entries 0, 1 and 4 active, the
                    // result is [1, 4]. If only entries 3 and 4 are active, the result is [3, 4].
                    for (k = index; j < 2 && k >= 0 && k < limit; k++) {
                      Event2 ev = models.get(k);
                      if (k != index && QuizController.isActive(ev)) {
                        upcoming.add(ev);
                        j++;
                      }
                    }
                  }
                }
                // The payload holds the single view model, the neighbour list and the quiz id. It
                // goes into the cleared links list, which is then copied into items, so items ends
                // with exactly this payload.
                ArrayList<ActivityHolder> nav = new ArrayList<ActivityHolder>(0);
                nav.add(parent);
                ArrayList<Object> links = (ArrayList<Object>) extra;
                links.add((new FixturesNavigationPayload(nav, upcoming, source.getQuizId())));
                items.addAll(links);
              }
            }
          }
        }
        ObservableEmitter emitter = this.emitter;
        emitter.onNext(items);
        emitter.onComplete();
        break;
      default:
        VideoSectionFeed parser = (VideoSectionFeed)sections;
        items.clear();

        List sectionsList = parser.getSections();
        if (sectionsList != null) {
          for (int i = 0; i < sectionsList.size(); i++) {
            Section section = (Section) sectionsList.get(i);
            String feedId = section.getId();
            // A null section id is replaced by an empty string before the comparison.
            String code = new String((feedId!=null) ? feedId : "");
            // Every section whose id matches appends its videos, in section order.
            if (code.equals((String) extra)) {

              List<ItemDatum> data = section.getItemData();
              if (data != null && data.size() > 0) {
                for (j = 0; j < data.size(); j++) {
                  ItemDatum datum = data.get(j);
                  PublicationData publication = datum.getPublicationData();
                  // A datum is kept as a VideoClick only when MediaUtils.isAvailableNow accepts
                  // its publication data.
                  if(MediaUtils.isAvailableNow(publication)) {
                    SponsorLinkClick.VideoClick showcase = new SponsorLinkClick.VideoClick(datum);
                    items.add(showcase);
                  }
                }
              }
            }
          }
        }

        emitter = this.emitter;
        // Zero matching videos emit nothing and only complete. Example: no available item gives no
        // list; one gives a list of one.
        if (items.size() > 0) {
          emitter.onNext(items);
        }
        emitter.onComplete();
        break;
    }
  }

  @Override
  public final void onError(final Throwable throwable) {
    switch (kind) {
      case 0:
        ObservableEmitter emitter = this.emitter;
        emitter.onNext(items);
        emitter.onComplete();
        break;
      default:
        emitter = this.emitter;
        emitter.onNext(items);
        emitter.onComplete();
        break;
    }
  }

  @Override
  public final void onComplete() {
    switch (kind) {
      case 0:
        break;
      default:
        break;
    }
  }
}

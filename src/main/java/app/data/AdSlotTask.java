package app.data;

import java.util.ArrayList;

import app.ads.AdSection;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import items.Event2;

/**
 * Emitter source of a list's ad slot: emits a list holding one ad row for the given ad unit, or an
 * empty list when no ad unit was picked (ads off), and completes. The section is the AdSection
 * whose ordinal is the given one (1 = NewsList, the football tab's list).
 */
public final class AdSlotTask implements ObservableOnSubscribe<Object> {

    public final QuizController repository;
    public final String adUnitId;
    public final int section;

    public AdSlotTask(QuizController repository, String adUnitId, int section) {
        this.repository = repository;
        this.adUnitId = adUnitId;
        this.section = section;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        ArrayList<Object> items = new ArrayList<>(1);
        if (adUnitId != null) {
            items.add(new Event2.AdItem(adUnitId, AdSection.values()[section]));
        }
        emitter.onNext(items);
        emitter.onComplete();
    }
}

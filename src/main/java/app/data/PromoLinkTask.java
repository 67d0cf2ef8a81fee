package app.data;

import java.util.ArrayList;

import app.items.ActivityHolder;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emitter source of one promotional link row (a title, its icon and the page it opens), e.g. the
 * football tab's "Buy your Match Tickets": emits a one-row list and completes.
 */
public final class PromoLinkTask implements ObservableOnSubscribe<Object> {

    public final String title;
    public final int iconRes;
    public final String url;

    public PromoLinkTask(String title, int iconRes, String url) {
        this.title = title;
        this.iconRes = iconRes;
        this.url = url;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        ArrayList<Object> items = new ArrayList<>(1);
        items.add(new PromoLink(title, iconRes, url));
        emitter.onNext(items);
        emitter.onComplete();
    }

    /** A promotional link row (list type 15). */
    public static final class PromoLink extends ActivityHolder {
        public final String title;
        public final int iconRes;
        public final String url;

        public PromoLink(String title, int iconRes, String url) {
            super(15);
            this.title = title;
            this.iconRes = iconRes;
            this.url = url;
        }
    }
}

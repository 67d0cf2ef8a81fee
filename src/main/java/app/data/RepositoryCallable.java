package app.data;

import app.fensatro.ResultCallback;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Loads the signed-in user's tickets (kind 6) from the tickets store and emits them sorted into a
 * TicketsObject (the store's ticket maps are refilled on the way); a failure is passed on as the
 * stream's error.
 */
public final class RepositoryCallable implements ObservableOnSubscribe<Object> {
    public final Object owner;
    public final int kind;

    public RepositoryCallable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void subscribe(final ObservableEmitter<Object> emitter) {
        final MetaConfigStore store = (MetaConfigStore) this.owner;
        final ResultCallback sorter = new ResultCallback(5, emitter, store);
        store.fetchTickets().subscribe(feed -> sorter.invoke(feed), emitter::onError, emitter::onComplete);
    }
}

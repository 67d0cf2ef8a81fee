/*
 * Feeds a consumed value into an observable emitter according to a kind chosen at construction:
 * kind 0 emits the value as a KSession and then completes, and any other kind only completes.
 */
package app.fensatro;


import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;
import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.KSession;

public final class SessionConsumer implements Consumer {
    public final int kind;
    public final ObservableEmitter emitter;

    public SessionConsumer(ObservableEmitter resultEmitter, int i) {
        this.kind = i;
        this.emitter = resultEmitter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // A value that is not a KSession throws ClassCastException before anything is
                // emitted.
                KSession session = (KSession) obj;
                this.emitter.onNext(session);
                this.emitter.onComplete();
                return;
            default:
                this.emitter.onComplete();
                return;
        }
    }
}

package app.fensatro;

import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.KSession;

public final class SessionConsumer implements F2.d {
    public final int kind;
    public final M2.d.a_2 emitter;

    public SessionConsumer(M2.d.a_2 resultEmitter, int i) {
        this.kind = i;
        this.emitter = resultEmitter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                KSession session = (KSession) obj;
                this.emitter.a(session);
                this.emitter.c();
                return;
            default:
                this.emitter.c();
                return;
        }
    }
}

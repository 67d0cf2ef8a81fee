package app.rx.observers;

import io.reactivex.o_2;

public class ScalarQueueDisposable<T> extends CounterQueueBase<T> {

    public final o_2<? super T> downstream;
    public T value;

    public ScalarQueueDisposable(o_2<? super T> downstream) {
        this.downstream = downstream;
    }

    // States: 8 after fusion, 16 while a value is ready, 32 once it is taken or cleared.
    @Override
    public final int requestFusion(int requestedFusionMode) {
        if ((requestedFusionMode & 2) != 0) {
            lazySet(8);
            // Grants mode 2 only when it was requested.
            return 2;
        }
        return 0;
    }

    @Override
    public final void clear() {
        lazySet(32);
        value = null;
    }

    @Override
    public final boolean isEmpty() {
        // Any state but 16, including 0 before fusion, counts as empty.
        return get() != 16;
    }

    @Override
    public final T poll() throws Exception {
        if (get() == 16) {
            T v = this.value;
            this.value = null;
            // Moving to 32 makes a second poll return null, so the value is delivered at most
            // once.
            lazySet(32);
            return v;
        }
        return null;
    }
}

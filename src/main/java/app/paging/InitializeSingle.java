/*
 * Emits the stored initialize action as its only value, synchronously on the subscribing thread,
 * after first passing the observer an empty disposable through c.
 */
package app.paging;

import app.disposables.EmptyDisposable;

import androidx.paging.RemoteMediator;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

public final class InitializeSingle<T> extends Single<T> {

    public final RemoteMediator.InitializeAction initializeAction;

    public InitializeSingle(RemoteMediator.InitializeAction initializationAction) {
        this.initializeAction = initializationAction;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        observer.c(EmptyDisposable.INSTANCE);
        // Unchecked cast: the subscriber's T must match the action's type.
        observer.onSuccess((T) this.initializeAction);
    }
}

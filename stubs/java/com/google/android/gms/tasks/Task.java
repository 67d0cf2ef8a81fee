// Stand-in for Google Play services Tasks (play-services-tasks, not served here): the result of an asynchronous call. Listeners run on the thread that completes the task,
// or at once on the calling thread when it is already complete.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Unlike the Play services library, where listeners added without an executor run on the main
 * thread, this task runs them on whichever thread completes it, so callers must not assume they
 * are on the UI thread.
 */
public class Task<TResult> {
    private final Object lock = new Object();
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();

    Task() {}

    boolean complete(TResult value, Exception error) {
        List<OnCompleteListener<TResult>> toCall;
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            result = value;
            exception = error;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener<TResult> l : toCall) l.onComplete(this);
        return true;
    }

    public boolean isComplete() { synchronized (lock) { return complete; } }
    /**
     * A task here can never be canceled, because this stub has no cancellation; in the library, a
     * task created with a CancellationToken can report true.
     */
    public boolean isCanceled() { return false; }
    public boolean isSuccessful() { synchronized (lock) { return complete && exception == null; } }
    public Exception getException() { synchronized (lock) { return exception; } }

    public TResult getResult() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (exception != null) throw new RuntimeExecutionException(exception);
            return result;
        }
    }

    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (exception != null) {
                if (exceptionType.isInstance(exception)) throw exceptionType.cast(exception);
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        synchronized (lock) {
            if (!complete) { listeners.add(listener); return this; }
        }
        listener.onComplete(this);
        return this;
    }

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(task -> executor.execute(() -> listener.onComplete(task)));
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnCompleteListener(task -> { if (task.isSuccessful()) listener.onSuccess(task.result); });
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnCompleteListener(task -> { if (!task.isSuccessful()) listener.onFailure(task.exception); });
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(Continuation<TResult, TContinuationResult> continuation) {
        TaskCompletionSource<TContinuationResult> source = new TaskCompletionSource<>();
        addOnCompleteListener(task -> {
            try {
                source.setResult(continuation.then(task));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(SuccessContinuation<TResult, TContinuationResult> continuation) {
        TaskCompletionSource<TContinuationResult> source = new TaskCompletionSource<>();
        addOnCompleteListener(task -> {
            if (!task.isSuccessful()) { source.setException(task.exception); return; }
            try {
                Task<TContinuationResult> next = continuation.then(task.result);
                if (next == null) { source.setResult(null); return; }
                next.addOnCompleteListener(n -> {
                    if (n.isSuccessful()) source.setResult(n.result); else source.setException(n.exception);
                });
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }
}

// Stand-in for the Google Play services Task API (not served here): completes its task once,
// with a result or an exception.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<TResult> {

    private final CompletableTask<TResult> task = new CompletableTask<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        return task.complete(result, null, false);
    }

    public void setException(Exception e) {
        if (!trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception e) {
        return task.complete(null, e, false);
    }

    public boolean trySetCanceled() {
        return task.complete(null, null, true);
    }

    static final class CompletableTask<TResult> extends Task<TResult> {
        private final Object lock = new Object();
        private boolean complete;
        private boolean canceled;
        private TResult result;
        private Exception exception;
        private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();

        boolean complete(TResult value, Exception error, boolean cancel) {
            List<OnCompleteListener<TResult>> toRun;
            synchronized (lock) {
                if (complete) {
                    return false;
                }
                complete = true;
                canceled = cancel;
                result = value;
                exception = error;
                toRun = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (OnCompleteListener<TResult> listener : toRun) {
                listener.onComplete(this);
            }
            return true;
        }

        @Override
        public boolean isComplete() {
            synchronized (lock) {
                return complete;
            }
        }

        @Override
        public boolean isSuccessful() {
            synchronized (lock) {
                return complete && !canceled && exception == null;
            }
        }

        @Override
        public boolean isCanceled() {
            synchronized (lock) {
                return canceled;
            }
        }

        @Override
        public TResult getResult() {
            synchronized (lock) {
                if (!complete) {
                    throw new IllegalStateException("Task is not yet complete");
                }
                if (exception != null) {
                    throw new RuntimeExecutionException(exception);
                }
                return result;
            }
        }

        @Override
        public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
            synchronized (lock) {
                if (!complete) {
                    throw new IllegalStateException("Task is not yet complete");
                }
                if (exception != null) {
                    if (exceptionType.isInstance(exception)) {
                        throw exceptionType.cast(exception);
                    }
                    throw new RuntimeExecutionException(exception);
                }
                return result;
            }
        }

        @Override
        public Exception getException() {
            synchronized (lock) {
                return exception;
            }
        }

        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            boolean runNow;
            synchronized (lock) {
                runNow = complete;
                if (!runNow) {
                    listeners.add(listener);
                }
            }
            if (runNow) {
                listener.onComplete(this);
            }
            return this;
        }

        @Override
        public Task<TResult> addOnSuccessListener(final OnSuccessListener<? super TResult> listener) {
            return addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    listener.onSuccess(task.getResult());
                }
            });
        }

        @Override
        public Task<TResult> addOnFailureListener(final OnFailureListener listener) {
            return addOnCompleteListener(task -> {
                if (task.getException() != null) {
                    listener.onFailure(task.getException());
                }
            });
        }

        @Override
        public <R> Task<R> continueWith(final Continuation<TResult, R> continuation) {
            final TaskCompletionSource<R> next = new TaskCompletionSource<>();
            addOnCompleteListener(task -> {
                try {
                    next.trySetResult(continuation.then(task));
                } catch (Exception e) {
                    next.trySetException(e);
                }
            });
            return next.getTask();
        }

        @Override
        public <R> Task<R> onSuccessTask(final SuccessContinuation<TResult, R> successContinuation) {
            final TaskCompletionSource<R> next = new TaskCompletionSource<>();
            addOnCompleteListener(task -> {
                if (!task.isSuccessful()) {
                    Exception e = task.getException();
                    next.trySetException(e != null ? e : new IllegalStateException("canceled"));
                    return;
                }
                try {
                    Task<R> following = successContinuation.then(task.getResult());
                    following.addOnCompleteListener(done -> {
                        if (done.isSuccessful()) {
                            next.trySetResult(done.getResult());
                        } else {
                            Exception e = done.getException();
                            next.trySetException(e != null ? e : new IllegalStateException("canceled"));
                        }
                    });
                } catch (Exception e) {
                    next.trySetException(e);
                }
            });
            return next.getTask();
        }
    }
}

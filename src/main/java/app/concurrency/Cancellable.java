/*
 * Re-declares RxJava's Cancellable in the app package; cancel may throw any Exception.
 */
package app.concurrency;

public interface Cancellable extends io.reactivex.functions.Cancellable {
  void cancel() throws Exception;
}

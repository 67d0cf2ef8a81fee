package app.concurrency;

/**
 * Cancellation hook whose cancel may throw a checked exception.
 */
public interface Cancellable {
  void cancel() throws Exception;
}

package app.concurrency;

/**
 * Single-argument consumer that may throw any checked exception.
 */
public interface ThrowingConsumer<T> {
  void accept(T t) throws Exception;
}

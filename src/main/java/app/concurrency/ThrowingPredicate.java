package app.concurrency;

/**
 * One-argument test that may throw any checked exception.
 */
public interface ThrowingPredicate<T> {
  boolean test(T t) throws Exception;
}

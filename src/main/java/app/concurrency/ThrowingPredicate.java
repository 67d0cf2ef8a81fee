/*
 * Re-declares RxJava's Predicate here; test may throw any Exception while it decides.
 */
package app.concurrency;

public interface ThrowingPredicate<T> extends io.reactivex.functions.Predicate<T> {
  boolean test(T t) throws Exception;
}

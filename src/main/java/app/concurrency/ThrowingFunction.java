/*
 * Re-declares RxJava's Function here; apply maps a T to an R and may throw any Exception.
 */
package app.concurrency;

public interface ThrowingFunction<T, R> extends io.reactivex.functions.Function<T, R> {
  R apply(T t) throws Exception;
}

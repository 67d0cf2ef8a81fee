package app.concurrency;

/**
 * Function from T to R that may throw checked exceptions.
 */
public interface ThrowingFunction<T, R> {
  R apply(T t) throws Exception;
}

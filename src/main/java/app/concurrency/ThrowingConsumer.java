/*
 * Re-declares RxJava's Consumer in the app package, so accept may throw checked exceptions.
 */
package app.concurrency;

public interface ThrowingConsumer<T> extends io.reactivex.functions.Consumer<T> {
  void accept(T t) throws Exception;
}

/*
 * Lets a lambda implement test2 and act as an RxJava BiPredicate, because test simply forwards to
 * it.
 */
package app.concurrency;

public interface ThrowingBiPredicate<T1, T2> extends io.reactivex.functions.BiPredicate<T1, T2> {
  boolean test2(T1 t, T2 t2) throws Exception;

  @Override
  default boolean test(T1 t, T2 t2) throws Exception {
    return test2(t, t2);
  }
}

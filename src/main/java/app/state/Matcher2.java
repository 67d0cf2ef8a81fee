/*
 * Contract pairing a two-argument matches test with a one-argument consume action.
 */
package app.state;

public interface Matcher2<R> {

    boolean matches(Object arg1, Object arg2);

    void consume(Object arg1);
}

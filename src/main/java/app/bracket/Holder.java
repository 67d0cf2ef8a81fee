/*
 * Holds one RxJava BehaviorSubject of integers in a public, mutable field.
 */
package app.bracket;

import io.reactivex.subjects.BehaviorSubject;

public class Holder {
    public BehaviorSubject<Integer> cell;
}

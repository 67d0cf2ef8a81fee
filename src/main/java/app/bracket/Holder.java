package app.bracket;

import reactive.BehaviorSubject;

public class Holder {
    /**
     * Null until assigned, because no subject is created here.
     */
    public BehaviorSubject<Integer> cell;
}

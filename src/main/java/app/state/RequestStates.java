/*
 * Holds three shared LineupScreenHost constants for the registered, completed and cancelled
 * request states, each built with the same second argument 6.
 */
package app.state;

import lineup.LineupScreenHost;

public final class RequestStates {

    public static final LineupScreenHost stateRegistered = new LineupScreenHost("STATE_REG", 6);
    public static final LineupScreenHost stateCompleted = new LineupScreenHost("STATE_COMPLETED", 6);
    public static final LineupScreenHost stateCancelled = new LineupScreenHost("STATE_CANCELLED", 6);
}

package events

/**
 * The event handed to ActionRunnable's (ActionHost, ActionEvent) constructor; it carries nothing
 * that the runnable reads.
 */
class ActionEvent

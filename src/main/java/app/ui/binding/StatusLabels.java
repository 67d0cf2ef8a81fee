/*
 * Maps a match status string to a display label in a short or a long form, returning null for
 * statuses that need no label. MatchBinder relies on this null to decide whether to show the
 * finished layout.
 */
package app.ui.binding;

public class StatusLabels extends TextBinding {
    /**
     * Returns null for null input, for Played, Fixture and none, and for any unlisted status; only
     * Cancelled, Postponed, Abandoned and Suspended get labels.
     */
    public static String statusLabel(String status, boolean short_label) {
        String status_label = null;

        // A null status skips both switches, since a String switch would throw on null.
        if (status != null) {
            if (short_label) {
                switch (status) {
                    case "Played":
                        status_label = null;
                        break;
                    case "Cancelled":
                        status_label = "CANC";
                        break;
                    case "Postponed":
                        status_label = "PPND";
                        break;
                    case "Abandoned":
                        status_label = "ABD";
                        break;
                    case "Fixture":
                        status_label = null;
                        break;
                    case "none":
                        status_label = null;
                        break;
                    case "Suspended":
                        status_label = "SUS";
                        break;
                    default:
                        status_label = null;
                        break;
                }
            } else {
                // The long form gives the same four statuses full-word labels, for example
                // Suspended gives SUSPENDED.
                switch (status) {
                    case "Played":
                        status_label = null;
                        break;
                    case "Cancelled":
                        status_label = "CANCELLED";
                        break;
                    case "Postponed":
                        status_label = "POSTPONED";
                        break;
                    case "Abandoned":
                        status_label = "ABANDONED";
                        break;
                    case "Fixture":
                        status_label = null;
                        break;
                    case "none":
                        status_label = null;
                        break;
                    case "Suspended":
                        status_label = "SUSPENDED";
                        break;
                    default:
                        status_label = null;
                        break;
                }
            }
        }

        return status_label;
    }
}

/*
 * Turns a player position name into a localized label or description string taken from resources.
 * The static helpers do the work; an instance only keeps a context.
 */
package app.ui2;

import android.content.Context;
import android.os.Handler;

public final class PositionLabels {
    public final Context context;

    public PositionLabels(Context context) {
        this.context = context;
        new Handler();
    }

    public static String getPositionLabel(Context context, String position) {
        if (position == null) {
            return "";
        }
        // Only the four exact, case-sensitive names match. Null or any other value returns an
        // empty string, so the result can be set on a view without a check. The context is
        // dereferenced only when a name matches.
        switch (position) {
            case "Goalkeeper":
                return context.getString(2132017735);
            case "Midfielder":
                return context.getString(2132017736);
            case "Attacker":
                return context.getString(2132017734);
            case "Defender":
                return context.getString(2132017733);
            default:
                return "";
        }
    }

    public static String getPositionDescription(Context context, String position) {

        // Uses the same four names and the same empty-string fallback as getPositionLabel, but
        // each name resolves to a separate description resource.
        if(position == null)
            return "";
        switch (position) {
            case "Goalkeeper":
                return context.getString(2132017739);
            case "Midfielder":
                return context.getString(2132017740);
            case "Attacker":
                return context.getString(2132017738);
            case "Defender":
                return context.getString(2132017737);
            default:
                return "";
        }

    }
}

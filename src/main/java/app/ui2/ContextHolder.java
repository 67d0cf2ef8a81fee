/*
 * Mutable holder for a single Context that is assigned after construction.
 */
package app.ui2;

import android.content.Context;

public final class ContextHolder {
    public Context context;
}

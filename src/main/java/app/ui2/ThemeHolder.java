/*
 * MatchBinder subclass that gathers the helpers and colors a match view needs: an
 * EnvironmentDatabaseHelper and a MatchCardBinder built from the given context, the shared
 * ImageUrlProvider singleton (created here if absent), and two colors resolved at construction.
 */
package app.ui2;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import app.db.EnvironmentDatabaseHelper;
import app.db.ImageUrlProvider;
import app.ui.binding.MatchBinder;

public final class ThemeHolder extends MatchBinder {
    public final int primaryColor;
    public final int secondaryColor;
    public final ImageUrlProvider cacheRef;
    public final MatchCardBinder colorStore;
    public final EnvironmentDatabaseHelper styleCache;

    public ThemeHolder(Context context) {
        this.styleCache = new EnvironmentDatabaseHelper(context);
        this.colorStore = new MatchCardBinder(context);
        if (ImageUrlProvider.instance == null) {
            synchronized (ImageUrlProvider.class) {
                if (ImageUrlProvider.instance == null) {
                    ImageUrlProvider.instance = new ImageUrlProvider(context);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        this.cacheRef = ImageUrlProvider.instance;
        // Colors are read from resources only once, so a later theme or configuration change does
        // not reach this holder.
        this.primaryColor = ContextCompat.getColor(context, 2131100532);
        this.secondaryColor = ContextCompat.getColor(context, 2131099843);
    }
}

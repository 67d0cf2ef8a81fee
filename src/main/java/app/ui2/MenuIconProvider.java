/*
 * Maps menu icon identifier strings to drawables and tests visibility flag strings. Both helpers
 * are static; an instance only carries a context and a CompositeDisposable.
 */
package app.ui2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.text.StringsKt;
import app.ui.binding.TextBinding;

public final class MenuIconProvider extends TextBinding {
    public final CompositeDisposable iconCache;
    public final Context context;

    public MenuIconProvider(Context context1) {
        this.context = context1;
        this.iconCache = new CompositeDisposable();
    }

    public static Drawable getMenuIcon(Context context, String identifier) {

        // A null context or identifier returns null, the same result as an unknown identifier, so
        // callers handle a single null case.
        if(context == null || identifier == null)
            return null;
        Drawable icon;
        // Matching is exact and case-sensitive, for example "ticket-icon" but not "Ticket-Icon".
        // Each known name loads one drawable resource through ContextCompat, and anything else
        // falls to default and returns null.
        switch(identifier) {
            case "ticket-icon":
                icon = ContextCompat.getDrawable(context, 2131231161);
                break;

            case "profile-icon":
                icon = ContextCompat.getDrawable(context, 2131231157);
                break;

            case "collection-icon":
                icon = ContextCompat.getDrawable(context, 2131231155);
                break;

            case "news-icon":
                icon = ContextCompat.getDrawable(context, 2131231162);
                break;

            case "faqs-icon":
                icon = ContextCompat.getDrawable(context, 2131231156);
                break;

            case "speech-bubble-icon":
                icon = ContextCompat.getDrawable(context, 2131231158);
                break;

            case "star-icon":
                icon = ContextCompat.getDrawable(context, 2131231159);
                break;

            case "subscription-icon":
                icon = ContextCompat.getDrawable(context, 2131231160);
                break;

            default:
                icon = null;
                break;
        }
        return icon;

    }

    /**
     * True only for "visible" in exactly that case, because ignoreCase is false. A null flag gives
     * false, since Kotlin's StringsKt.equals treats null as equal only to null.
     */
    public static boolean isVisibleFlag(String flag) {
        return StringsKt.equals(flag, "visible", false);
    }
}

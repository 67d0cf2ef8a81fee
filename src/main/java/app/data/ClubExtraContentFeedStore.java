package app.data;

import java.util.HashMap;

import app.fensatro.ContentFeedRepository;
import media.other.scafc.ui.more.ClubExtraContentFeedActivity;

/**
 * Starts the inherited cache as an empty map and builds its own ContentFeedRepository from the
 * activity passed in; this constructor never assigns the static instance field.
 */
public final class ClubExtraContentFeedStore extends DeprecatedFeedCache
{
    public static ClubExtraContentFeedStore instance;
    public final ContentFeedRepository store;

    public ClubExtraContentFeedStore(ClubExtraContentFeedActivity context)
    {
        this.cache = new HashMap<>(0);
        this.store = new ContentFeedRepository(context);
    }
}

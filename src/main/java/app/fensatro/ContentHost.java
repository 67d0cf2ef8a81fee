package app.fensatro;

import io.reactivex.functions.Function;

/**
 * Mapping step of MatchFeedRepository's stored-feed source: the feed read from the database is
 * handed on as it was stored, like the network source's feed.
 */
public final class ContentHost implements Function<Object, Object> {
    public final int kind;

    public ContentHost(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object feed) {
        return feed;
    }
}

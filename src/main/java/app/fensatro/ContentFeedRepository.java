package app.fensatro;

import android.annotation.SuppressLint;

import java.util.ArrayList;

import media.other.scafc.ui.more.ClubExtraContentFeedActivity;
import media.other.swansealib.club_database.ClubDatabase;

import app.callbacks3.SquadCache;
import app.home.ListenerDispatcher;
import app.listeners.ContentFeedListener;
import app.schedulers.RxSchedulers;

import othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed.ContentFeed;

/**
 * Loads a content feed from the local database and from the remote source, and hands both results
 * to one listener.
 */
public final class ContentFeedRepository extends SquadCache {
    public final Object lock;
    public Integer lastPlayedId;
    public final ClubDatabase database;

    public ContentFeedRepository(ClubExtraContentFeedActivity clubExtraContentFeedActivity) {
        super(clubExtraContentFeedActivity);
        this.tag = "content_feed";
        this.lock = new Object();
        this.lastPlayedId = 1;
        this.database = ClubDatabase.getInstance(clubExtraContentFeedActivity);
    }

    @SuppressLint("CheckResult")
    public final synchronized ContentFeedListener<ContentFeed> loadContentFeed(String feedId) {
        ContentFeedListener<ContentFeed> contentFeedListener = new ContentFeedListener<>();
        ArrayList arrayList = new ArrayList<>(0);
        arrayList.clear();
        // The cached row is looked up by feedId as given, with no tag prefix.
        io.reactivex.h_2 cached = this.database.feedDao().getById(feedId);
        io.reactivex.p_2 background = RxSchedulers.BACKGROUND;
        L2.f_2 scheduled = cached.f(background);
        ListenerDispatcher dispatcher = new ListenerDispatcher(this, 7);
        io.reactivex.h_2 mapped = new L2.d<>(scheduled, dispatcher);
        io.reactivex.p_2 mainThread = RxSchedulers.MAIN_THREAD;
        arrayList.add(mapped.d(mainThread).g());
        // Remote load key is the tag plus feedId; "content_feed" + "42" gives "content_feed42".
        String byTaxonomyKey = this.tag + feedId;
        TaskAction taskAction = new TaskAction(this, 0, byTaxonomyKey, feedId);
        io.reactivex.k_2 remote = new M2.d<>(taskAction);
        remote.m(background).j(mainThread);
        arrayList.add(remote);
        // Both sources report to one observer, which drops null results.
        io.reactivex.k_2.e(arrayList).d(new ContentFeedObserver(contentFeedListener));
        return contentFeedListener;
    }
}

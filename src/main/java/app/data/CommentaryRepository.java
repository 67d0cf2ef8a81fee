/*
 * Provides one shared commentary repository that reads through the process-wide CommentaryCache.
 * getInstance creates the repository on first call with double-checked locking, and the
 * constructor likewise creates the cache only when none exists yet.
 */
package app.data;

import android.content.Context;

import java.util.HashMap;

import app.bracket.Ratings;
import app.fensatro.CommentaryCache;
import io.reactivex.subjects.BehaviorSubject;

import othermedia.android.clubcast_lib.fensatro_database.entities.events.EventCommentaryFeed;

final public class CommentaryRepository extends Ratings
{
    //the static repository instance
    public static CommentaryRepository instance = null;

    public final Object lock = new Object();

    //the current storage controller
    public final CommentaryCache dataSource;

    /**
     * Maps a string key to a subject that replays its latest commentary feed to each new
     * subscriber; it starts empty.
     */
    public final HashMap<String, BehaviorSubject<EventCommentaryFeed>>pendingRequests;

    public CommentaryRepository(final Context context)
    {
        if (CommentaryCache.instance == null) {
            synchronized (CommentaryCache.class) {
                if (CommentaryCache.instance == null) {
                    CommentaryCache.instance = new CommentaryCache(context);
                }
            }
        }
        this.dataSource = CommentaryCache.instance;
        this.pendingRequests = new HashMap<String, BehaviorSubject<EventCommentaryFeed>>(0);
        return;
    }

    /**
     * The context matters only on the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static CommentaryRepository getInstance(final Context context)
    {
        if (instance == null) {
            synchronized(CommentaryRepository.class) {
                if(instance == null) {
                    instance = new CommentaryRepository(context);
                }
            }
        }
        return instance;
    }
}

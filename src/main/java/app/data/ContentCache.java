/*
 * Provides one process-wide ContentCache whose database field points at the shared
 * VideoFeedRepository, creating both lazily with double-checked locking. The cache also holds a
 * mutable scroll position that starts at 0.
 */
package app.data;

import android.content.Context;

import app.fensatro.VideoFeedRepository;

/**
 * Lazily created singleton holding the shared {@link VideoFeedRepository}.
 **/
public final class ContentCache {

  public static ContentCache instance;
  public final VideoFeedRepository database;
  public int scrollPosition = 0;

  public ContentCache(final Context context) {
    // The second check inside the lock means that when several callers race, only one repository
    // is built and every cache reuses it.
    if (VideoFeedRepository.instance == null) {
      synchronized (VideoFeedRepository.class) {
        if (VideoFeedRepository.instance == null) {
          VideoFeedRepository.instance = new VideoFeedRepository(context);
        }
      }
    }
    database = VideoFeedRepository.instance;
  }

  public static ContentCache getInstance(final Context context) {
    if (instance == null) {
      synchronized (ContentCache.class) {
        if (instance == null) {
          instance = new ContentCache(context);
        }
      }
    }
    return instance;
  }


}

/*
 * Feeds loaded video lists into a video list screen and writes event records to a local database,
 * depending on which constructor built the instance. As an RxJava Observer, the holder must be a
 * VideoListFragment3: each emitted list replaces the fragment adapter's items, restores the saved
 * scroll position and clears the loading state. As a writer, the holder must be the shared
 * EventDatabase, which insertEvents casts to DatabaseHelper to insert rows into the "Event" table.
 * The holder field is the only state; calling a method meant for the other role fails on its cast.
 */
package app.events;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import database.DatabaseHelper;
import devicedata.Logger;
import eventstore.EventDatabase;
import media.other.scafc.ui.video.VideoListAdapter;
import media.other.scafc.ui.video.VideoListFragment3;
import records.EventRecord;

public final class EventObserver implements Observer<Object> {

    // Fields

    public static volatile EventObserver instance;

    /**
     * Either the list fragment (Observer role) or the shared database instance (insert role); the
     * no-arg constructor leaves it null.
     */
    public Object holder;

    // Constructor

	public EventObserver(Object obj){
        this.holder = obj;
	}

    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both saw
     * null from each creating an EventDatabase, so every instance built here shares one database
     * object.
     */
    public EventObserver(Application app){
        // Shared database helper, created once
        if (EventDatabase.instance == null) {
            synchronized (EventDatabase.class) {
                if (EventDatabase.instance == null) {
                    EventDatabase.instance = new EventDatabase(app, 0);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        this.holder = EventDatabase.instance;
    }

    // Methods

	@Override
	public void onSubscribe(Disposable disposable) {
		// not used
	}

	/**
	 * A non-empty list replaces the adapter's contents wholesale and scrolls back to the stored
	 * position; an empty list only shows the empty view and leaves the previous items in place;
	 * loading is turned off in both cases.
	 */
	@Override
	public void onNext(Object obj) {
        List videosEvent = (List) obj;

        if (videosEvent.size() > 0) {
            VideoListFragment3 videoListFragment = (VideoListFragment3)this.holder;

            VideoListAdapter videoListAdapter = videoListFragment.adapter;
            videoListAdapter.items.clear();
            videoListAdapter.items.addAll(videosEvent);
            videoListAdapter.notifyDataSetChanged();

            videoListFragment.recyclerView.scrollToPosition(videoListFragment.positionStore.scrollPosition);
            videoListFragment.onLoadFinished();
        } else {
            ((VideoListFragment3)this.holder).showEmptyView(true);
        }
        ((VideoListFragment3)this.holder).setLoading(false);
	}

	/**
	 * Only marks the load finished; the adapter is not touched.
	 */
	@Override
	public void onError(Throwable exception) {
		((VideoListFragment3)this.holder).onLoadFinished();
	}

	@Override
	public void onComplete() {
		// not used
	}

	/**
	 * The method lock and the inner synchronized(this) are the same monitor, so concurrent callers
	 * on one instance insert their batches one after another.
	 */
	synchronized public Long insertEvents(ArrayList passEvent) {
        long result = -1;

        synchronized(this){
            SQLiteDatabase db = null;
            try
            {
                DatabaseHelper dbHelper = (DatabaseHelper)this.holder;
                db = dbHelper.getWritableDatabase();
            } catch(Exception e)
            {
                Logger.log("Could not open database");
                Logger.logException(e);
            }

            // Returns -1 when the database could not be opened, and also when the list is empty,
            // since the loop never runs.
            if(db == null) return result;

            // Each record becomes one row stamped with the current time; the result is the row id
            // from the last insert only, or -1 if that insert failed.
            for (EventRecord e: (ArrayList<EventRecord>) passEvent) {
                ContentValues cv = new ContentValues();
                cv.put("json_events", e.json);
                cv.put("date_update", System.currentTimeMillis());
                cv.put("offline_id", e.offlineId);

                // Inserts (adds information to the row)
                result = db.insert("Event", null, cv);
            }
        }

        return result;
    }

    /**
     * Leaves holder null, so neither role works until holder is set.
     */
    @SuppressWarnings("unused")
    public EventObserver(){
    }

}

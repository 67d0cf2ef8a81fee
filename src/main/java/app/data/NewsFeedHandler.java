/*
 * Consumer whose behaviour depends on type. With type 0 the value is a NewsFeed: when it is
 * non-null, the items list is replaced by one NewsFeedItem built with 119 and emitted, and the
 * emitter completes in both cases. Any other type takes the value as a Throwable, emits the items
 * list unchanged and completes, so an error yields the earlier rows instead of a failure.
 */
package app.data;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import app.items.NewsFeedItem;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.NewsFeed;

public final class NewsFeedHandler implements Consumer
{
    public final Object owner;
    public final ArrayList items;
    public final ObservableEmitter emitter;
    public final int type;


    /**
     * The owner must be a QuizController for type 0 and a FeedStoreHolder for any other type, or
     * the cast in accept throws ClassCastException.
     */
    public NewsFeedHandler(Object obj, ArrayList arrayList, ObservableEmitter resultEmitter, int i)
    {
        this.type = i;
        this.owner = obj;
        this.items = arrayList;
        this.emitter = resultEmitter;
    }

    @Override
    public final void accept(Object obj)
    {
        int i = this.type;
        switch (i)
        {
            case 0:
            {
                NewsFeed newsFeed = (NewsFeed) obj;
                if (newsFeed != null)
                {
                    this.items.clear();
                    ((QuizController) this.owner).getClass();
                    NewsFeedItem newsFeedItem = new NewsFeedItem(119);
                    newsFeedItem.data = newsFeed;
                    this.items.add(newsFeedItem);
                    this.emitter.onNext(this.items);
                }
                this.emitter.onComplete();
                return;
            }
            default:
            {
                Throwable th = (Throwable) obj;
                this.items.size();
                ((FeedStoreHolder) this.owner).getClass();
                this.emitter.onNext(this.items);
                this.emitter.onComplete();
            }
        }
    }
}

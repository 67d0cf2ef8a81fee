package app.data;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import app.items.NewsFeedItem;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.NewsFeed;

/**
 * type picks the role. 0 expects a QuizController owner and a NewsFeed; any other value expects a
 * FeedStoreHolder owner and a Throwable.
 */
public final class NewsFeedHandler implements Consumer
{
    public final Object owner;
    public final ArrayList items;
    public final ObservableEmitter emitter;
    public final int type;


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
        ArrayList arrayList = this.items;
        ObservableEmitter emitter = this.emitter;
        switch (i)
        {
            case 0:
            {
                NewsFeed newsFeed = (NewsFeed) obj;
                // A null feed leaves the list untouched, and only c is called.
                if (newsFeed != null)
                {
                    arrayList.clear();
                    ((QuizController) this.owner).getClass();
                    NewsFeedItem newsFeedItem = new NewsFeedItem(119);
                    newsFeedItem.data = newsFeed;
                    arrayList.add(newsFeedItem);
                    emitter.onNext(arrayList);
                }
                emitter.onComplete();
                return;
            }
            default:
            {
                Throwable th = (Throwable) obj;
                arrayList.size();
                ((FeedStoreHolder) this.owner).getClass();
                // On error the current list is passed to a unchanged, and then c is called.
                emitter.onNext(arrayList);
                emitter.onComplete();
            }
        }
    }
}

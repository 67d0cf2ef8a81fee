/*
 * When the incoming list is non-empty, replaces the items list with one ListSectionItem built with
 * 100, null and that list, and emits it; the emitter completes in either case.
 */
package app.data;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.items.ListSectionItem;

public final class TeamListConsumer implements Consumer
{
    public final ArrayList items;
    public final ObservableEmitter emitter;

    public TeamListConsumer(ObservableEmitter resultEmitter, ArrayList arrayList)
    {
        this.items = arrayList;
        this.emitter = resultEmitter;
    }

    @Override
    public final void accept(Object obj) throws Exception
    {
        List list = (List) obj;
        this.items.clear();
        // A null list throws NullPointerException here; an empty one clears items and completes
        // without emitting anything.
        if (list.size() > 0)
        {
            this.items.add(new ListSectionItem(100, null, list));
            this.emitter.onNext(this.items);
        }
        this.emitter.onComplete();
    }
}

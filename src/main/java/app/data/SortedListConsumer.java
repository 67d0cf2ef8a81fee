/*
 * Wraps a non-empty incoming list, sorted with SponsorOrderComparator(1), in one
 * ActivityHolder.ListEntry built with 14 and emits the items list. A null or empty list leaves the
 * previous items in place but still emits them, and this consumer never completes the emitter.
 */
package app.data;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.items.ActivityHolder;
import app.ui2.SponsorOrderComparator;

public final class SortedListConsumer implements Consumer
{
    public final ArrayList items;
    public final ObservableEmitter emitter;

    public SortedListConsumer(ObservableEmitter resultEmitter, ArrayList arrayList)
    {
        this.items = arrayList;
        this.emitter = resultEmitter;
    }

    @Override
    public final void accept(Object obj) throws Exception
    {
        List list = (List) obj;
        if (list != null && list.size() > 0)
        {
            this.items.clear();
            // Sorting changes the incoming list itself, and the entry then keeps that same list.
            Collections.sort(list, new SponsorOrderComparator(1));
            ActivityHolder.ListEntry listEntry = new ActivityHolder.ListEntry(14);
            listEntry.data = list;
            this.items.add(listEntry);
        }
        this.emitter.onNext(this.items);
    }
}

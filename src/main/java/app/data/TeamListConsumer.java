package app.data;

import java.util.ArrayList;
import java.util.List;

import app.items.ListSectionItem;

public final class TeamListConsumer implements F2.d
{
    public final ArrayList items;
    public final M2.d.a_2 emitter;

    public TeamListConsumer(M2.d.a_2 resultEmitter, ArrayList arrayList)
    {
        this.items = arrayList;
        this.emitter = resultEmitter;
    }

    @Override
    public final void accept(Object obj) throws Exception
    {
        List list = (List) obj;
        // The shared items list is cleared even for an empty result. In that case a is skipped,
        // but c is still called.
        this.items.clear();
        if (list.size() > 0)
        {
            this.items.add(new ListSectionItem(100, null, list));
            this.emitter.a(this.items);
        }
        this.emitter.c();
    }
}

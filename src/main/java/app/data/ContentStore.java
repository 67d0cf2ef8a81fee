package app.data;

import android.content.Context;

import java.util.HashMap;

import app.bracket.NewsMapper;
import app.fensatro.BraneNiaRepository;

public final class ContentStore extends NewsMapper
{
    public static ContentStore instance;
    public HashMap cache;
    public final BraneNiaRepository store;

    public ContentStore(Context context)
    {
        // cache starts empty. store is the shared BraneNiaRepository, created with this
        // context on first use only, and the static instance is not set here.
        this.cache = new HashMap(0);
        if (BraneNiaRepository.instance == null)
        {
            synchronized (BraneNiaRepository.class)
            {
                if (BraneNiaRepository.instance == null)
                {
                    BraneNiaRepository.instance = new BraneNiaRepository(context);
                }
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
        }
        this.store = BraneNiaRepository.instance;
    }
}

package app.data;

import java.util.HashMap;
import java.util.List;

import app.adapter.ActivityHolder;
import app.bracket.NewsMapper;

@Deprecated
public abstract class DeprecatedFeedCache extends NewsMapper
{
    /**
     * Null until a subclass sets it; ClubExtraContentFeedStore starts it empty.
     */
    public HashMap<String, r3.a_2<List<ActivityHolder>>> cache;
}

/*
 * Abstract NewsMapper subclass that adds a map from string keys to BehaviorSubjects of
 * ActivityHolder lists.
 */
package app.data;

import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.List;

import app.items.ActivityHolder;
import app.bracket.NewsMapper;

@Deprecated
public abstract class DeprecatedFeedCache extends NewsMapper
{
    public HashMap<String, BehaviorSubject<List<ActivityHolder>>> cache;
}

/*
 * Chooses one SelectableItem by weighted random draw after dropping items whose id or priority is
 * blocked until a future time. Only items sharing the lowest remaining priority compete. The pick
 * for each group of (id, weight) pairs is cached, so the same group later returns the same item.
 */
package app.selection;

import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.media.SelectableItem;

public final class WeightedRandomSelector {

    public final Random random;

    /**
     * Maps an item id to the elapsedRealtime millisecond value at which its block ends.
     */
    public final HashMap blockedIds;

    /**
     * Maps a priority value to its block end time; items are checked by their priority.
     */
    public final HashMap blockedKeys;

    /**
     * Keyed by a group's list of (id, weight) pairs, which compare by content, so equal groups
     * share an entry.
     */
    public final HashMap cachedSelections;

    public WeightedRandomSelector() {
        Random random = new Random();
        cachedSelections = new HashMap();
        this.random = random;
        blockedIds = new HashMap();
        blockedKeys = new HashMap();
    }

    /**
     * Drops entries whose expiry is at or before now; keys are gathered first because removing
     * during entrySet iteration would throw ConcurrentModificationException.
     */
    public static void removeExpired(long now, HashMap map) {
        ArrayList expired = new ArrayList();
        for (Map.Entry entry: (Iterable<Map.Entry>) map.entrySet()) {
            if ((Long) entry.getValue() <= now) {
                expired.add(entry.getKey());
            }
        }
        for (int i = 0; i < expired.size(); i++) {
            map.remove(expired.get(i));
        }
    }

    // Picks by weight among the available items sharing the lowest priority; the pick is cached per group.
    @Nullable
    public final SelectableItem pickWeighted(List<SelectableItem> candidates) {
        SelectableItem selected;
        ArrayList filtered = filterAvailable(candidates);
        // With zero or one available item there is nothing to weigh, so null or that item is
        // returned uncached.
        if (filtered.size() < 2) {
            return Iterables.getFirst(filtered, null);
        }
        // Sorting puts the lowest-priority group first, which the subList below relies on.
        Collections.sort(filtered, new OrderingComparator(0));
        ArrayList weightKeys = new ArrayList();
        int firstPriority = ((SelectableItem) filtered.get(0)).priority;
        for (int index = 0; index < filtered.size(); index++) {
            SelectableItem entry = (SelectableItem) filtered.get(index);
            if (firstPriority == entry.priority) {
                weightKeys.add(new Pair(entry.id, entry.weight));
            }
            else {
                if (weightKeys.size() == 1) {
                    return (SelectableItem) filtered.get(0);
                }
                break;
            }
        }
        SelectableItem nextSelection = (SelectableItem) cachedSelections.get(weightKeys);
        if (nextSelection == null) {
            List weightSubset = filtered.subList(0, weightKeys.size());
            int totalWeight = 0;
            for (int j = 0; j < weightSubset.size(); j++) {
                totalWeight += ((SelectableItem) weightSubset.get(j)).weight;
            }
            // Total weight must be positive, since nextInt rejects zero. Example: weights 2 and 3
            // give total 5; draws 0-1 stay below counter 2 and select the first item, while draws
            // 2-4 select the second.
            int randomWeight = random.nextInt(totalWeight);
            int weightIndex = 0;
            int counter = 0;
            while (true) {
                if (weightIndex >= weightSubset.size()) {
                    selected = (SelectableItem) Iterables.getLast(weightSubset);
                    break;
                }
                selected = (SelectableItem) weightSubset.get(weightIndex);
                counter += selected.weight;
                if (randomWeight >= counter) {
                    weightIndex++;
                }
                else {
                    break;
                }
            }
            cachedSelections.put(weightKeys, selected);
            return selected;
        }
        return nextSelection;
    }

    public final ArrayList filterAvailable(List items) {
        long now = SystemClock.elapsedRealtime();
        removeExpired(now, blockedIds);
        removeExpired(now, blockedKeys);
        ArrayList available = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            SelectableItem entry = (SelectableItem) items.get(i);
            if (!blockedIds.containsKey(entry.id) && !blockedKeys.containsKey(entry.priority)) {
                available.add(entry);
            }
        }
        return available;
    }

}

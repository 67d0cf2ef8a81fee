/*
 * Gives a subtitle whose cues are fixed and shown at every non-negative time, with a single event
 * at time 0. EMPTY is a shared instance with no cues.
 */
package subtitle;

import androidx.media3.common.C;
import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.common.util.Assertions;

import java.util.Collections;
import java.util.List;

public final class StaticSubtitle implements Subtitle {

    public static final StaticSubtitle EMPTY = new StaticSubtitle();

    public final List<Cue> cues;

    public StaticSubtitle(Cue text) {
        this.cues = Collections.singletonList(text);
    }

    public StaticSubtitle() {
        cues = Collections.emptyList();
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return timeUs >= 0 ? cues : Collections.emptyList();
    }

    @Override
    public long getEventTime(int index) {
        Assertions.checkArgument(index == 0);
        return 0;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Before time 0 the next event is index 0. From time 0 on there is no later event, so
        // C.INDEX_UNSET is returned.
        return timeUs < 0 ? 0 : C.INDEX_UNSET;
    }
}

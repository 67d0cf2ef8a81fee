/*
 * Holds decoded cues with their time spans so they can be looked up by playback time. The
 * constructor lays out start and end times in pairs and keeps a sorted copy as the event times.
 * getCues filters the active cues and numbers those without a set line, while the event-time
 * methods expose the sorted array.
 */
package app.webvtt;

import subtitle.Cue;
import subtitle.CueTimeline;

import vtt.WebvttCueInfo;

import util.BuildInfo;
import util.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class WebvttSubtitle implements CueTimeline {

  public final List<WebvttCueInfo> cues;
  public final long[] timeSpans;
  public final long[] eventTimes;

  public WebvttSubtitle(ArrayList<WebvttCueInfo> cues) {
    this.cues = Collections.unmodifiableList(new ArrayList<>(cues));
    // Cue i occupies slots 2i (start) and 2i+1 (end); for example, cues [0,5) and [3,8) give
    // {0,5,3,8}.
    long[] timeSpans = new long[cues.size() * 2];
    this.timeSpans = timeSpans;
    for (int i = 0; i < cues.size(); i++) {
      WebvttCueInfo webvttCueInfo = cues.get(i);
      int i2 = i * 2;
      long[] times = this.timeSpans;
      times[i2] = webvttCueInfo.startTime;
      times[i2 + 1] = webvttCueInfo.endTime;
    }
    long[] eventTimes = this.timeSpans;
    this.eventTimes = Arrays.copyOf(eventTimes, eventTimes.length);
    // Sorting only the copy keeps timeSpans in pairs; in the example, eventTimes becomes
    // {0,3,5,8}.
    Arrays.sort(this.eventTimes);
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    // Cues with a set line are returned first, followed by the numbered ones.
    ArrayList<Cue> cues = new ArrayList<>();
    ArrayList<WebvttCueInfo> unplacedCues = new ArrayList<>();
    for (int i = 0; i < this.cues.size(); i++) {
      // A cue is active when start <= timeUs < end, so at timeUs 5 only the [3,8) cue qualifies.
      if (timeUs >= this.timeSpans[i * 2] && timeUs < this.timeSpans[(i * 2) + 1]) {
        WebvttCueInfo webvttCueInfo = this.cues.get(i);
        Cue cue = webvttCueInfo.cue;
        // A line equal to -Float.MAX_VALUE marks a cue without a set line; such cues are numbered
        // below.
        if (cue.line == -3.4028235E38F) {
          unplacedCues.add(webvttCueInfo);
        }
        else {
          cues.add(cue);
        }
      }
    }
    // Handles the case of automatic line numbering for overlapping cues.
    Collections.sort(unplacedCues, new CueComparator(0));
    for (int i = 0; i < unplacedCues.size(); i++) {
      Cue.Builder buildUpon = unplacedCues.get(i).cue.buildUpon();
      // In start-time order, the earliest active cue gets line -1, the next -2, and so on.
      buildUpon.line = (float) (-1 - i);
      buildUpon.lineType = 1;
      cues.add(buildUpon.build());
    }
    return cues;
  }

  @Override
  public long getEventTime(int eventTimeIndex) {
    // Valid indexes run from 0 to getEventTimeCount() - 1.
    Preconditions.checkArgument(eventTimeIndex >= 0);
    Preconditions.checkArgument(eventTimeIndex < eventTimes.length);
    return eventTimes[eventTimeIndex];
  }

  @Override
  public int getEventTimeCount() {
    return eventTimes.length;
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    long[] times = eventTimes;
    int binarySearch = BuildInfo.binarySearch(times, timeUs, false);
    // An index at or past the end of the array is reported as -1.
    return binarySearch < times.length ? binarySearch : -1;
  }
}

/*
 * Puts three orderings behind one Comparator type, chosen by the mode given at construction. Mode
 * 0 orders WebVTT cues by start time, mode 1 delegates to BaseUrlExclusionList, and any other
 * value orders ranking items. Arguments are cast according to the mode, so the wrong type for a
 * mode throws ClassCastException.
 */
package app.webvtt;

import androidx.media3.exoplayer.dash.BaseUrlExclusionList;
import androidx.media3.exoplayer.dash.manifest.BaseUrl;

import app.ranking.sort.RankingSort;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

import java.util.Comparator;

import vtt.WebvttCueInfo;

public final class CueComparator implements Comparator {

  public final int mode;

  public CueComparator(int mode) {
    this.mode = mode;
  }

  @Override
  public final int compare(Object obj, Object obj2) {
    switch (this.mode) {
      case 0:
        WebvttCueInfo webvttCueInfo = (WebvttCueInfo) obj;
        WebvttCueInfo webvttCueInfo2 = (WebvttCueInfo) obj2;
        return Long.compare(webvttCueInfo.startTime, webvttCueInfo2.startTime);
      case 1:
        return BaseUrlExclusionList.a((BaseUrl) obj, (BaseUrl) obj2);
      default:
        RankingSort.Item item = (RankingSort.Item) obj;
        RankingSort.Item item2 = (RankingSort.Item) obj2;
        // Guava's ComparisonChain stops at the first non-zero comparison. compareFalseFirst puts
        // false before true, so unpinned items sort ahead of pinned ones.
        ComparisonChain compareFalseFirst = ComparisonChain.start().compareFalseFirst(item.pinned, item2.pinned);
        boolean z = false;
        ComparisonChain compareFalseFirst2 = compareFalseFirst.compare(item.priority, item2.priority);
        // Rank uses reversed natural order, so rank 5 sorts before rank 2 when all earlier fields
        // tie.
        ComparisonChain compare = compareFalseFirst2.compareFalseFirst(item.hidden, item2.hidden).compareFalseFirst(item.active, item2.active).compareFalseFirst(item.locked, item2.locked).compare(Integer.valueOf(item.rank), Integer.valueOf(item2.rank), Ordering.natural().reverse());
        ComparisonChain compareFalseFirst3 = compare.compareFalseFirst(item.visible, item2.visible);
        ComparisonChain compareFalseFirst4 = compareFalseFirst3.compareFalseFirst(item.starred, item2.starred);
        // Score serves as a final tie-break only when the left-hand item is both visible and
        // starred.
        if (item.visible && item.starred) {
          z = true;
        }
        if (z) {
          compareFalseFirst4 = compareFalseFirst4.compare(item.score, item2.score);
        }
        return compareFalseFirst4.result();
    }
  }
}

/*
 * Source that also receives events and track selections with an integer argument.
 */
package app.selection;

import app.media.TrackInfo;
import app.ranking.sort.Event;
import app.source.Source;

public interface SelectionListener extends Source {

    void onEvent(Event eventTime);

    void onTrackSelected(TrackInfo audioInfo, int i);

}

/*
 * Binds a match's live state to a set of views: a time label, an in-play layout and a finished
 * layout that are toggled against each other, a status icon and an optional watch widget.
 * bindMatchTime picks one path: a status label from StatusLabels, period id 16 showing the
 * scheduled match time, a listed period id showing a short code, or any other period showing a
 * running minute count from the first sorted Period. setStatusIcon maps a status string to a
 * vector image and is called from the in-play paths.
 */
package app.ui.binding;

import app.fixtures.EventComparator;
import app.source.DateFormatter;
import app.util.views.ViewUtils;

import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.List;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.LiveData;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchInfo;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Period;
import othermedia.android.fensatro_lib.fensatro_widgets.DynamicWatch_small;
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView;

public class MatchBinder extends StatusLabels {

    /**
     * A switch on a String throws NullPointerException for null, so callers pass an empty string
     * instead of null.
     */
    public static void setStatusIcon(ImageView icon, String matchStatus) {
        switch (matchStatus) {
            case "Fixture":
                ViewUtils.setVectorImage(icon, 2131231461, null);
                break;
            case "Cancelled":
                ViewUtils.setVectorImage(icon, 2131231228, null);
                break;
            case "Postponed":
                ViewUtils.setVectorImage(icon, 2131231464, null);
                break;
            case "Suspended":
                ViewUtils.setVectorImage(icon, 2131231465, null);
                break;
            case "Played":
                ViewUtils.setVectorImage(icon, 2131231462, null);
                break;
            case "Playing":
                ViewUtils.setVectorImage(icon, 2131231463, null);
                break;
            case "none":
            // Any unlisted status, including the empty string, gets the same image as Played.
            default:
                ViewUtils.setVectorImage(icon, 2131231462, null);
                break;
        }
    }

    /**
     * Reads only liveData's match details and matchInfo's date; nothing is returned and views are
     * changed in place. fontColor, backgroundColor and borderColor are used only to tint
     * dynamicWatch.
     */
    public static void bindMatchTime(LiveData liveData,
                                     MatchInfo matchInfo,
                                     LabelView matchTimeText,
                                     DynamicWatch_small dynamicWatch,
                                     LabelView finished,
                                     View inPlayLayout,
                                     View finishedLayout,
                                     ImageView status,
                                     int fontColor,
                                     int backgroundColor,
                                     int borderColor) {
        // statusLabel with a short label is non-null only for Cancelled, Postponed, Abandoned and
        // Suspended, so only those statuses show the finished layout with the short code, for
        // example Postponed shows PPND.
        if (liveData.getMatchDetails() != null
                && liveData.getMatchDetails().getMatchStatus() != null
                && statusLabel(liveData.getMatchDetails().getMatchStatus(), true) != null) {
            finished.setText(statusLabel(liveData.getMatchDetails().getMatchStatus(), true));
            inPlayLayout.setVisibility(View.GONE);
            finishedLayout.setVisibility(View.VISIBLE);
            LocalDateTime local = matchInfo.getMatch_Date();
            // The watch is optional and is only set when the match has a date, so a missing date
            // leaves it unchanged.
            if (dynamicWatch != null) {
                if (local != null) {
                    ZonedDateTime zonedDateTime = DateFormatter.toZonedDateTime(local);
                    dynamicWatch.setTime(zonedDateTime);
                    dynamicWatch.setTintColorA(fontColor, backgroundColor, borderColor);
                }
            }
        } else if (liveData.getMatchDetails() == null
                || liveData.getMatchDetails().getPeriodId() == null) {
            // No period information yet — nothing to show
        } else {
            // Reached only when match details exist, no short status label applies and a period id
            // is present.
            Integer periodId = liveData.getMatchDetails().getPeriodId();
            if (periodId != null) {
                // For period 16 the finished layout shows the match date-time as formatted by
                // DateFormatter; with no match date the text and watch are left as they were.
                if (periodId == 16) {
                    inPlayLayout.setVisibility(View.GONE);
                    finishedLayout.setVisibility(View.VISIBLE);
                    LocalDateTime local = matchInfo.getMatch_Date();
                    if (local != null) {
                        finished.setText(DateFormatter.formatTime(local));
                        if (dynamicWatch != null) {
                            ZonedDateTime zonedDateTime = DateFormatter.toZonedDateTime(local);
                            dynamicWatch.setTime(zonedDateTime);
                            dynamicWatch.setTintColorA(fontColor, backgroundColor, borderColor);
                        }
                    }
                } else if (periodId == 5
                        || periodId == 10
                        || periodId == 11
                        || periodId == 12
                        || periodId == 13
                        || periodId == 14) {
                    // These period ids show the in-play layout with a short code instead of a
                    // running minute count.
                    inPlayLayout.setVisibility(View.VISIBLE);
                    finishedLayout.setVisibility(View.GONE);
                    String status_text = "";
                    // Only ids 5 and 10 to 14 reach this switch, so for example id 11 or 14 gives
                    // FT and id 12 gives ETHT.
                    switch (periodId) {
                        case 1:
                            status_text = "FH";
                            break;
                        case 2:
                            status_text = "SH";
                            break;
                        case 3:
                            status_text = "ETFH";
                            break;
                        case 4:
                            status_text = "ETSH";
                            break;
                        case 5:
                            status_text = "PEN";
                            break;
                        case 16:
                            status_text = "KO";
                            break;
                        case 10:
                            status_text = "HT";
                            break;
                        case 11:
                        case 14:
                            status_text = "FT";
                            break;
                        case 12:
                            status_text = "ETHT";
                            break;
                        case 13:
                            status_text = "ETFT";
                            break;
                    }
                    matchTimeText.setText(status_text);
                    // An empty string is passed instead of null so the String switch in
                    // setStatusIcon does not throw.
                    if (liveData.getMatchDetails().getMatchStatus() != null) {
                        setStatusIcon(status, liveData.getMatchDetails().getMatchStatus());
                    } else {
                        setStatusIcon(status, "");
                    }
                } else {
                    // Every other period id shows a running minute count built from the match's
                    // Period list.
                    inPlayLayout.setVisibility(View.VISIBLE);
                    finishedLayout.setVisibility(View.GONE);
                    if (liveData.getMatchDetails() != null
                            && liveData.getMatchDetails().getPeriod() != null) {
                        if (liveData.getMatchDetails().getMatchStatus() != null) {
                            setStatusIcon(status, liveData.getMatchDetails().getMatchStatus());
                        } else {
                            setStatusIcon(status, "");
                        }
                        List<Period> periods = liveData.getMatchDetails().getPeriod();
                        if (periods != null) {
                            // Sorts the list from the match details in place, so callers see the
                            // new order; which period comes first depends on EventComparator.
                            Collections.sort(periods, new EventComparator(1));
                            if (periods.size() > 0) {
                                Period period = periods.get(0);
                                if (period != null) {
                                    int period_offset;
                                    int base;
                                    // base is the match minute at which the period starts and
                                    // period_offset is its normal length; periods 1 to 4 give
                                    // 0/45, 45/45, 90/15 and 105/15.
                                    switch (period.getId()) {
                                        case 1:
                                            base = 0;
                                            period_offset = 45;
                                            break;
                                        case 2:
                                            period_offset = 45;
                                            base = 45;
                                            break;
                                        case 3:
                                            period_offset = 15;
                                            base = 90;
                                            break;
                                        case 4:
                                            period_offset = 15;
                                            base = 105;
                                            break;
                                        default:
                                            // Any other period id returns here, after the layouts
                                            // and icon are set but before the time text is
                                            // written, so the previous text stays.
                                            return;
                                    }
                                    // Uses the period's recorded length when present; otherwise
                                    // counts whole minutes from the period start to now.
                                    Integer minutes = 0;
                                    if (period.getLengthMin() != null) {
                                        minutes = period.getLengthMin();
                                    } else {
                                        ZonedDateTime now = DateFormatter.now();
                                        if (period.getLocalDateTime_start() != null) {
                                            LocalDateTime local = period.getLocalDateTime_start();
                                            ZonedDateTime start = null;
                                            if (local != null) {
                                                // The stored start is taken as UTC before being
                                                // compared with the current time.
                                                ZoneId utcZone = ZoneId.of("UTC");
                                                start = local.atZone(utcZone);
                                            }
                                            if (start != null && now != null) {
                                                try {
                                                    Duration duration = Duration.between(start, now);
                                                    // Integer division drops the partial minute, so 149
                                                    // seconds gives 2 minutes.
                                                    minutes = (int) (duration.getSeconds() / 60);
                                                } catch (Exception e) {
                                                    // If the duration cannot be computed the period
                                                    // counts as zero minutes.
                                                    minutes = 0;
                                                }
                                            }
                                        }
                                    }
                                    int min_display;
                                    int add_display;
                                    // The period's own minutes are compared with
                                    // period_offset. First half: 30 minutes shows 30'; 50 minutes
                                    // shows 45' +5'.
                                    if (minutes <= period_offset) {
                                        // Second half with 30 minutes played: 30 is at most 45, so
                                        // min_display is 30 + 45 = 75 and the text is "75' " with
                                        // a trailing space.
                                        min_display = minutes + base;
                                        add_display = 0;
                                    } else {
                                        // First extra-time period with 20 minutes played: 20
                                        // exceeds 15, so min_display is 90 + 15 = 105 and
                                        // add_display is 5, giving "105' +5'".
                                        min_display = base + period_offset;
                                        add_display = minutes - period_offset;
                                    }
                                    // The space after the minute mark is always written, even when
                                    // no added time follows.
                                    matchTimeText.setText(min_display + "' " +
                                            (add_display != 0 ? "+" + add_display + "'" : ""));
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

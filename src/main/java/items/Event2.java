/*
 * Each fixture-list row is one subclass that fixes its own type code in the constructor, so the
 * code alone tells rows apart. Every match row wraps one Match, the header row carries a title and
 * the ad row carries its ad unit id and section.
 */
package items;

import app.ads.AdSection;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match;

/**
 * One row of a team's fixture list. type picks the row: 1 finished match, 2 current match shown
 * as navigation, 3 upcoming fixture, 4 active (current upcoming) match, 7 month header, 8 ad.
 */
public abstract class Event2 {
    /**
     * Set once in the constructor; every subclass except HeaderItem passes a fixed value.
     */
    public final int type;

    public Event2(int type) {
        this.type = type;
    }

    public static final class FinishedMatchItem extends Event2 {
        public final Match match;

        public FinishedMatchItem(Match match) {
            super(1);
            this.match = match;
        }
    }

    public static final class ContentNavigationData extends Event2 {
        public final Match match;

        public ContentNavigationData(Match match) {
            super(2);
            this.match = match;
        }
    }

    public static final class FixtureMatchEntry extends Event2 {
        public final Match match;

        public FixtureMatchEntry(Match match) {
            super(3);
            this.match = match;
        }
    }

    public static final class ActiveMatchItem extends Event2 {
        public final Match match;

        public ActiveMatchItem(Match match) {
            super(4);
            this.match = match;
        }
    }

    public static final class HeaderItem extends Event2 {
        public String title;

        /**
         * The caller supplies the type here, so a header can be built with 7 or with any other
         * code; title can be changed and stays null until it is assigned.
         */
        public HeaderItem(int type) {
            super(type);
        }
    }

    public static final class AdItem extends Event2 {
        public final String adUnitId;
        public final AdSection section;

        public AdItem(String adUnitId, AdSection section) {
            super(8);
            this.adUnitId = adUnitId;
            this.section = section;
        }
    }
}

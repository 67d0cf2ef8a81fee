/*
 * Models the rows of a match line-up list as subclasses of one abstract row that carries an int
 * code in type. PlayerItem, ContestantItem and OfficialItem fix that code at 2, 3 and 4 in their
 * constructors. Home, Away and SectionItem take the code from the caller. A list consumer can
 * therefore branch on type and then cast to the subclass that holds the row's data.
 */
package model;

import java.util.List;

import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Card;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Contestant;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Goal;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchOfficial;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Player;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Substitute;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.TeamOfficial;

/**
 * One row of a match line-up list: 1 section title, 2 player (with goals, cards, substitution),
 * 3 team, 4 official (team or match official).
 */
public abstract class LineupItem {
    /**
     * Final and set only by the constructor. Home, Away and SectionItem accept any value, so the
     * code alone does not prove which subclass a row is.
     */
    public final int type;

    public LineupItem(int type) {
        this.type = type;
    }

    /** The home side's line-up entry (type 2). */
    public static final class Home extends LineupItem {
        public Home(int type) {
            super(type);
        }
    }

    /** The away side's line-up entry (type 3). */
    public static final class Away extends LineupItem {
        public Away(int type) {
            super(type);
        }
    }

    public static final class SectionItem extends LineupItem {
        /**
         * Not final and not set by the constructor, so it stays null until whoever creates the row
         * assigns it.
         */
        public String title;

        public SectionItem(int type) {
            super(type);
        }
    }

    public static final class PlayerItem extends LineupItem {
        public final Player player;
        public final List<Goal> goals;
        public final List<Card> cards;
        public final Substitute substitute;

        public PlayerItem(Player player, List<Goal> goals, List<Card> cards, Substitute substitute) {
            super(2);
            this.player = player;
            this.goals = goals;
            this.cards = cards;
            this.substitute = substitute;
        }
    }

    public static final class ContestantItem extends LineupItem {
        public final Contestant contestant;

        public ContestantItem(Contestant contestant) {
            super(3);
            this.contestant = contestant;
        }
    }

    public static final class OfficialItem extends LineupItem {
        public final TeamOfficial teamOfficial;
        public final MatchOfficial matchOfficial;

        /**
         * Both slots are stored as given under the one code 4; nothing here requires that only one
         * of them be set.
         */
        public OfficialItem(TeamOfficial teamOfficial, MatchOfficial matchOfficial) {
            super(4);
            this.teamOfficial = teamOfficial;
            this.matchOfficial = matchOfficial;
        }
    }
}

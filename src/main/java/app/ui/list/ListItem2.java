package app.ui.list;

import android.view.View;

import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.entities.players.PrimarySponsor;
import othermedia.android.clubcast_lib.fensatro_database.entities.players.SecondarySponsor;
import othermedia.android.fensatro_lib.fensatro_database.entities.players.Person;

/**
 * A row of the app's lists (players grid, lineup picker, standings). The type is the row's view
 * type: 3 action row, 4 position header, 5 person, 6 secondary sponsors, 7 primary sponsor,
 * 9 divider; other list families pass their own numbers.
 */
public abstract class ListItem2 {
    public int type;

    public ListItem2(int type) {
        this.type = type;
    }

    public int type() {
        return type;
    }

    public int getViewType() {
        return type;
    }

    /** A tappable row (the team selector); divider is the view the team menu anchors to. */
    public static class ActionItem extends ListItem2 {
        public View divider;

        public ActionItem() {
            super(3);
        }
    }

    /** A position header: the position name, or "" for the empty cell that fills a grid row. */
    public static class PositionItem extends ListItem2 {
        public String position;

        public PositionItem(String position) {
            super(4);
            this.position = position;
        }
    }

    /** The header row under its other name: same row as PositionItem. */
    public static class HeaderItem extends PositionItem {
        public HeaderItem() {
            this("");
        }

        public HeaderItem(String text) {
            super(text);
        }

        public void setText(String text) {
            this.position = text;
        }
    }

    public static class DividerItem extends ListItem2 {
        public DividerItem() {
            this(9);
        }

        public DividerItem(int type) {
            super(type);
        }
    }

    /** A player; state 1 marks a player picked in the lineup predictor. */
    public static class PersonItem extends ListItem2 {
        public final Person person;
        public int state;

        public PersonItem(Person person) {
            super(5);
            this.person = person;
        }
    }

    public static class PrimarySponsorItem extends ListItem2 {
        public PrimarySponsor sponsor;

        public PrimarySponsorItem() {
            this(7);
        }

        public PrimarySponsorItem(int type) {
            super(type);
        }
    }

    /** The primary sponsor row under its other name. */
    public static class SponsorItem extends PrimarySponsorItem {
        public SponsorItem(int type) {
            super(type);
        }
    }

    public static class SecondarySponsorItem extends ListItem2 {
        public final List<SecondarySponsor> sponsors;

        public SecondarySponsorItem(List<SecondarySponsor> sponsors) {
            super(6);
            this.sponsors = sponsors;
        }
    }

    /** The secondary sponsors row under its other name. */
    public static class SecondarySponsorsItem extends SecondarySponsorItem {
        public SecondarySponsorsItem(List<SecondarySponsor> sponsors) {
            super(sponsors);
        }
    }

    /** The contestants (ranking results) a standings section shows. */
    public static class ContestantFilter extends ListItem2 {
        public List<?> contestants;

        public ContestantFilter() {
            this(2);
        }

        public ContestantFilter(int type) {
            super(type);
        }

        public List<?> getContestants() {
            return contestants;
        }

        public void setContestants(List<?> contestants) {
            this.contestants = contestants;
        }
    }
}

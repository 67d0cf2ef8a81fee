package app.items;

import java.util.List;

import app.ui.list.ListItem2;
import items.Event2;
import x5.ArticleNavigationPayload;

/**
 * A row of the home, fixtures and match-centre lists; its type tells the navigation screen what
 * a tap on it opens (1 article, 2 content with a match, 3 upcoming match, 4 fixture, 5 live or
 * finished match, 7 standings group, 10 nothing, 14 list block, 27 lineup). Payload classes of
 * other packages extend it with their own type numbers.
 */
public abstract class ActivityHolder extends ListItem2 {

    public ActivityHolder(int type) {
        super(type);
    }

    public static class ArticleNavigationAction extends ActivityHolder {
        public final ArticleNavigationPayload article;

        public ArticleNavigationAction(ArticleNavigationPayload article) {
            super(1);
            this.article = article;
        }
    }

    public static class ContentNavigationAction extends ActivityHolder {
        public final Event2.ContentNavigationData data;

        public ContentNavigationAction(Event2.ContentNavigationData data) {
            super(2);
            this.data = data;
        }
    }

    public static class UpcomingViewModel extends ActivityHolder {
        public final Event2.ActiveMatchItem item;

        public UpcomingViewModel(Event2.ActiveMatchItem item) {
            super(3);
            this.item = item;
        }
    }

    public static class FixtureViewModel extends ActivityHolder {
        public final Event2.FixtureMatchEntry item;

        public FixtureViewModel(Event2.FixtureMatchEntry item) {
            super(4);
            this.item = item;
        }
    }

    public static class LiveMatchViewModel extends ActivityHolder {
        public final Event2.FinishedMatchItem item;

        public LiveMatchViewModel(Event2.FinishedMatchItem item) {
            super(5);
            this.item = item;
        }
    }

    /** A standings group: the tournament it opens and the rankings it shows. */
    public static class GroupEntry extends ActivityHolder {
        public String tournamentId;
        public String groupId;
        public ListItem2.ContestantFilter filter;

        public GroupEntry() {
            this(7);
        }

        public GroupEntry(int type) {
            super(type);
        }

        public String getTournamentId() {
            return tournamentId;
        }

        public void setTournamentId(String tournamentId) {
            this.tournamentId = tournamentId;
        }

        public ListItem2.ContestantFilter getFilter() {
            return filter;
        }

        public void setFilter(ListItem2.ContestantFilter filter) {
            this.filter = filter;
        }
    }

    public static class EmptyNavigationAction extends ActivityHolder {
        public EmptyNavigationAction() {
            super(10);
        }
    }

    /** A block that shows a whole list (sponsors and the like). */
    public static class ListEntry extends ActivityHolder {
        public List<?> data;

        public ListEntry(int type) {
            super(type);
        }
    }

    /** The lineup link of a match: the match it opens. */
    public static class LineupNavigationAction extends ActivityHolder {
        public String matchId;

        public LineupNavigationAction(int type) {
            super(type);
        }
    }
}

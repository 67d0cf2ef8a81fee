/*
 * Loads a team's players through the shared LocalConfigStore and exposes them as list items
 * through a subject. getPlayersWithSponsors hands the store a listener and returns the subject at
 * once. getStateList turns each loaded feed into an optional primary sponsor row, then position
 * headers padded into pairs with the people under them, then an optional secondary sponsors row.
 * Errors re-emit the current list, and completion completes the subject. getInstance creates one
 * repository, and the constructor creates the store only if none exists.
 */
package app.data;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.callbacks3.PlayerCache2;
import app.fensatro.LocalConfigStore;
import io.reactivex.subjects.BehaviorSubject;
import app.ui.list.ListItem2;

import othermedia.android.fensatro_lib.fensatro_database.entities.players.Person;
import othermedia.android.clubcast_lib.fensatro_database.entities.players.PlayersFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.players.PrimarySponsor;
import othermedia.android.clubcast_lib.fensatro_database.entities.players.SecondarySponsor;

final public class PlayersRepository
{
    //the static repository instance
    public static PlayersRepository instance = null;

    //the current storage controller
    public final LocalConfigStore cache;

    public PlayersRepository(final Context context)
    {
        ContestantCache.InstanceProvider.get(context);
        new HashMap<>(0);
        if (LocalConfigStore.instance == null) {
            synchronized (LocalConfigStore.class) {
                if (LocalConfigStore.instance == null) {
                    LocalConfigStore.instance = new LocalConfigStore(context);
                }
            }
        }
        this.cache = LocalConfigStore.instance;
        return;
    }

    /**
     * The context matters only on the first call; later callers get the existing repository.
     */
    public static PlayersRepository getInstance(final Context context) {
        if (PlayersRepository.instance == null) {
            synchronized (PlayersRepository.class) {
                if (PlayersRepository.instance == null) {
                    PlayersRepository.instance = new PlayersRepository(context);
                }
            }
        }
        return PlayersRepository.instance;
    }


    @SuppressLint("CheckResult")
    public BehaviorSubject<List<ListItem2>> getPlayersWithSponsors(final String teamId)
    {

        // A new subject is made on each call, so each caller gets its own stream; as a
        // BehaviorSubject it hands the latest list to a subscriber that joins after a load.
        final BehaviorSubject localSubject = BehaviorSubject.create();

        final ArrayList teamPlayers = new ArrayList(0);

        teamPlayers.clear();

        final PlayerCache2.PlayersListener feedListener;

        {
            feedListener = new PlayerCache2.PlayersListener()
            {
                @Override
                public void onLoaded(final PlayersFeed feed)
                {
                    // The same list object is cleared and refilled on each load, so anyone holding
                    // an earlier emission sees the new contents.
                    teamPlayers.clear();

                    final List<ListItem2> updatedList = getStateList(feed);
                    teamPlayers.addAll(updatedList);
                    localSubject.onNext(teamPlayers);
                    return;
                }

                @Override
                public void onComplete() {
                    localSubject.onComplete();
                }

                @Override
                public void onError() {
                    // On error the current list, possibly empty, is emitted again and the subject
                    // stays open.
                    localSubject.onNext(teamPlayers);
                }
            };
        }

        // The subject is returned right after the listener is registered; a subscriber that
        // arrives after a load still gets the latest list.
        cache.loadTeam(teamId, feedListener);
        return localSubject;
    }

    /**
     * Builds rows in order: the primary sponsor, then for each run of equal position names a
     * header pair and that run's people, then the secondary sponsors. A null feed or null person
     * list gives an empty list.
     */
    private ArrayList<ListItem2> getStateList(final PlayersFeed feed) {
        ArrayList<ListItem2> teamStandings = new ArrayList<ListItem2>(0);

        if (feed != null && feed.getPerson()!=null) {
            List<Person> players = feed.getPerson();

            String lastHeaderText = "";
            String headerText = "";
            // Sponsors come only from the first player's team, and the primary row is added only
            // when both its link and its 2x uri are set.
            if (players!=null && players.size()>0){
                Person firstPlayer = players.get(0);
                if (firstPlayer !=null && firstPlayer.getFieldCcTeam()!=null && firstPlayer.
                        getFieldCcTeam().getPrimarySponsor()!=null){
                    PrimarySponsor primarySponsor = firstPlayer.getFieldCcTeam().getPrimarySponsor();
                    if (primarySponsor.getLink()!=null && primarySponsor.getUri2x()!=null){
                        ListItem2.SponsorItem sponsorItem = new ListItem2.SponsorItem(7);
                        sponsorItem.sponsor = primarySponsor;
                        teamStandings.add(sponsorItem);
                    }

                }
            }

            // Players are neither filtered nor sorted here, so a position that reappears after
            // another one gets a second header; a null player entry throws.
            for (int i = 0; i < players.size(); i++) {
                Person player = players.get(i);
                // A missing or empty position name is grouped under 'other'.
                headerText = (player.getFieldCcPlayerPosition() != null && player.getFieldCcPlayerPosition().getName() != null &&
                        !player.getFieldCcPlayerPosition().getName().isEmpty() ? player.getFieldCcPlayerPosition().getName().trim() : "other");
                // A divider goes in first when the count is odd, so every header pair starts at an
                // even index. Example: with a primary sponsor the size is 1, so the first header
                // gets a divider and the list reaches 4. Two goalkeepers then bring it to 6, and
                // the next header pair is added directly; three goalkeepers would leave 7 and add
                // a divider first.
                if (!lastHeaderText.equals(headerText)) {
                    //add row item to the beginning or when
                    //we are at an odd number of items in the item list
                    if (teamStandings.size() == 0) {
                        teamStandings.add(new ListItem2.HeaderItem(headerText));
                        teamStandings.add(new ListItem2.HeaderItem(""));
                    } else if (teamStandings.size() % 2 == 1) {
                        teamStandings.add(new ListItem2.DividerItem(9));
                        teamStandings.add(new ListItem2.HeaderItem(headerText));
                        teamStandings.add(new ListItem2.HeaderItem(""));//add extra first cell to fit grid2
                    } else {
                        teamStandings.add(new ListItem2.HeaderItem(headerText));
                        teamStandings.add(new ListItem2.HeaderItem(""));//one empty cell
                    }
                    lastHeaderText = headerText;
                }
                teamStandings.add(new ListItem2.PersonItem(player));
            }
            // The secondary sponsors row is appended last, only when the first player's team lists
            // at least one.
            if (players.size() > 0) {
                Person firstPlayer = players.get(0);
                if (firstPlayer != null && firstPlayer.getFieldCcTeam() != null && firstPlayer.
                        getFieldCcTeam().getSecondarySponsors() != null && firstPlayer.getFieldCcTeam().
                        getSecondarySponsors().size() > 0) {
                    List<SecondarySponsor> secondarySponsors = firstPlayer.getFieldCcTeam().getSecondarySponsors();
                    teamStandings.add(new ListItem2.SecondarySponsorsItem(secondarySponsors));
                }
            }
        }
        return teamStandings;
    }


}

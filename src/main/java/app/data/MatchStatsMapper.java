/*
 * Builds the lineup screen rows from a StatsFeed and passes them to a FeedManager.FeedListener.
 * Contestants are indexed by external id, goals by scorer id, cards by player id, and
 * substitutions under both the off and the on player ids. Each lineup then adds a team header, its
 * players with their goals, cards and substitution, a Substitutes header before the first
 * substitute, and its team officials. Match officials follow under their own header. onError
 * passes on only the message, and onSubscribe and onComplete do nothing.
 */
package app.data;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import model.LineupItem;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Card;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Contestant;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Goal;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.LineUp;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchOfficial;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Player;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.StatsFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Substitute;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.TeamOfficial;

public final class MatchStatsMapper implements Observer
{
    public final FeedManager manager;
    public final FeedManager.FeedListener listener;

    public MatchStatsMapper(FeedManager feedManager, FeedManager.FeedListener feedListener)
    {
        this.manager = feedManager;
        this.listener = feedListener;
    }

    @Override
    public final void onNext(Object obj)
    {
        StatsFeed statsFeed = (StatsFeed) obj;
        this.manager.getClass();
        // Collects every row in display order and is passed to onResults even when it is empty.
        ArrayList arrayList = new ArrayList(0);
        // Maps from ids to each player's events; they are filled before the lineups are walked so
        // that every player row can attach its own goals, cards and substitution.
        HashMap goalsByPlayer = new HashMap(0);
        HashMap cardsByPlayer = new HashMap(0);
        HashMap substitutesByPlayer = new HashMap(0);
        HashMap contestantsById = new HashMap(0);
        // Without match info or contestants no rows are built, even when live data exists, and
        // onResults receives an empty list.
        if (statsFeed.getMatchInfo() != null && statsFeed.getMatchInfo().getContestant() != null)
        {
            List<Contestant> contestant = statsFeed.getMatchInfo().getContestant();
            for (int i = 0; i < contestant.size(); i++)
            {
                Contestant team = contestant.get(i);
                String position = team.getPosition();
                String externalId = team.getExternalId();
                // Contestants are stored under their external id even when it is null, and a later
                // duplicate id replaces the earlier entry.
                contestantsById.put(externalId, team);
                if (position != null && externalId != null)
                {
                    position.equals("home");
                }
            }

            if (statsFeed.getLiveData() != null && statsFeed.getLiveData().getGoal() != null)
            {
                List<Goal> goal = statsFeed.getLiveData().getGoal();
                for (int i = 0; i < goal.size(); i++)
                {
                    Goal goalEvent = goal.get(i);
                    String scorerId = goalEvent.getScorerId();
                    // Example: two goals by scorer p7 and one by p9 give p7 mapped to [g1, g2] and
                    // p9 to [g3], in feed order.
                    if (goalsByPlayer.containsKey(scorerId))
                    {
                        ((List) goalsByPlayer.get(scorerId)).add(goalEvent);
                    }
                    else
                    {
                        ArrayList goals = new ArrayList(0);
                        goals.add(goalEvent);
                        goalsByPlayer.put(scorerId, goals);
                    }
                }

            }

            if (statsFeed.getLiveData() != null && statsFeed.getLiveData().getCard() != null)
            {
                List<Card> card = statsFeed.getLiveData().getCard();
                for (int i = 0; i < card.size(); i++)
                {
                    Card cardEvent = card.get(i);
                    String playerId = cardEvent.getPlayerId();
                    // Cards are grouped per player the same way as goals, keyed by getPlayerId.
                    if (cardsByPlayer.containsKey(playerId))
                    {
                        ((List) cardsByPlayer.get(playerId)).add(cardEvent);
                    }
                    else
                    {
                        ArrayList cards = new ArrayList(0);
                        cards.add(cardEvent);
                        cardsByPlayer.put(playerId, cards);
                    }
                }
            }
            if (statsFeed.getLiveData() != null && statsFeed.getLiveData().getSubstitute() != null)
            {
                List<Substitute> substitute = statsFeed.getLiveData().getSubstitute();
                for (int i = 0; i < substitute.size(); i++)
                {
                    Substitute substitution = substitute.get(i);
                    // One Substitute is stored under both ids, so the player going off and the
                    // player coming on both show it; a player in two substitutions keeps only the
                    // later one.
                    substitutesByPlayer.put(substitution.getPlayerOffId(), substitution);
                    substitutesByPlayer.put(substitution.getPlayerOnId(), substitution);
                }
            }
            if (statsFeed.getLiveData() != null && statsFeed.getLiveData().getLineUp() != null)
            {
                List<LineUp> lineUp = statsFeed.getLiveData().getLineUp();
                for (int i = 0; i < lineUp.size(); i++)
                {
                    LineUp teamLineUp = lineUp.get(i);
                    // Lineups are matched to contestants by comparing the contestant id with the
                    // external-id keys; with no match there is no team header and the players get
                    // an empty contestant id.
                    Contestant lineUpTeam = (Contestant) contestantsById.get(teamLineUp.getContestantId());

                    ArrayList lineUpItems = new ArrayList(0);
                    // Stays "" when the team is unknown or has no external id, and is copied onto
                    // every player of this lineup.
                    String contestantId = "";
                    if (lineUpTeam != null)
                    {
                        LineupItem.ContestantItem teamHeader = new LineupItem.ContestantItem(lineUpTeam);
                        lineUpItems.add(teamHeader);
                        if (lineUpTeam.getExternalId() != null)
                        {
                            contestantId = lineUpTeam.getExternalId();
                        }
                    }

                    int j = 0;
                    // Expects a non-null player list and non-null positions; a null list or a null
                    // position throws NullPointerException in the loop below.
                    List<Player> player = teamLineUp.getPlayer();
                    // The substitutes header is added once, before the first substitute
                    boolean substitutesHeaderAdded = false;
                    while (j < player.size())
                    {
                        Player playerEntry = player.get(j);
                        String playerPosition = playerEntry.getPosition();
                        String playerId = playerEntry.getPlayerId();
                        // hasBio is true when the FeedManager's LocalConfigStore returns a person
                        // for the id; this changes the feed's own Player objects.
                        playerEntry.setHasBio(this.manager.cache.getPerson(playerId) != null);
                        playerEntry.setContestant_id(contestantId);
                        // Players stay in feed order, so the header goes before the first
                        // substitute, and any later player of another position also appears under
                        // it.
                        if (playerPosition.equals("Substitute") && !substitutesHeaderAdded)
                        {
                            substitutesHeaderAdded = true;
                            LineupItem.SectionItem sectionHeader = new LineupItem.SectionItem(1);
                            sectionHeader.title = "Substitutes";
                            lineUpItems.add(sectionHeader);
                        }
                        // Ids with no entries give null goals, cards or substitution, which are
                        // passed to PlayerItem as they are.
                        List playerGoals = (List) goalsByPlayer.get(playerId);
                        List playerCards = (List) cardsByPlayer.get(playerId);
                        Substitute playerSubstitution = (Substitute) substitutesByPlayer.get(playerId);
                        LineupItem.PlayerItem playerRow = new LineupItem.PlayerItem(playerEntry, playerGoals, playerCards, playerSubstitution);
                        lineUpItems.add(playerRow);
                        ++j;
                    }

                    // Team officials follow the players of the same lineup, with null in the
                    // match-official slot.
                    if (teamLineUp.getTeamOfficial() != null)
                    {
                        List<TeamOfficial> teamOfficial = teamLineUp.getTeamOfficial();
                        for (int k = 0; k < teamOfficial.size(); k++)
                        {
                            TeamOfficial official = teamOfficial.get(k);
                            LineupItem.OfficialItem officialRow = new LineupItem.OfficialItem(official, null);
                            lineUpItems.add(officialRow);
                        }
                    }
                    // Each team's rows are appended as one block, giving team header, players and
                    // officials, then the next team.
                    arrayList.addAll(lineUpItems);
                }
            }
            if (statsFeed.getLiveData() != null && statsFeed.getLiveData().getMatchDetailsExtra() != null && statsFeed.getLiveData().getMatchDetailsExtra().getMatchOfficial() != null)
            {
                List<MatchOfficial> matchOfficial = statsFeed.getLiveData().getMatchDetailsExtra().getMatchOfficial();

                int count = matchOfficial.size();
                // The header is added only when there is at least one match official; an empty
                // list adds nothing.
                if (count > 0)
                {
                    LineupItem.SectionItem officialsHeader = new LineupItem.SectionItem(1);
                    officialsHeader.title = "Match Officials";
                    arrayList.add(officialsHeader);
                }
                for (int i = 0; i < matchOfficial.size(); i++)
                {
                    MatchOfficial official = matchOfficial.get(i);
                    // The team-official slot is null here, the reverse of the team-official rows
                    // above.
                    LineupItem.OfficialItem officialRow = new LineupItem.OfficialItem(null, official);
                    arrayList.add(officialRow);
                }
            }

        }
        // Called once for each StatsFeed, on whichever thread delivers onNext.
        this.listener.onResults(arrayList);
    }

    @Override
    public final void onSubscribe(Disposable disposable)
    {
    }

    @Override
    public final void onComplete()
    {
    }

    @Override
    public final void onError(Throwable th)
    {
        // Only the message reaches the listener, and Throwable.getMessage can return null.
        this.listener.onFailure(th.getMessage());
    }
}

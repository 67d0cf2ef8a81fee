/*
 * Turns a loaded players feed into person list items and pushes them into a subject. onLoaded
 * rebuilds the caller's list from scratch and emits it; onError re-emits whatever the list holds;
 * onComplete completes the subject. The list and subject are passed in by the creator, which holds
 * the same references and sees every change.
 */
package app.data;

import java.util.ArrayList;
import java.util.List;

import app.callbacks3.PlayerCache2;
import io.reactivex.subjects.BehaviorSubject;
import app.ui.list.ListItem2;

import othermedia.android.fensatro_lib.fensatro_database.entities.players.Person;
import othermedia.android.clubcast_lib.fensatro_database.entities.players.PlayersFeed;

public final class PlayersFeedObserver implements PlayerCache2.PlayersListener
{
    public final PlayerRepository owner;

    /**
     * Owned by the caller and shared by reference; each load clears and refills this same list, so
     * the subject always emits one list object.
     */
    public final ArrayList players;

    public final BehaviorSubject callback;

    public PlayersFeedObserver(
            final PlayerRepository player,
            final ArrayList players,
            final String teamId,
            final BehaviorSubject callback)
    {
        this.owner = player;
        this.players = players;
        this.callback = callback;
        return;
    }


    @Override
    public void onLoaded(final PlayersFeed feed)
    {
        // Cleared before the new items are built, so a feed with no person list emits an empty
        // list rather than the previous players.
        this.players.clear();
        final ArrayList<ListItem2> updatedList = new ArrayList<ListItem2>(0);
        if (feed != null && feed.getPerson() != null) {
            List<Person> people = feed.getPerson();
            String lastHeaderText = "";
            for (int i = 0; i < people.size(); i++) {
                Person player = people.get(i);
                if (player != null && player.getFieldCcPlayerPosition() != null
                        && player.getFieldCcPlayerPosition().getName() != null) {
                    // Names must match exactly and case-sensitively, so 'goalkeeper' or
                    // 'Goalkeeper ' is dropped; for a matching position the flag is read with no
                    // null check.
                    String position = player.getFieldCcPlayerPosition().getName();
                    //only squad positions, skipping players out on loan
                    if ((position.equals("Goalkeeper") || position.equals("Defender") || position.equals("Midfielder")
                            || position.equals("Attacker")) && !player.getField_cc_player_flag().contains("out_for_loan")) {
                        String headerText = (player.getFieldCcPlayerPosition() != null
                                && player.getFieldCcPlayerPosition().getName() != null
                                && !player.getFieldCcPlayerPosition().getName().isEmpty()
                                ? player.getFieldCcPlayerPosition().getName().trim() : "other");
                        if (!lastHeaderText.equals(headerText)) {
                            lastHeaderText = headerText;
                        }
                        updatedList.add(new ListItem2.PersonItem(player));
                    }
                }
            }
        }
        // The refilled shared list itself is emitted, not a copy.
        this.players.addAll(updatedList);
        this.callback.onNext(this.players);
        return;
    }

    @Override
    public void onComplete()
    {
        this.callback.onComplete();
        return;
    }

    /**
     * A failed load re-emits the current list instead of signalling an error, and the subject
     * stays open for later loads.
     */
    @Override
    public void onError()
    {
        this.callback.onNext(this.players);
        return;
    }
}

/*
 * Turns a fetched Match into poll rows for an emitter. Each PollData in the match info is copied
 * field by field into a FieldCcContentReference. The caller's shared items list is then cleared
 * and refilled: type cc_player_poll gives a PlayerPollItem built with 132 and cc_polls gives a
 * PollItem, while other or null types are dropped. The list is emitted only when it is non-empty,
 * and the emitter is completed on every call.
 */
package app.data;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.items.PlayerPollItem;
import app.items.PollItem;
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match;
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollData;

public final class MatchPollsConsumer implements Consumer
{
    public final QuizController controller;
    public final ArrayList items;
    public final ObservableEmitter emitter;

    public MatchPollsConsumer(QuizController quizController, ArrayList arrayList, ObservableEmitter resultEmitter)
    {
        this.controller = quizController;
        this.items = arrayList;
        this.emitter = resultEmitter;
    }

    @Override
    public final void accept(Object obj) throws Exception
    {
        Match match = (Match) obj;

        this.controller.getClass();

        int i2 = 0;

        ArrayList arrayList = new ArrayList(0);

        // A null match, null match info or null poll list leaves the copy list empty, so items is
        // cleared, nothing is emitted and the stream still completes.
        if (match != null && match.getMatchInfo() != null && match.getMatchInfo().getPolls() != null)
        {
            List<PollData> polls = match.getMatchInfo().getPolls();
            for (int i = 0; i < polls.size(); i++)
            {
                PollData poll = polls.get(i);

                FieldCcContentReference reference = new FieldCcContentReference();
                reference.setChanged(poll.getChanged());
                reference.setCreated(poll.getCreated());
                reference.setFieldCcPollsChoices(poll.getFieldCcPollsChoices());
                reference.setFieldCcPollsExpireTime(poll.getFieldCcPollsExpireTime());
                reference.setFieldCcStatus(poll.getFieldCcStatus());
                reference.setPollResults(poll.getPollCCResults());
                reference.setFieldNewsDate(poll.getFieldNewsDate());
                reference.setFixture_id_List(poll.getFixture_id_List());
                reference.setNid(poll.getNid());
                reference.setTitle(poll.getTitle());
                reference.setType(poll.getType());
                arrayList.add(reference);
            }

        }

        // items belongs to the caller and is reused across calls, so clearing it before the refill
        // keeps only this match's polls in the emitted list.
        this.items.clear();
        while (i2 < arrayList.size())
        {
            FieldCcContentReference pollReference = (FieldCcContentReference) arrayList.get(i2);
            if (pollReference.getType() != null && pollReference.getType().equals("cc_player_poll"))
            {
                PlayerPollItem playerPoll = new PlayerPollItem(132);
                playerPoll.data = pollReference;
                this.items.add(playerPoll);
            }
            else if (pollReference.getType() != null && pollReference.getType().equals("cc_polls"))
            {
                PollItem pollItem = new PollItem(pollReference);
                this.items.add(pollItem);
            }
            ++i2;
        }

        // Example: polls of type cc_polls and an unknown type give one PollItem, which is emitted;
        // two polls of unknown type give no onNext, only completion.
        if (this.items.size() > 0)
        {
            this.emitter.onNext(this.items);
        }
        this.emitter.onComplete();
    }
}

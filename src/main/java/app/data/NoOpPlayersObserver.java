/*
 * A players listener whose load, complete and error callbacks all return at once, so nothing is
 * done with any result it receives.
 */
package app.data;

import app.callbacks3.PlayerCache2;

import othermedia.android.clubcast_lib.fensatro_database.entities.players.PlayersFeed;

public final class NoOpPlayersObserver implements
        PlayerCache2.PlayersListener
{
    public NoOpPlayersObserver(){}

    @Override
    public void onLoaded(final PlayersFeed result) {return;}

    @Override
    public void onComplete()
    {
        return;
    }


    @Override
    public void onError() { return;}
}

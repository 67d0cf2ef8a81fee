/*
 * Holds the shared MatchPageCache and MatchSessionCache behind one lazily created repository, and
 * supplies a comparator that orders list items by their match date-time. The constructor creates
 * each cache under its class lock only when it is missing, and getInstance does the same for the
 * repository. The comparator pulls a Match out of either a MatchItem or a FixtureItem by type code
 * and compares the getLocalDateTime_UTC values.
 */
package app.data;

import java.util.Comparator;

import media.other.scafc.ui.scorePredictors.MatchPredictorListActivity;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match;

import app.ui.items.FixtureItem;
import app.ui.items.MatchItem;
import app.items.ActivityHolder;

final public class MatchRepository
{
    //the static repository instance
    public static MatchRepository instance = null;

    //the current storage controller
    public final MatchPageCache predictorCache;
    public final MatchSessionCache fixtureCache;

    /**
     * Both caches are built from this activity only if their shared instance is still null, so an
     * activity passed later does not replace them.
     */
    public MatchRepository(final MatchPredictorListActivity context)
    {
        if (MatchPageCache.instance == null) {
            synchronized (MatchPageCache.class) {
                if (MatchPageCache.instance == null) {
                    MatchPageCache.instance = new MatchPageCache(context);
                }
            }
        }
        predictorCache = MatchPageCache.instance;
        if (MatchSessionCache.instance == null) {
            synchronized (MatchSessionCache.class) {
                if (MatchSessionCache.instance == null) {
                    MatchSessionCache.instance = new MatchSessionCache(context);
                }
            }
        }
        fixtureCache = MatchSessionCache.instance;
        return;
    }

    public static MatchRepository getInstance(final MatchPredictorListActivity context) {
        if (instance == null) {
            synchronized (MatchRepository.class) {
                if (instance == null) {
                    instance = new MatchRepository(context);
                }
            }
        }
        return instance;
    }

    public static final class MatchDateComparator implements Comparator{
        /**
         * The comparator keeps no state, so this one instance can serve every sort.
         */
        public static final MatchDateComparator instance = new MatchDateComparator();

        @Override
        public int compare(final Object o11, final Object o22) {

            ActivityHolder s1 = (ActivityHolder) o11;
            ActivityHolder s2 = (ActivityHolder) o22;

            Match m11 = null;
            Match m22 = null;

            // A holder of type 126 is cast to MatchItem and one of type 123 to FixtureItem; a null
            // holder or any other type leaves the match null.
            if (s1!=null && s1.type == 126){
                m11 = ((MatchItem) s1).match;
            }else
                if (s1!=null && s1.type == 123){
                    m11 = ((FixtureItem) s1).match;
            }

            if (s2!=null && s2.type == 126){
                m22 = ((MatchItem) s2).match;
            }else
                if (s2!=null && s2.type == 123){
                    m22 = ((FixtureItem) s2).match;
            }

            // Stays null when either holder has no match date, which makes the pair compare
            // equal.
            Integer result = null;
            // Every link in both chains is null-checked, so a missing match, match info or date
            // never throws. Otherwise compareTo orders by that value, so an item whose date
            // compares lower sorts first.
            if (m11!=null && m11.getMatchInfo()!=null && m11.getMatchInfo().getLocalDateTime_UTC()!=null
                    && m22!=null && m22.getMatchInfo()!=null && m22.getMatchInfo().getLocalDateTime_UTC()!=null){
                result = m11.getMatchInfo().getLocalDateTime_UTC().
                    compareTo(m22.getMatchInfo().getLocalDateTime_UTC());
            }
            return result !=null?result:0;
        }
    }



}

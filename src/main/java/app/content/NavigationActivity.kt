/*
 * Base activity that turns callbacks from list rows, targeting checks and the match and player
 * fragments into screen changes, each by starting an activity with string-keyed extras.
 * handleNavigation dispatches on the ActivityHolder's numeric type, casts the action to the class
 * paired with that number and pulls an id or path alias from it. Several branches end in
 * openMatchCentre or openNewsCarousel. A branch starts nothing when the id or path it needs is
 * null, and type numbers with no branch are silently ignored. onItemSelected handles only news
 * category rows and hands every other item to the inherited implementation.
 */
package app.content

import android.content.Intent
import android.util.Log
import app.config2.TeamMapping
import app.fixtures.ListItem
import media.other.scafc.ui.news.news_category.NewsCategoryActivity
import othermedia.android.fensatro_lib.fensatro_database.entities.news.NewsCategoryFeed
import app.ui.components.RowViewHolder
import app.feed2.ResultDialogs
import app.items.ActivityHolder
import app.targeting.TargetingActionListener
import app.targeting.TargetingClickListener
import app.targeting.TargetingView
import app.ui.list.ListItem2
import media.other.scafc.ui.fixtures.FixturesListActivity
import media.other.scafc.ui.leagueTable.league_carousel.LeagueCarouselActivity
import media.other.scafc.ui.lineup.LineupListActivity
import media.other.scafc.ui.live_scores.MatchesActivity
import media.other.scafc.ui.live_scores.MatchesFragment
import media.other.scafc.ui.match_centre.MatchcentreActivity
import media.other.scafc.ui.news.news_carousel.NewsCarouselActivity
import media.other.scafc.ui.players.PlayersFragment
import media.other.scafc.ui.players.TeamActivity
import media.other.scafc.ui.players.profile.ProfileActivity
import media.other.scafc.ui.quiz.QuizActivity
import media.other.scafc.ui.taxonomy.TaxonomyContentActivity
import othermedia.android.clubcast_lib.fensatro_adapters_support.Item_news_item
import othermedia.android.fensatro_lib.fensatro_database.entities.braneNiaFeed.FieldCcTaxonomyTerm
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcTargetingResult
import app.data.ContestantRegistry
import x5.ArticleNavigationPayload
import x5.ContentNavigationPayload
import app.navigation.FixturesNavigationPayload
import x5.NewsNavigationPayload
import x5.QuizEvent
import app.navigation.TeamNavigationPayload

open class NavigationActivity : RowViewHolder(), TargetingView, TargetingActionListener, TargetingClickListener, BlueBirdsListListener, ContentListListener, MatchesFragment.MatchesFragmentListener, PlayersFragment.PlayerSelectionListener {

    /**
     * The argument order matters: itemId is sent as fensatro_match_id and id as match_id.
     */
    fun openMatchCentre(
        id: String?, itemId: String?, fensatro_contestant_id: String
    ) {
        val intent = Intent(this, MatchcentreActivity::class.java)
        intent.putExtra("fensatro_match_id", itemId)
        intent.putExtra("match_id", id)
        intent.putExtra("fensatro_contestant_id", fensatro_contestant_id)
        startActivity(intent)
    }

    /**
     * A null result shows no dialog; the preview flag goes to ResultDialogs unchanged.
     */
    override fun showTargeting(
        targetingEntity: FieldCcTargetingResult?,
        preview: Boolean
    ) {
        if (targetingEntity != null) {
            ResultDialogs.showResultDialog(this, targetingEntity, preview)
        }
    }

    /** A locked item's targeting result (TargetingLockBinder) shows the targeting dialog. */
    override fun onTargetingResult(result: FieldCcTargetingResult?, passed: Boolean) {
        // The passed flag becomes showTargeting's preview argument.
        showTargeting(result, passed)
    }

    /**
     * Within this class, handleNavigation calls this with an article or content item's path alias
     * as the path.
     */
    override fun openNewsCarousel(path: String?, categoryId: String?) {
        val intent = Intent(this, NewsCarouselActivity::class.java)
        intent.putExtra("news_category_id", categoryId)
        intent.putExtra("news_path", path)
        startActivity(intent)
    }

    /** A news category row (ListItem 116, not an ActivityHolder) opens the category's articles. */
    override fun onItemSelected(item: Any?) {
        // This yields null for a non-ListItem, for a ListItem of another type, or for a payload
        // that is not a NewsCategoryFeed, and every such case goes to super.
        val category = (item as? ListItem)?.takeIf { it.type == 116 }?.payload as? NewsCategoryFeed
        if (category == null) return super.onItemSelected(item)
        val intent = Intent(this, NewsCategoryActivity::class.java)
        // The category's id, not a path alias, is sent under the news_path key.
        intent.putExtra("news_path", category.id)
        startActivity(intent)
    }

    override fun handleNavigation(action: ActivityHolder?) {
        // The !! throws on a null action, and each branch casts without checking, so a type number
        // paired with the wrong class throws ClassCastException.
        when (action!!.type) {
            7 -> {
                action as ActivityHolder.GroupEntry

                val intent = Intent(this, LeagueCarouselActivity::class.java)

                intent.putExtra("tournament_id", action.tournamentId)
                startActivity(intent)
            }

            // Type 1 opens the carousel only when the wrapped article has a path alias.
            1 -> {
                action as ActivityHolder.ArticleNavigationAction
                val path = action.article.article?.path?.alias

                if (path != null) openNewsCarousel(path, "")
            }

            111 -> {
                action as FixturesNavigationPayload

                val intent = Intent(this, FixturesListActivity::class.java)

                intent.putExtra("fensatro_contestant_id", action.contestantId)
                startActivity(intent)
            }

            // Types 4, 2, 5 and 3 share one flow: they find the favourite contestant for the
            // match, then open the match centre with matchInfo's ids. For example, externalId "E"
            // and fensatro_id "F" are sent as match_id "E" and fensatro_match_id "F".
            4 -> {
                action as ActivityHolder.FixtureViewModel

                // The favourite id is looked up before the null checks below, so findFavouriteId
                // can receive a null match.
                val favouriteId = ContestantRegistry.FavouriteContestantFinder.findFavouriteId(action.item?.match)

                // Inside run, externalId and fensatro_id are matchInfo's properties; nothing opens
                // if item, match or matchInfo is null.
                action.item?.match?.matchInfo?.run {
                    openMatchCentre(externalId, fensatro_id, favouriteId)
                }
            }

            2 -> {
                action as ActivityHolder.ContentNavigationAction
                val fixtures = action.data

                val favouriteId = ContestantRegistry.FavouriteContestantFinder.findFavouriteId(fixtures?.match)

                fixtures?.match?.matchInfo?.run {
                    openMatchCentre(externalId, fensatro_id, favouriteId)
                }
            }

            5 -> {
                action as ActivityHolder.LiveMatchViewModel
                val fixtures = action.item
                val favouriteId = ContestantRegistry.FavouriteContestantFinder.findFavouriteId(fixtures?.match)
                fixtures?.match?.matchInfo?.run {
                    openMatchCentre(externalId, fensatro_id, favouriteId)
                }
            }

            3 -> {
                action as ActivityHolder.UpcomingViewModel
                val fixtures = action.item
                val favouriteId = ContestantRegistry.FavouriteContestantFinder.findFavouriteId(fixtures?.match)
                fixtures?.match?.matchInfo?.run { openMatchCentre(externalId, fensatro_id, favouriteId) }
            }

            10 -> {
                action as ActivityHolder.EmptyNavigationAction
            }

            // The team name is mapped back to its key with TeamMapping.findKeyByValue, and that
            // key is sent as arg_teamId. A null name starts nothing.
            129 -> {

                action as TeamNavigationPayload
                val teamName = action.teamName
                if (teamName != null) {
                    val value = TeamMapping.findKeyByValue(teamName)
                    Log.d("aaa", "SUMMARY_CARD_PLAYERS_CAROUSEL_ITEM $value")
                    val intent = Intent(this, TeamActivity::class.java)
                    intent.putExtra("arg_teamId", value)
                    startActivity(intent)
                }
            }

            118 -> {
                action as NewsNavigationPayload
                action.item as Item_news_item.Item_news_article_item

            }

            117 -> {
                action as ArticleNavigationPayload
                val path = action.article?.path?.alias

                if (path != null) openNewsCarousel(path, "")
            }

            119 -> {
                action as ContentNavigationPayload
                val path = action.content?.path?.alias

                if (path != null) openNewsCarousel(path, "")
            }

            // The quiz nid is sent as a string; a null nid starts nothing.
            120 -> {
                action as QuizEvent
                val quizId = action.quiz.nid

                if (quizId != null) {
                    val intent = Intent(this, QuizActivity::class.java)
                    intent.putExtra("arg_quiz_id", quizId.toString())
                    startActivity(intent)
                }
            }

            27 -> {
                action as ActivityHolder.LineupNavigationAction
                // Inside run, this is the match id, so the Intent's context has to be named as
                // this@NavigationActivity.
                action.matchId?.run {
                    val intent = Intent(this@NavigationActivity, LineupListActivity::class.java)
                    intent.putExtra("match_id", this)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onPlayerSelected(item: ListItem2?) {
        // A null item throws at the !!. Only type 5 items are cast to PersonItem, and their
        // external id opens the profile.
        if (item!!.type == 5) {
            val fieldCcExternalId = (item as ListItem2.PersonItem).person.fieldCcExternalId
            val intent = Intent(this, ProfileActivity::class.java)
            intent.putExtra("person_id", fieldCcExternalId)
            startActivity(intent)
        }
    }

    override fun onMatchClicked() {
        startActivity(Intent(this@NavigationActivity, MatchesActivity::class.java))
    }

    override fun openTaxonomyTerm(term: FieldCcTaxonomyTerm?) {
        val intent = Intent(this, TaxonomyContentActivity::class.java)

        // The Intent is built first but started only when the term and its tid are both present;
        // tid is sent as an Int through toInt().
        if (term != null && term.tid != null) {
            intent.putExtra("arg_taxonomi_name", term.name)
            intent.putExtra("arg_taxonomi_id", term.tid.toInt())
            startActivity(intent)
        }
    }
}

/*
 * Routes a one-argument callback result to a target object fixed at construction, and the integer
 * tag picks which branch casts target and t and what it does with them. Most branches update a
 * screen from a loaded list, or react to a Throwable by hiding a loader or a view or by showing an
 * error, and they return Unit. Tags 2, 7 and 8 return a value instead: a substring, the profile
 * feed passed in, or a sorted tournament list. If the tag does not match the target type and
 * argument type, the casts throw a ClassCastException.
 */
package app.home

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.auth.ui.LoginPresenter
import app.bracket.WeightComparator
import app.fensatro.FensatroProfile
import app.fensatro.DispatchTask
import app.data.LineupPredictionViewModel
import app.functions.Function1
import images.ImageLoader
import app.lineup.LineupScreenHost
import adaptersupport.QuizListItem
import app.stats.StatEntry
import app.player.profile.PersonFragment
import app.quiz.listeners.QuizAnimationListener
import app.sso.SsoLoginViewModel
import app.tournament.Tournament
import app.ui2.SponsorOrderComparator
import app.ui2.VoteScreen
import kotlin.jvm.internal.Lambda
import media.other.scafc.R
import media.other.scafc.ui.quiz.QuizAdapter
import media.other.scafc.ui.quiz.QuizFragment
import media.other.swansealib.club_widgets.Quiz_card
import othermedia.android.clubcast_lib.fensatro_database.entities.clubcast_profile.ClubCastProfileFeed
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.TournamentCalendar
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import ui.newsfeed.NewsExplorerFragment
import android.view.ViewGroup

class ResultLambda
constructor(val target: Any, val tag: Int) :
  Lambda<Any?>(1), Function1<Any?, Any?> {

  // Any tag not matched below, including negative ones, falls through to the SsoLoginViewModel
  // branch, which expects an AuthToken.
  override fun invoke(t: Any?): Any? {
    return when(tag) {
      // Replaces the Explore list, shows the empty state only when the result has no items, and
      // stops the pull-to-refresh spinner.
      0->{
        val result = t as List<*>;
        var instance = target as ExploreFragment;
        instance.adapter?.setItems(result as List<app.types.TypedBase>)
        instance.setEmptyVisible(result.isEmpty())
        instance.binding.swipeRefresh.setRefreshing(false)
        Unit
      }
      1->{
        t as Throwable;
        val loginFragment = (target as LoginPresenter).loginFragment;
        loginFragment.hideLoader()
        loginFragment.showServerError()
        Unit
      }
      // Cuts target by the given range, with both ends inclusive; for target "abcd" and 1..2 the
      // result is "bc".
      2->(target as String).substring(t as IntRange)
      3->{
        t as Throwable;
        (target as View).visibility = View.GONE
        Unit
      }
      4->{
        (target as NewsExplorerFragment).adapter?.setItems(t as MutableList<Any?>)
        Unit
      }
      5->{
        val result = t as List<StatEntry>?
        val x = target as PersonFragment
        // A null or empty list shows the empty view and hides the tabs instead of building rows.
        if (result != null && !result.isEmpty()) {
          x.setLoadingVisible(false)
          x.tabsView?.visibility = View.VISIBLE
          val u = x.apiClient!!
          val w = x.container!!
          w.removeAllViews()
          // Entries are laid out two per horizontal row: each entry joins the container's last row
          // if that row holds fewer than two views, and otherwise opens a new row. The container
          // was just cleared, so the first entry finds no child (getChildAt(-1) gives null) and
          // starts a row; five entries give rows of 2, 2 and 1.
          for (p in (
            (
              result).sortedWith(
              SponsorOrderComparator(0),
            )
          ).toMutableList()) {
            val view = w.getChildAt(w.childCount - 1)
            val context = u.context
            if (view is LinearLayout) {
              if (view.childCount < 2) {
                view.addView(u.createRow(p))
              } else {
                val linearLayout = LinearLayout(context)
                linearLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 2.0f)
                linearLayout.orientation = LinearLayout.HORIZONTAL
                linearLayout.addView(u.createRow(p))
                w.addView(linearLayout)
              }
            } else {
              val linearLayout2 = LinearLayout(context)
              linearLayout2.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 2.0f)
              linearLayout2.orientation = LinearLayout.HORIZONTAL
              linearLayout2.addView(u.createRow(p))
              w.addView(linearLayout2)
            }
          }
        } else {
          x.emptyView?.visibility = View.VISIBLE
          x.tabsView?.visibility = View.GONE
          x.setLoadingVisible(false)
        }
        Unit
      }
      6-> {
        val result = t as List<QuizListItem>?
        val quizInstance: QuizFragment = target as QuizFragment
				quizInstance.questionItems = result;
        result!!
        //Loading the top card
        val topCard = Quiz_card(quizInstance.context);
        val topCardLayoutParams = RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT
				)
				topCard.setLayoutParams(topCardLayoutParams);
				topCard.setLabelText("");
				topCard.rotation = -2f;
				topCard.setCardFace(1);
        quizInstance.cardContainer!!.addView(topCard);

				// Walks the items from last to first, so the item at index 0 is added last and
				// drawn on top of the stack.
				for (i in (result.size-1) downTo 0){
          val quizCard = Quiz_card(quizInstance.context);
          val layoutparams = RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.MATCH_PARENT
					)
					quizCard.setLayoutParams(layoutparams);
					quizCard.setCardFace(1);
          val currentItem = result[i];
					// Only items whose kind equals 0x6e get a card; the others are still passed to
					// the adapter below.
					if (currentItem.kind == 0x6e) {
            val qItem = (currentItem as QuizListItem.QuizItem).question;
						val cardLabel = qItem.getFieldCcLabel();
						if (qItem.getFieldCcQuizMedia() != null && qItem.getFieldCcQuizMedia()!!.getFieldMediaImage() != null && qItem.getFieldCcQuizMedia()!!.getFieldMediaImage()!!.getUriCc640x360() != null) {
              val mediaImage = qItem.getFieldCcQuizMedia()!!.getFieldMediaImage();
							quizCard.cardImage.setVisibility(View.VISIBLE);
							ImageLoader.load(
								quizCard.cardImage,
								mediaImage!!.getFocalPoint(),
								mediaImage.getUriCc640x360(),
								2131231415
							);
						} else {
							quizCard.cardImage.setVisibility(View.GONE);
						}

						if (quizCard.cardFace == 1) {
							quizCard.titleLabel.setText(cardLabel);
						} else if (quizCard.cardFace == 5) {
							quizCard.faceFiveLabel.setText(cardLabel);
						} else if (quizCard.cardFace == 4) {
							quizCard.faceFourLabel.setText(cardLabel);
						}

						// Cards alternate their tilt by index parity, and the card for the last
						// index is then set flat; with three items, index 2 is 0, index 1 is -2
						// and index 0 is 2 degrees.
						if (i % 2 == 0) {
							quizCard.setRotation(2f);
						} else {
							quizCard.setRotation(-2f);
						}

						if (i == (result.size - 1)) {
							quizCard.setRotation(0f);
						}
						quizInstance.cardContainer!!.addView(quizCard);
					}
					val layoutAnimationController =
            AnimationUtils.loadLayoutAnimation(quizInstance.context, R.anim.quiz_cards_layout_animation);
					quizInstance.cardContainer!!.setLayoutAnimation(layoutAnimationController);
					quizInstance.cardContainer!!.setLayoutAnimationListener(
						QuizAnimationListener(quizInstance)
					);

        }

        // The adapter, when present, receives the full list, including items that got no card.
        val adapter: QuizAdapter? = quizInstance.quizAdapter
				if (adapter != null) {
          val items = adapter.items;
          items.clear()
          items.addAll(result)
          adapter.notifyDataSetChanged()
        }
        Unit
      }
      7->{
        var f = t as ClubCastProfileFeed?
        val responseTask = target as FensatroProfile
        // A non-null feed is handed to a DispatchTask with tag 8; Thread.run executes it on the
        // calling thread, so it finishes before the feed is returned unchanged.
        if (f != null) {
          Thread(DispatchTask(
            8,
            responseTask,
            f
          )).run()
        }
        f
      }
      8->{
        val calendars = t as List<TournamentCalendar?>
        val hashMap = HashMap<String, Tournament>()
        var i = 0
        val size = calendars.size

        // Builds one Tournament per distinct non-empty id: a null calendar or a missing id gives
        // an empty id and is skipped, and a later calendar with the same id replaces the earlier
        // one.
        while (i < size) {
          val calendar = calendars[i]

          var id: String = calendar?.getId()?:"";
          var externalId: String = calendar?.getExternalId()?:"";

          if (id != "") {
            val competitionName = calendar?.getFieldCcCompetitionReference()?.getName()
            // A missing display order defaults to 0.
            val displayOrder = calendar?.getDisplayOrder()?:0
            hashMap[id] = Tournament(externalId, id, competitionName, displayOrder)
          }
          i++
        }
        val tournaments = ArrayList<Tournament>(hashMap.size)
        val iterator = hashMap.entries.iterator()
        while (iterator.hasNext()) {
          tournaments.add(iterator.next().value)
        }
        // HashMap iteration order is unspecified, so the returned list's order comes only from
        // WeightComparator(0).
        tournaments.sortedWith(WeightComparator(0))
      }
      9->{
        t as Int
        (target as LineupPredictionViewModel).updateLineupReady()
        Unit
      }
      10->{
        t as Throwable
        t.message
        (target as LineupScreenHost).showError()
        Unit
      }
      11->{
        t as Throwable
        (target as VoteScreen.VoteUiPoster).postUiUpdate()
        Unit
      }
      else->{
        (target as SsoLoginViewModel).handleAuthToken(t as AuthToken)
        Unit
      }
    }
  }
}

/*
 * A quiz screen fragment that shows questions in a horizontal RecyclerView the user cannot swipe,
 * drops an animated result card over each answer and keeps a running score read from a countdown
 * label. onAttach requires the host to implement QuizActivityListener, and onCreate reads the quiz
 * id. onCreateView wires the views and builds a QuizViewModel from a per-quiz QuizForGood and a
 * shared QuizResultSubmitter. It then subscribes to Rx streams that load the questions and bind
 * results to the labels, list and card container. The adapter calls back into the fragment through
 * three listener objects: intro finished, answered, and share or next.
 */
package media.other.scafc.ui.quiz

import app.fensatro.ClubFeedCallback

import app.rx.observers.LambdaObserver

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData

import actions.ClickAction3

import java.util.Random

import adapters.FunctionAdapter
import helpers.Analytics
import app.analytics.AnalyticsEvents
import app.analytics.events.DispatchAdapter
import adaptersupport.QuizListItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import tracking.AnalyticsHolder
import animation.ClubFeedAnimationListener
import app.overlay.CountdownOverlay
import callbacks.CardAnimationCallback
import handlers.FragmentResultHandler
import app.home.ResultLambda
import media.other.scafc.R
import media.other.scafc.ui.quiz.QuizEntry
import quizdata.ErrorLogger
import quizdata.QuizForGood
import app.ui2.QuizViewModels
import app.data.QuizResultSubmitter
import quizview.QuizErrorHandler
import app.ui2.QuizResultBinder
import app.data.QuizViewModel
import quizwidgets.OverlayTouchListener
import app.quiz.listeners.QuizScrollListener
import quizwidgets.ScoreCounter
import share.ShareUtils
import tasks.DelayedAction
import touch.TouchListener

import media.other.swansealib.club_widgets.QuizScoreCountdown
import media.other.swansealib.club_widgets.Quiz_card
import media.other.swansealib.club_widgets.WbaQuizAnswerBars

import othermedia.android.clubcast_lib.fensatro_behaviors.CustomLinearLayout
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView

/**
 * Quiz fragment built on CountdownOverlay that owns the views, repositories and Rx subscriptions
 * set up in onCreateView, and the score state changed by answerCallback.
 */
class QuizFragment : CountdownOverlay() {

    var topLabel: LabelView? = null
    var middleLabel: LabelView? = null
    var answerBars: WbaQuizAnswerBars? = null
    var bottomLabel: LabelView? = null
    var overlayView: View? = null
    var cardContainer: RelativeLayout? = null
    var quizController: QuizViewModel? = null
    var scoreLabel: LabelView? = null
    var scoreCountdown: QuizScoreCountdown? = null

    /**
     * Set on each correct answer to the total as it was before that answer, so totalScore minus
     * lastBonus is the points just earned.
     */
    var lastBonus = 0
    var lastStreak = 0
    /**
     * Grows only on correct answers, by the number shown in the countdown label; a total of 1200
     * with a label of 750 becomes 1950, and lastBonus becomes 1200.
     */
    var totalScore = 0
    
    /**
     * Always false for this screen.
     */
    public override fun canRetry(): Boolean {
        return false
    }

    var activityListener: QuizActivityListener? = null

    val maxPoints = 1000
    
    var questionItems: List<QuizListItem>? = null

    var quizId: String? = null

    var quizAdapter: QuizAdapter? = null
    var quizRepository: QuizForGood? = null
    var userRepository: QuizResultSubmitter? = null
    var recyclerView: RecyclerView? = null
    var touchBlocker: TouchListener? = null
    var loadingView5: View? = null

    /**
     * Runs once per answer: it stops the timer, stacks a new card on cardContainer, animates it in
     * and updates the score, so earlier cards stay underneath later ones.
     */
    val answerCallback: AnswerListener = object : AnswerListener {
        override fun onAnswered(correct: Boolean) {
            scoreCountdown?.countDownTimer?.cancel()

            // Creating the card needs a context, so this must run while the fragment is attached.
            val cardView = Quiz_card(context)
            cardView.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            cardView.setLabelText("")
            // Each card is tilted five degrees anticlockwise.
            cardView.rotation = -5f
            if (correct) {
                // Face 4 is the correct-answer face and face 5 the wrong one; the when block below
                // matches the same two values.
                cardView.setCardFace(4)
            } else {
                cardView.setCardFace(5)
            }
            cardContainer!!.addView(cardView)
            // addView appends at the end, so the last child is the card just added.
            val cardView2 = cardContainer!!.getChildAt(cardContainer!!.childCount - 1) as Quiz_card

            val callback = CardAnimationCallback(this@QuizFragment)

            // Shrinks from 2.5 times size to normal around the card's own centre while the fade
            // takes it from invisible to opaque.
            val anim = ScaleAnimation(2.5f, 1f, 2.5f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            val fade = AlphaAnimation(0.0f, 1.0f)
            var currentScore = 0

            // False lets each child animation keep its own interpolator; the 300 ms duration set
            // here applies to both, and the listener hands the end of the animation to
            // CardAnimationCallback.
            val animationSet = AnimationSet(false).apply {
                addAnimation(anim)
                addAnimation(fade)
                duration = (300).toLong()
                setAnimationListener(ClubFeedAnimationListener(callback))
            }
            when (cardView2.cardFace) {
                4 -> {
                    cardView2.faceFourView.visibility = View.VISIBLE
                    cardView2.faceFourView.animation = animationSet
                    // Picks a random message seeded from the clock; an empty list makes nextInt(0)
                    // throw, and the catch then shows "Yes!" instead.
                    cardView2.setLabelText(try {
                        val random = Random()
                        random.setSeed(System.currentTimeMillis())
                        cardView2.correctMessages[random.nextInt(cardView2.correctMessages.size)]
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "Yes!"
                    })
                }
                5 -> {
                    cardView2.faceFiveView.visibility = View.VISIBLE
                    cardView2.faceFiveView.animation = animationSet
                    // Same pick from the wrong-answer list, with "Oops!" shown if the pick throws.
                    cardView2.setLabelText(try {
                        val random = Random()
                        random.setSeed(System.currentTimeMillis())
                        cardView2.wrongMessages[random.nextInt(cardView2.wrongMessages.size)]
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "Oops!"
                    })
                }
            }

            if (correct) {
                // The points are whatever integer the countdown label shows; if the text is not a
                // number, currentScore stays 0 and the total is unchanged.
                try {
                    currentScore = Integer.valueOf(scoreCountdown?.quiz_time_countdown_label?.text.toString())
                }catch (e: Exception){
                    e.printStackTrace()
                }
                val previousScore = totalScore
                totalScore = currentScore + previousScore
                lastBonus = previousScore
                ScoreCounter(this@QuizFragment).start()
            } else {
                // A wrong answer adds nothing, restarts the countdown and resets the label to
                // "1000", the text a later correct answer would parse as its points.
                scoreCountdown?.startCountdown()
                scoreCountdown?.quiz_time_countdown_label?.let { scoreLabel -> scoreLabel.text = "1000" }
            }
        }
    }

    
    /**
     * Called when the adapter's intro ends: it shows the overlay, turns on the touch blocker and
     * posts a DelayedAction for 1.2 s later.
     */
    val introCallback: IntroListener = object : IntroListener {
        override fun onIntroFinished() {
            overlayView?.visibility = View.VISIBLE
            touchBlocker?.let{it.enabled = true}
            // The non-null assertion throws if this runs before onCreateView created touchBlocker,
            // including when a missing quiz id made it return early.
            recyclerView?.addOnItemTouchListener(touchBlocker!!)
            // Handler() binds to the calling thread's Looper, so the delayed action runs on that
            // same thread.
            Handler().postDelayed(DelayedAction(this@QuizFragment, 5), 1200L)
        }
    }
    
    /**
     * onShare opens the share sheet and logs a Firebase SHARE event with content type "Quiz";
     * requireContext throws if the fragment is detached.
     */
    val shareCallback: ShareListener = object : ShareListener {
        override fun onShare(shareString: String) {
            ShareUtils.shareText(context, shareString)
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Quiz")
            Analytics.get(requireContext()).logEvent(FirebaseAnalytics.Event.SHARE, bundle)
        }

        // Does nothing once onDetach has cleared activityListener.
        override fun onNext() {
            activityListener?.onQuizClosed()
        }
    }
    
    /**
     * Fails fast with a RuntimeException if the host does not implement QuizActivityListener, so
     * onQuizClosed always has a receiver while attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is QuizActivityListener) {
            activityListener = context
        } else {
            throw RuntimeException("$context must implement QuizActivity.onActivityListener ")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Stays null when the argument is missing, and onCreateView then finishes the
            // activity.
            quizId = it.getString(ARG_QUIZ_ID)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.article_quiz_fragment, container, false)
        recyclerView = rootView.findViewById(R.id.quiz_recycler_view)
        loadingView5 = rootView.findViewById(R.id.fensatro_quiz_loading_overlay_container)
        topLabel = rootView.findViewById(R.id.fensatro_quiz_top_title_label)
        middleLabel = rootView.findViewById(R.id.fensatro_quiz_middle_title_label)
        bottomLabel = rootView.findViewById(R.id.fensatro_quiz_bottom_title_label)
        scoreLabel = rootView.findViewById(R.id.fensatro_quiz_score_label)
        scoreCountdown = rootView.findViewById(R.id.fensatro_quiz_countdown_timer)

        answerBars = rootView.findViewById(R.id.fensatro_quiz_answer_bars)

        
        overlayView = rootView.findViewById(R.id.quiz_overlay_view)
        overlayView?.setOnTouchListener(OverlayTouchListener())
        cardContainer = rootView.findViewById(R.id.fensatro_quiz_card_container)



        // With no quiz id the view is returned before any repository, adapter or subscription
        // exists, so the callbacks that use non-null assertions would throw.
        if(quizId == null){
            activity?.finish()
            return rootView
        }
        quizRepository = QuizForGood(context, quizId!!)
        // Shared instance, created once under the class lock
        if (QuizResultSubmitter.instance == null) {
            synchronized(QuizResultSubmitter::class.java) {
                if (QuizResultSubmitter.instance == null) {
                    QuizResultSubmitter.instance = QuizResultSubmitter(requireContext())
                }
            }
        }
        userRepository = QuizResultSubmitter.instance
        Analytics.get(requireContext()).trackEvent("Content_Viewed_Quiz")

        quizController = QuizViewModel(quizRepository!!, userRepository!!)
        // Scrolling is turned off on the layout manager, so the user cannot swipe between
        // questions and moving through the list happens in code.
        val layoutManager = CustomLinearLayout(context, RecyclerView.HORIZONTAL, false)
        layoutManager.scrollEnabled = false

        // The adapter starts with an empty list; questions arrive later from the repository
        // streams.
        val questionList = ArrayList<QuizListItem>()

        quizAdapter = QuizAdapter(questionList, quizController!!, userRepository!!,
                introCallback,
                shareCallback,
                answerCallback
        )

        recyclerView!!.layoutManager = layoutManager
        cardContainer?.x = 0f
        cardContainer?.alpha = 1.0f
        cardContainer?.visibility = View.VISIBLE
        val layoutParams = recyclerView?.layoutParams
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        recyclerView?.layoutParams = layoutParams
        touchBlocker = TouchListener()
        // The blocker starts disabled and the overlay hidden; introCallback turns both on when the
        // intro finishes.
        touchBlocker!!.enabled = false
        overlayView?.visibility = View.GONE
        recyclerView!!.addOnItemTouchListener(touchBlocker!!)
        recyclerView!!.adapter = quizAdapter

        // attachToRecyclerView throws IllegalStateException if another OnFlingListener is already
        // set, so the snap helper is attached only when none is.
        if (recyclerView!!.onFlingListener == null) {
            LinearSnapHelper().attachToRecyclerView(recyclerView)
        }
        recyclerView!!.addOnScrollListener(QuizScrollListener(this))

        val repository = quizRepository
        if (repository != null) {
            repository.quizProgress.onQuizFinished(0)
            // Filled by ClickAction3 from the cache stream; if the cache is null nothing ever
            // emits, and FragmentResultHandler never runs.
            val progressSubject = BehaviorSubject.create<Any>()
            val cache = repository.cache
            if (cache != null) {
                val id = repository.quizId
                // Loads the quiz from the cache while holding its lock
                val loaded = synchronized(cache) {
                    val result = BehaviorSubject.create<Any>()
                    val subscribed = cache.quizSubject.subscribeOn(Schedulers.io())
                    val feedCallback = ClubFeedCallback(cache, id, result, 3)
                    subscribed.map(FunctionAdapter<Any?, Any?>(feedCallback, 10))
                            .observeOn(Schedulers.io())
                            .subscribe(LambdaObserver(Functions.emptyConsumer(), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION))
                    result
                }
                // Results of the cache load go to ClickAction3 on an IO thread, and errors go to
                // ErrorLogger.
                loaded.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(
                        LambdaObserver(
                                FunctionAdapter<Any?, Any?>(ClickAction3(2, progressSubject, repository), 5),
                                FunctionAdapter<Throwable, Any?>(ErrorLogger.INSTANCE, 2),
                                Functions.EMPTY_ACTION
                        )
                )
            }
            // firstElement passes on only the first emission and then ends the subscription, so
            // FragmentResultHandler runs at most once, on the main thread.
            progressSubject.subscribeOn(Schedulers.io()).firstElement()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            FunctionAdapter<Any?, Any?>(FragmentResultHandler(this, 6), 14),
                            Functions.ERROR_CONSUMER,
                            Functions.EMPTY_ACTION
                    )
        }
        if (quizController != null) {
            // The loading overlay is shown before load is called; it is one of the views handed to
            // QuizResultBinder below.
            loadingView5?.visibility = View.VISIBLE
            val controllerRepository = quizController!!.repository
            // The question rows of the first load go to the cards and the list.
            controllerRepository.questions.take(1).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LambdaObserver(FunctionAdapter<Any?, Any?>(ResultLambda(this, 6), 14), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION))
            // The questions subscription is made before load(), so anything load() emits reaches
            // it.
            controllerRepository.load()
            // Every result is bound on the main thread to the labels, list, card container,
            // loading view and answer bars, and errors go to QuizErrorHandler.
            controllerRepository.results.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    LambdaObserver(
                            FunctionAdapter<Any?, Any?>(QuizResultBinder(QuizViewModels(quizController!!, userRepository!!), topLabel, middleLabel, bottomLabel,
                                    recyclerView, cardContainer, loadingView5, answerBars), 27),
                            FunctionAdapter<Throwable, Any?>(QuizErrorHandler.INSTANCE, 22),
                            Functions.EMPTY_ACTION
                    )
            )
        }

        return rootView
    }

    
    override fun onDetach() {
        super.onDetach()
        // Clearing the listener lets the host be released; onNext becomes a no-op afterwards.
        activityListener = null
    }

    /**
     * Logs a quiz view on every resume, to each analytics channel whose flag is on.
     */
    override fun onResume() {
        super.onResume()
        val flags = AnalyticsEvents
        val uuid = quizId
        // A fresh event id is requested on every resume, so each view is sent as a separate event.
        val eventId = DispatchAdapter.randomUuid("toString(...)")
        if (flags.ccaEnabled) {
            val data = CcaEventData()
            DispatchAdapter.fillEventData(data, "content", "quiz", "view")
            if (uuid != null) {
                // The CCA event is tagged content/quiz/view and carries the quiz id only when
                // there is one.
                data.identifier1 = uuid
            }
            onEvent(eventId, data)
        }
        if (flags.firebaseEnabled) {
            val bundle = Bundle()
            if (uuid != null) {
                bundle.putString("Quiz ID", uuid)
            }
            // Skipped without error when AnalyticsHolder has no Firebase instance.
            AnalyticsHolder.firebaseAnalytics?.logEvent("content_view_quiz", bundle)
        }
    }

    
    
    /**
     * Implemented by shareCallback and handed to QuizAdapter.
     */
    interface ShareListener {
        fun onShare(share: String)
        fun onNext()
    }
    
    /**
     * Implemented by answerCallback; true selects the correct-answer card and adds points.
     */
    interface AnswerListener {
        fun onAnswered(correct: Boolean)
    }
    
    /**
     * Implemented by introCallback and handed to QuizAdapter.
     */
    interface IntroListener {
        fun onIntroFinished()
    }



    
    /**
     * The host activity must implement this, as onAttach checks; onQuizClosed is reached through
     * ShareListener.onNext.
     */
    interface QuizActivityListener {
        fun onQuizClosed()
    }

    companion object {
        /**
         * The fragment argument holding the quiz id.
         */
        private const val ARG_QUIZ_ID = "arg_quiz_id"
    }
}

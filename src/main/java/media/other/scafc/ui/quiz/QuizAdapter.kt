/*
 * Drives a RecyclerView of quiz rows: each QuizListItem's kind picks a layout and holder in
 * onCreateViewHolder and the matching branch in onBindViewHolder. Kind 110 rows show a numbered
 * question, an optional image and one lettered choice view per answer, each wired to a click
 * listener built from quizActions. Kind 111 rows log quiz-completion analytics, then subscribe to
 * the quiz score and the stored result and fill the result views on the main thread. Result
 * subscriptions live in the holder's CompositeDisposable, which is cleared both when the holder is
 * recycled and before it is bound again, and any other kind gets a plain heading layout.
 */
package media.other.scafc.ui.quiz

import adaptersupport.QuizListItem
import app.analytics.AnalyticsEvents
import app.analytics.events.DispatchAdapter
import app.analytics2.ReportManager
import adapters.FunctionAdapter
import clicks.ClickAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.news.ArticleActionListener
import app.fixtures.ClickDispatcher
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import app.data.QuizResultSubmitter as QuizResultViewModel
import app.data.QuizViewModel
import images.ImageLoader
import app.media.dispatch.BundleFactory
import kotlin.jvm.internal.Ref
import media.other.scafc.R
import media.other.swansealib.club_widgets.WbaQuizAnswerBars
import media.other.swansealib.club_widgets.WbaQuizQuestionElement
import app.rx.observers.LambdaObserver as CallbackObserver
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.FieldMediaImage
import othermedia.android.fensatro_lib.fensatro_database.entities.event_timeline.FieldCcChoice
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcQuestion
import othermedia.android.fensatro_lib.fensatro_database.entities.event_timeline.FieldCcQuizMedia
import othermedia.android.fensatro_lib.fensatro_widgets.CcImageView
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView
import app.ui2.DiscardErrorHandler
import app.ui2.DiscardErrorHandlerAlt
import app.ui2.EmptyRunnable
import app.ui2.QuizGameResultBinder
import app.ui2.QuizScoreUpdater
import app.ui2.QuizViewModels
import tracking.AnalyticsHolder

class QuizAdapter(
    val items: ArrayList<QuizListItem>,
    quizViewModel: QuizViewModel,
    quizResultViewModel: QuizResultViewModel,
    val listener: QuizFragment.IntroListener,
    val actionListener: QuizFragment.ShareListener,
    val resultListener: QuizFragment.AnswerListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Pairs the quiz view model with the result submitter, so choice clicks, the score updater and
     * divider clicks all receive both through one object.
     */
    val quizActions: QuizViewModels = QuizViewModels(quizViewModel, quizResultViewModel)

    /**
     * Holder for the result layout; disposables owns the Rx subscriptions made while binding, so
     * they can be dropped when the row is rebound or recycled.
     */
    inner class ResultViewHolder(itemView: View) : QuizAdapter.BaseViewHolder(itemView) {

        val titleLabel: LabelView = itemView.findViewById(R.id.titleLabel)
        val totalLabel: LabelView = itemView.findViewById(R.id.totalLabel)

        val firstLabel: LabelView = itemView.findViewById(R.id.firstLabel)
        val secondLabel: LabelView = itemView.findViewById(R.id.secondLabel)
        val thirdLabel: LabelView = itemView.findViewById(R.id.thirdLabel)

        val firstDivider: View = itemView.findViewById(R.id.firstDivider)
        val secondDivider: View = itemView.findViewById(R.id.secondDivider)
        val thirdDivider: View = itemView.findViewById(R.id.thirdDivider)

        val answerBars: WbaQuizAnswerBars = itemView.findViewById(R.id.answerBars)

        val firstValueLabel: LabelView = itemView.findViewById(R.id.firstValueLabel)
        val secondValueLabel: LabelView = itemView.findViewById(R.id.secondValueLabel)
        val thirdValueLabel: LabelView = itemView.findViewById(R.id.thirdValueLabel)

        val disposables = CompositeDisposable()

    }

    /**
     * Holder for the question layout; choicesContainer is emptied and refilled with one choice
     * view per answer on every bind.
     */
    inner class QuestionViewHolder(itemView: View) : QuizAdapter.BaseViewHolder(itemView) {

        val frameLayout: FrameLayout = itemView.findViewById(R.id.frameLayout)
        val questionLabel: LabelView = itemView.findViewById(R.id.questionLabel)
        val numberLabel: LabelView = itemView.findViewById(R.id.numberLabel)

        val mediaImage: CcImageView = itemView.findViewById(R.id.mediaImage)
        val choicesContainer: LinearLayout = itemView.findViewById(R.id.choicesContainer)

    }

    /**
     * Base holder for every row kind; quizItem is reassigned on each bind so the branches can cast
     * it to the concrete item type.
     */
    open inner class BaseViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        var quizItem: QuizListItem? = null
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Stops the score and result streams of a result row that leaves the screen; clear, unlike
     * dispose, leaves the CompositeDisposable usable for the next bind.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ResultViewHolder)?.disposables?.clear()
    }

    /**
     * The item's kind is the view type: 110 and 111 select question and result rows, and any other
     * value gets the heading layout and no binding beyond quizItem.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].kind
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Every holder made by onCreateViewHolder is a BaseViewHolder, so this cast holds for all
        // view types.
        val viewHolder = holder as QuizAdapter.BaseViewHolder
        viewHolder.quizItem = items[position]

        when (viewHolder.itemViewType) {

            110 -> {

                val questionViewHolder: QuestionViewHolder = holder as QuestionViewHolder
                val quizItem: QuizListItem.QuizItem = questionViewHolder.quizItem as QuizListItem.QuizItem

                // A new QuizEntry per bind ties the adapter, this holder and its item together for
                // the choice click listeners below.
                val quizEntry = QuizEntry(this, questionViewHolder, quizItem)

                // Numbering uses the adapter position, so position 0 shows Question 1 and position
                // 4 shows Question 5, counting every row before it.
                questionViewHolder.numberLabel.setText(
                    "Question " + (position + 1)
                )

                val fieldCcQuestion: FieldCcQuestion = quizItem.question
                val questionString: String? = fieldCcQuestion.fieldCcLabel
                questionViewHolder.questionLabel.setText(questionString)

                val fieldCcQuizMedia: FieldCcQuizMedia? = fieldCcQuestion.fieldCcQuizMedia

                // Image visibility is only changed when the question has a media entry; with media
                // but no image the view is hidden.
                if (fieldCcQuizMedia != null) {

                    val fieldMediaImage: FieldMediaImage? = fieldCcQuizMedia.fieldMediaImage
                    val ccImageView: CcImageView = questionViewHolder.mediaImage

                    if (fieldMediaImage != null) {

                        ccImageView.visibility = View.VISIBLE

                        // Passes the image's focal point and its 640x360 URI, along with the
                        // placeholder drawable.
                        ImageLoader.load(
                            ccImageView,
                            fieldMediaImage.focalPoint,
                            fieldMediaImage.uriCc640x360,
                            R.drawable.placeholder
                        )

                    }

                    else {
                        ccImageView.visibility = View.GONE
                    }

                }

                val choices: List<FieldCcChoice>? = fieldCcQuestion.fieldCcChoices

                if (choices != null) {

                    val choicesContainer: LinearLayout = questionViewHolder.choicesContainer
                    // Holders are reused, so views left from a previous question are removed
                    // before the new choices are added.
                    choicesContainer.removeAllViews()

                    val context: Context = choicesContainer.context

                    for ((j, choice) in choices.withIndex()) {

                        val view: WbaQuizQuestionElement = WbaQuizQuestionElement(context)
                        // The choice id, converted to Int, becomes the view id.
                        view.id = choice.id.toInt()

                        val letters: Array<String> =
                            "a b c d e f g h i j k l m n o p q r s t u v w x y z".split(' ')
                                .toTypedArray()
                        var letter = ""

                        try {
                            // Choices are lettered by index modulo 26: index 0 gets a, index 2
                            // gets c, and index 27 wraps round to b.
                            letter = letters[j % 26]
                        } catch (ignored: Exception) {}

                        view.setTitle(letter, choice.fieldCcChoice)

                        // Each choice view gets its own listener carrying the choice and this
                        // bind's QuizEntry.
                        view.setOnClickListener(ArticleActionListener(quizActions, 2, choice, quizEntry))
                        choicesContainer.addView(view)

                    }

                }

            }

            111 -> {

                val resultViewHolder: ResultViewHolder = holder as ResultViewHolder
                // Drops subscriptions from a previous bind of this holder before new ones are
                // made, so an earlier quiz's streams stop writing into these labels.
                resultViewHolder.disposables.clear()

                // These Ref holders are mutable boxes shared with QuizScoreUpdater and, for
                // shareMessage, with the first divider's ClickAction, so a value set later through
                // one is reachable through the same object by the other.
                val context = Ref.ObjectRef<Context>()
                context.element = resultViewHolder.rootView.context

                val answer = Ref.ObjectRef<String>()
                answer.element = ""
                val value = Ref.ObjectRef<String>()
                value.element = ""
                val shareMessage = Ref.ObjectRef<String>()
                shareMessage.element = ""

                val quizViewModel: QuizViewModel = quizActions.quizViewModel
                val matchID: String? = quizViewModel.quizId

                val analytics_flags = AnalyticsEvents

                // Completion analytics fire on every bind of the result row; the CCA event carries
                // the quiz id as identifier1 only when it is non-null.
                if (analytics_flags.ccaEnabled) {

                    val eventData = CcaEventData()

                    DispatchAdapter.fillEventData(eventData, "content", "quiz", "complete")
                    matchID?.let { eventData.identifier1 = it }

                    ReportManager.instance?.saveEvent(eventData)

                }

                if (analytics_flags.firebaseEnabled) {

                    val bundle = Bundle()
                    matchID?.let { bundle.putString("Quiz ID", it) }
                    // Firebase gets content_complete_quiz with a Quiz ID parameter, or an empty
                    // bundle when the id is null.
                    AnalyticsHolder.firebaseAnalytics?.logEvent("content_complete_quiz", bundle)

                }

                // reset is called on the view model before its quizResult stream is subscribed.
                quizViewModel.reset()

                val scheduler = Schedulers.io()
                // Subscribes on the IO scheduler and delivers on the main thread, where the score
                // updater runs.
                val mainThread = quizViewModel.quizResult.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())

                val quizScoreUpdater = QuizScoreUpdater(
                    answer,
                    value,
                    resultViewHolder,
                    quizActions,
                    context,
                    shareMessage,
                    matchID!!
                )
                // Score emissions reach QuizScoreUpdater through this adapter; errors go to
                // DiscardErrorHandler and completion runs an empty action.
                val scoreCallback = FunctionAdapter<Any?, Any?>(quizScoreUpdater, 22)

                val fallbackHandler = FunctionAdapter<Throwable, Any?>(DiscardErrorHandler.instance, 26)
                val emptyAction = EmptyRunnable()

                // doOnSubscribe hands each subscription to the holder's disposables, which is what
                // lets recycling and rebinding cancel it.
                mainThread.doOnSubscribe { resultViewHolder.disposables.add(it) }
                    .subscribe(CallbackObserver(scoreCallback, fallbackHandler, emptyAction))
                // The stored result for this quiz is loaded off the main thread;
                // distinctUntilChanged skips an emission equal to the previous one, so
                // QuizGameResultBinder only runs again on a changed result.
                quizActions.quizResultViewModel.getResult(matchID!!).subscribeOn(scheduler).observeOn(Schedulers.computation())
                    .toObservable().subscribeOn(scheduler).distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { resultViewHolder.disposables.add(it) }
                    .subscribe(
                        CallbackObserver(
                            FunctionAdapter<Any?, Any?>(QuizGameResultBinder(resultViewHolder), 0),
                            FunctionAdapter<Throwable, Any?>(DiscardErrorHandlerAlt.instance, 6),
                            EmptyRunnable()
                        )
                    )

                // Both dividers get click handlers: the second passes code 2 with the view models,
                // the first passes code 3 with the share message holder.
                resultViewHolder.secondDivider.setOnClickListener(
                    ClickDispatcher(
                        2,
                        actionListener,
                        quizActions
                    )
                )
                resultViewHolder.firstDivider.setOnClickListener(
                    ClickAction(
                        3,
                        actionListener,
                        shareMessage
                    )
                )

            }

        }

    }


    /**
     * Inflates one of three layouts by view type without attaching it, then forces the row width
     * to match the parent whatever the layout declares.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view: View
        val viewHolder: QuizAdapter.BaseViewHolder

        when (viewType) {

            110 -> {

                view = BundleFactory.inflate(parent, R.layout.layout_quiz_question, parent, false)
                val layoutParams = view.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                view.layoutParams = layoutParams

                viewHolder = QuestionViewHolder(view)

            }

            111 -> {

                view = BundleFactory.inflate(parent, R.layout.layout_quiz_result, parent, false)
                val layoutParams = view.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                view.layoutParams = layoutParams

                viewHolder = ResultViewHolder(view)

            }

            else -> {

                view = BundleFactory.inflate(parent, R.layout.layout_feed_heading, parent, false)
                val layoutParams = view.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                view.layoutParams = layoutParams

                // Any unknown kind gets the heading layout with a plain BaseViewHolder.
                viewHolder = BaseViewHolder(view)

            }

        }

        return viewHolder

    }

}

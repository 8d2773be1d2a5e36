/*
 * Shows the rating questions as Compose content and turns the stored answers into an activity
 * result, a server rating and an analytics event. onCreateView draws a scaffold only when the view
 * model has an order. The scaffold's body calls renderQuestion with the current index, which picks
 * a composable by that question's ExperienceType. Most answers are passed to a view model setter
 * and then to the flow-finishing callback. submitRating later reads all answers back from the view
 * model's state values, so it must run after they are stored.
 */
package com.app.tgtg.activities.rating.questions

import androidx.compose.foundation.pager.PagerState
import app.analytics.AnalyticsParam as EventParam
import app.analytics.AnalyticsEvent as TrackingEvent
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import components.ComponentManager
import rating.questions.ui.DelayedLoadingState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.app.tgtg.R
import com.app.tgtg.model.local.RatingReasons
import com.app.tgtg.model.local.bagContentReasons
import com.app.tgtg.model.local.storeExperienceReasons
import com.app.tgtg.model.remote.order.OrderRatingItem
import com.app.tgtg.model.remote.order.Rating
import com.google.android.material.timepicker.a_2
import feedback.FeedbackForm
import inputs.show
import inputs.showTextInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui3.ExperienceType
import app.flow.RatingQuestionsViewModel
import app.flow.RatingSource
import reasons.ReasonsList
import titles.BannerType
import yesno.showYesNoQuestion

class RatingQuestionsFragment : Fragment() {
    /**
     * This is resolved lazily by viewModels(), which uses the overridden
     * defaultViewModelProviderFactory below; reading it before the fragment is attached throws.
     */
    private val viewModel: RatingQuestionsViewModel by viewModels()
    @JvmName("requireViewModel")
    fun getViewModel(): RatingQuestionsViewModel = viewModel

    /** The graph's view models (app.di), as an entry point's injectable base gives them. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentManager(this).viewModelFactory(super.defaultViewModelProviderFactory)

    /**
     * The index is used directly on the question list, so it must be below the list size or the
     * lookup throws. Every branch except the overall feedback form and the text input calls
     * finishRatingFlow right after storing its answer; typing text or toggling feedback does not
     * end the step.
     */
    @Composable
    fun renderQuestion(
        index: Int, modifier: Modifier,
        finishRatingFlow: () -> Unit
    ) {
        when (viewModel.questionsState.collectAsState().value[index]) {
            ExperienceType.OVERALL_RATING -> FeedbackForm(
                viewModel.servicePositiveFeedback.collectAsState().value,
                viewModel.serviceWorkingPositiveFeedback.collectAsState().value,
                { viewModel.toggleServicePositiveFeedback(it) },
                { viewModel.setServiceWorkingFeedback(it) }
            )

            // This question shows secondQuestionAnswer as its current value; submitRating sends
            // that field as wentForQuaraRio and tracks it as WENT_FOR_SURPRISE_BAG.
            ExperienceType.FIRST_QUESTION -> showYesNoQuestion(
                stringResource(R.string.ye_x_first_question),
                viewModel.secondQuestionAnswer.collectAsState().value,
                {
                    viewModel.selectQuaraRioAnswer(true)
                    finishRatingFlow()
                },
                {
                    viewModel.selectQuaraRioAnswer(false)
                    finishRatingFlow()
                }
            )

            // This question shows firstQuestionAnswer; submitRating ORs that field with
            // hasOrderedBefore to fill shoppedHereBefore.
            ExperienceType.SECOND_QUESTION -> showYesNoQuestion(
                stringResource(R.string.ye_x_second_question),
                viewModel.firstQuestionAnswer.collectAsState().value,
                {
                    viewModel.selectPreviousOrder(true)
                    finishRatingFlow()
                },
                {
                    viewModel.selectPreviousOrder(false)
                    finishRatingFlow()
                }
            )

            // thirdQuestionAnswer is sent as boughtAnythingElse and tracked as
            // BOUGHT_ANYTHING_ELSE only when it is not null.
            ExperienceType.THIRD_QUESTION -> showYesNoQuestion(
                stringResource(R.string.ye_x_third_question),
                viewModel.thirdQuestionAnswer.collectAsState().value,
                {
                    viewModel.selectRetentionAnswer(true)
                    finishRatingFlow()
                },
                {
                    viewModel.selectRetentionAnswer(false)
                    finishRatingFlow()
                }
            )

            // Both question types share one text value, feedbackTextInput, and it is given
            // maxFeedbackLength. That same text is sent as howMuchSpent and parsed for tracking,
            // whichever of the two types showed it.
            ExperienceType.FEEDBACK_INPUT, ExperienceType.HOW_MUCH_SPENT -> showTextInput(
                viewModel.feedbackTextInput.collectAsState().value,
                viewModel.maxFeedbackLength,
                modifier,
                { viewModel.setFeedbackText(it) }
            )

            // fourthQuestionAnswer is not part of OrderRatingItem; submitRating passes it
            // separately to sendOrderRating as wouldBuyAgain.
            ExperienceType.FOURTH_QUESTION -> showYesNoQuestion(
                stringResource(R.string.ye_x_fourth_question),
                viewModel.fourthQuestionAnswer.collectAsState().value,
                {
                    viewModel.selectArbitraryQuestionAnswer(true)
                    finishRatingFlow()
                },
                {
                    viewModel.selectArbitraryQuestionAnswer(false)
                    finishRatingFlow()
                }
            )

            // If these stars are never picked, submitRating uses the overall rating for the
            // content rating in both the server rating and tracking.
            ExperienceType.OVERALL_CONTENT_RATING -> show(
                BannerType.contentTitle,
                viewModel.contentStarRating.collectAsState().value,
                {
                    viewModel.selectContentStarRating(it)
                    finishRatingFlow()
                }
            )

            // One reason from bagContentReasons is kept; its trackingEvent is sent as a one-item
            // list. Choosing CONTENT_NOT_FRESH can make submitRating add FOOD_NOT_FRESH = true to
            // the result.
            ExperienceType.NEGATIVE_CONTENT_FEEDBACK -> ReasonsList(
                stringResource(R.string.ye_x_negative_content_feedback),
                bagContentReasons,
                viewModel.contentNegativeFeedback.collectAsState().value,
                {
                    viewModel.selectContentNegativeFeedback(it)
                    finishRatingFlow()
                }
            )

            ExperienceType.OVERALL_SERVICE_RATING -> show(
                BannerType.serviceTitle,
                viewModel.serviceStarRating.collectAsState().value,
                {
                    viewModel.selectServiceStarRating(it)
                    finishRatingFlow()
                }
            )

            // This mirrors the content reasons, but uses storeExperienceReasons and
            // serviceNegativeFeedback, which become the service rating's list and SERVICE_REASON.
            ExperienceType.NEGATIVE_SERVICE_FEEDBACK -> ReasonsList(
                stringResource(R.string.ye_x_negative_service_feedback),
                storeExperienceReasons,
                viewModel.serviceNegativeFeedback.collectAsState().value,
                {
                    viewModel.selectServiceNegativeFeedback(it)
                    finishRatingFlow()
                }
            )
        }
    }

    /** A star picked in the questions' header: the new overall rating (CallbackHandler 2 keeps it). */
    fun onAnswer(selected: Int) {
        // A new handler is built on each call and invoked once with the selected star value.
        app.navigation.CallbackHandler(this, 2).invoke(selected)
    }

    /** Close in the questions' header: what was answered is submitted and the screen closes (ClickAction 4). */
    fun onSkip() = app.charity.ui.ClickAction(this, 4).invoke()

    /**
     * A ComposeView is always returned, but content is set only when getOrder() returns an order;
     * with null the view stays blank.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        a_2.b0(requireActivity().window, false)
        return ComposeView(requireContext()).apply {
            viewModel.getOrder()?.let {
                setContent {
                    // The third argument is true only on the last question while the feedback
                    // screen is not shown: with 4 questions it holds at currentQuestion 3, since 4
                    // == 3 + 1. The fourth argument is true from the second question on, when the
                    // index is at least 1.
                    ContentScaffold(
                        if (viewModel.isFeedbackScreenDisplayed.collectAsState().value) {
                            getString(R.string.ye_x_help_us_improve)
                        } else {
                            getString(R.string.ye_x_overall_rating)
                        },
                        viewModel.closeRating,
                        viewModel.questionsState.collectAsState().value.size
                                == viewModel.currentQuestion.collectAsState().value + 1 &&
                                !viewModel.isFeedbackScreenDisplayed.collectAsState().value,
                        viewModel.currentQuestion.collectAsState().value >= 1,
                        viewModel.goToPreviousQuestion,
                        viewModel.goToNextQuestion
                    ) { modifier, finishRatingFlow ->
                        renderQuestion(
                            viewModel.currentQuestion.collectAsState().value,
                            modifier,
                            finishRatingFlow,
                        )
                    }
                    // The questions are done (or closed): the rating is sent and the thanks follow.
                    if (viewModel.isFeedbackScreenDisplayed.collectAsState().value) {
                        // Keyed on Unit, the effect starts once when the feedback screen appears
                        // and is not restarted by recomposition. If the flag goes false, the
                        // effect leaves composition; it starts again when the flag becomes true
                        // again.
                        LaunchedEffect(Unit) { DelayedLoadingState(mutableStateOf(false), mutableStateOf(false), this@RatingQuestionsFragment) }
                    }
                }
            }
        }
    }

    /**
     * FOOD_NOT_FRESH is added only when showFeedbackDialog is true; ORDER_RATING and orderId are
     * always added, and orderId is null without an order.
     */
    fun submitRating(showFeedbackDialog: Boolean) {
        val data = Intent()
        if (showFeedbackDialog) {
            // This is true only when the content reason is CONTENT_NOT_FRESH and the order allows
            // the best-before explainer; a null order gives false.
            val isFoodNotFresh = viewModel.contentNegativeFeedback.value == RatingReasons.CONTENT_NOT_FRESH
                    && viewModel.getOrder()?.canShowBestBeforeExplainer == true
            data.putExtra("FOOD_NOT_FRESH", isFoodNotFresh)
        }
        val overallRating = viewModel.overallRating.value
        data.putExtra("ORDER_RATING", overallRating)
        data.putExtra(
            "orderId",
            viewModel.getOrder()?.orderId
        )
        // The result is set on the host activity, not the fragment, with code 128 and the extras
        // above; it reaches the caller once that activity finishes.
        requireActivity().setResult(128, data)

        val order = viewModel.getOrder()
        // Without an order nothing is sent to the server, but the result above and the tracking
        // below still happen.
        if (order != null) {
            val orderId = order.orderId
            val overall = viewModel.overallRating.value
            val rating = Rating(overall)
            // Missing stars fall back to overall: with overall 4 and no content stars this is
            // Rating(4, …). No chosen reason gives a null list, not an empty one.
            val contentRating = Rating(
                viewModel.contentStarRating.value ?: overall,
                viewModel.contentNegativeFeedback.value?.let { listOf(it.trackingEvent) }
            )
            val serviceRating = Rating(
                viewModel.serviceStarRating.value ?: overall,
                viewModel.serviceNegativeFeedback.value?.let { listOf(it.trackingEvent) }
            )
            val positiveFeedback = viewModel.servicePositiveFeedback.value.map { it.trackingEvent }
            // shoppedHereBefore is true when the view model already knows of an earlier order or
            // firstQuestionAnswer is true. howMuchSpent stays text, with commas swapped for dots,
            // for example "12,3" becomes "12.3", and it is sent unparsed.
            val orderRating = OrderRatingItem(
                rating,
                contentRating,
                serviceRating,
                positiveFeedback,
                viewModel.serviceWorkingPositiveFeedback.value,
                shoppedHereBefore = viewModel.hasOrderedBefore || viewModel.firstQuestionAnswer.value == true,
                boughtAnythingElse = viewModel.thirdQuestionAnswer.value,
                howMuchSpent = viewModel.feedbackTextInput.value.replace(",", ".", false),
                wentForQuaraRio = viewModel.secondQuestionAnswer.value
            )
            val wouldBuyAgain = viewModel.fourthQuestionAnswer.value
            val orderRepository = viewModel.orderRepository
            // The job runs in a fresh IO CoroutineScope, not tied to the fragment's lifecycle, so
            // it can outlive this screen. Assigning it to rateOrderJob replaces whatever job the
            // repository held there.
            orderRepository.rateOrderJob = CoroutineScope(Dispatchers.IO).launch {
                orderRepository.sendOrderRating(orderId, orderRating, wouldBuyAgain)
            }
        }

        val overall = viewModel.overallRating.value
        // The star values use the same overall fallback as the server rating, so the tracked and
        // sent values agree.
        val trackingParams = mutableMapOf<EventParam, Any>(
            EventParam.OVERALL to overall,
            EventParam.CONTENT to (viewModel.contentStarRating.value ?: overall),
            EventParam.SERVICE to (viewModel.serviceStarRating.value ?: overall)
        )
        // When the saved state has no "source" entry, ORDER is used.
        trackingParams[EventParam.SOURCE] =
            (viewModel.savedStateHandle.get<RatingSource>("source") ?: RatingSource.ORDER).trackingValue
        trackingParams[EventParam.POSITIVE_FEEDBACK] =
            viewModel.servicePositiveFeedback.value.map { it.trackingEvent }
        viewModel.contentNegativeFeedback.value?.let {
            trackingParams[EventParam.CONTENT_REASON] = it.trackingEvent
        }
        viewModel.serviceNegativeFeedback.value?.let {
            trackingParams[EventParam.SERVICE_REASON] = it.trackingEvent
        }
        // Only whether this feedback is non-empty is tracked, not its content.
        trackingParams[EventParam.CONTENT_DESCRIBED] = viewModel.serviceWorkingPositiveFeedback.value.isNotEmpty()
        viewModel.getOrder()?.let {
            trackingParams[EventParam.ORDER_ID] = it.orderId
        }
        // Yes/no answers still null are left out of the params rather than sent as false.
        viewModel.thirdQuestionAnswer.value?.let {
            trackingParams[EventParam.BOUGHT_ANYTHING_ELSE] = it
        }
        viewModel.firstQuestionAnswer.value?.let {
            trackingParams[EventParam.SHOPPED_HERE_BEFORE] = it
        }
        viewModel.fourthQuestionAnswer.value?.let {
            trackingParams[EventParam.WOULD_BUY_AGAIN] = it
        }
        viewModel.secondQuestionAnswer.value?.let {
            trackingParams[EventParam.WENT_FOR_SURPRISE_BAG] = it
        }
        // Only sent when a number was entered. The comma becomes a dot before parsing, e.g. "4,50"
        // becomes 4.5.
        if (viewModel.feedbackTextInput.value.isNotEmpty()) {
            // Text that does not parse after the comma swap, such as "abc", adds no HOW_MUCH_SPENT
            // entry.
            viewModel.feedbackTextInput.value.replace(",", ".", false).toFloatOrNull()?.let {
                trackingParams[EventParam.HOW_MUCH_SPENT] = it
            }
        }
        viewModel.getOrder()?.orderType?.let {
            trackingParams[EventParam.ITEM_TYPE] = it
        }
        viewModel.getOrder()?.pickupInterval?.pickupWindowStartSecond?.let {
            trackingParams[EventParam.PICKUP_WINDOW_START_SECOND] = it
        }
        // The event is tracked even without an order; in that case ORDER_ID, ITEM_TYPE and
        // PICKUP_WINDOW_START_SECOND are absent.
        viewModel.analytics.trackEvent(TrackingEvent.CORE_PURCHASE_RATED, trackingParams)
    }

    /** Moves the rating pager on to the next question. */
    suspend fun pagerAction(pagerState: PagerState) = pagerState.animateScrollToPage(pagerState.currentPage + 1)
}

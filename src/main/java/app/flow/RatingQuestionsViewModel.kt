package app.flow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.main.nav.ExperimentManager
import app.order.OrderRepository
import app.tracking.EventTrackingManager
import app.ui3.ExperienceType
import com.app.tgtg.model.local.RatingReasons
import com.app.tgtg.model.remote.order.Order
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The questions of the order rating flow (RatingQuestionsFragment). The rated order and the overall
 * rating chosen before come from RatingActivity's "order" and "rating" extras; every answer is kept
 * here until the fragment submits them. A low overall rating (3 or less) asks for star ratings and
 * the reasons; the yes/no questions and the amount spent follow. The free text is the first page's (FeedbackForm): the
 * FEEDBACK_INPUT page would write the amount (feedbackTextInput), which the submit reads as a number, and the questions'
 * pager (RatingQuestionsContent) has no page for it.
 */
class RatingQuestionsViewModel(
    val handle: SavedStateHandle,
    val orderRepository: OrderRepository,
    val experimentManager: ExperimentManager,
    val analytics: EventTrackingManager,
) : ViewModel() {

    val savedStateHandle: SavedStateHandle get() = handle
    val maxFeedbackLength = 500
    val hasOrderedBefore = false

    val overallRating = MutableStateFlow(handle.get<Int>("rating") ?: 0)

    val questionsState: StateFlow<List<ExperienceType>> = MutableStateFlow(questionsFor(overallRating.value))

    /** The questions asked for an overall rating: a low one (1 to 3) adds the content and service questions. */
    private fun questionsFor(rating: Int): List<ExperienceType> =
        buildList {
            add(ExperienceType.OVERALL_RATING)
            if (rating in 1..3) {
                add(ExperienceType.OVERALL_CONTENT_RATING)
                add(ExperienceType.NEGATIVE_CONTENT_FEEDBACK)
                add(ExperienceType.OVERALL_SERVICE_RATING)
                add(ExperienceType.NEGATIVE_SERVICE_FEEDBACK)
            }
            add(ExperienceType.FIRST_QUESTION)
            add(ExperienceType.SECOND_QUESTION)
            add(ExperienceType.THIRD_QUESTION)
            add(ExperienceType.HOW_MUCH_SPENT)
            add(ExperienceType.FOURTH_QUESTION)
        }
    val questionTypes: StateFlow<List<ExperienceType>> get() = questionsState

    val currentQuestion = MutableStateFlow(0)
    val label: StateFlow<Int> get() = currentQuestion
    val questionState: StateFlow<Int> get() = currentQuestion
    val isFeedbackScreenDisplayed = MutableStateFlow(false)

    val servicePositiveFeedback = MutableStateFlow<List<RatingReasons>>(emptyList())
    val serviceWorkingPositiveFeedback = MutableStateFlow("")
    val contentStarRating = MutableStateFlow<Int?>(null)
    val contentNegativeFeedback = MutableStateFlow<RatingReasons?>(null)
    val serviceStarRating = MutableStateFlow<Int?>(null)
    val serviceNegativeFeedback = MutableStateFlow<RatingReasons?>(null)
    val firstQuestionAnswer = MutableStateFlow<Boolean?>(null)
    val secondQuestionAnswer = MutableStateFlow<Boolean?>(null)
    val thirdQuestionAnswer = MutableStateFlow<Boolean?>(null)
    val fourthQuestionAnswer = MutableStateFlow<Boolean?>(null)
    /** The free text; on the HOW_MUCH_SPENT page it holds the amount. */
    val feedbackTextInput = MutableStateFlow("")

    // The questions pager's names for the same answers.
    val firstYesNoAnswer get() = secondQuestionAnswer
    val secondYesNoAnswer get() = firstQuestionAnswer
    val thirdYesNoAnswer get() = thirdQuestionAnswer
    val fourthYesNoAnswer get() = fourthQuestionAnswer
    val usualIssueReason get() = contentNegativeFeedback
    val foodVarietyRating get() = contentStarRating
    val recommendationReason get() = serviceNegativeFeedback
    val moneySpent get() = feedbackTextInput
    val feedback get() = serviceWorkingPositiveFeedback
    val ratingReasons get() = servicePositiveFeedback
    // By ExperienceType ordinal: the answer that gates Next on that page.
    val firstTypeAnswer get() = overallRating
    val firstTypeExtraAnswer get() = serviceWorkingPositiveFeedback
    val secondTypeAnswer get() = serviceStarRating
    val thirdTypeAnswer get() = serviceNegativeFeedback
    val fourthTypeAnswer get() = contentStarRating
    val fifthTypeAnswers get() = contentNegativeFeedback
    val sixthTypeAnswer get() = secondQuestionAnswer
    val seventhTypeAnswer get() = firstQuestionAnswer
    val eighthTypeAnswer get() = thirdQuestionAnswer
    val ninthTypeAnswer get() = fourthQuestionAnswer
    val tenthTypeAnswer get() = feedbackTextInput

    val goToNextQuestion: () -> Unit = {
        if (currentQuestion.value + 1 < questionsState.value.size) currentQuestion.value += 1
        else isFeedbackScreenDisplayed.value = true
    }

    val goToPreviousQuestion: () -> Unit = {
        if (isFeedbackScreenDisplayed.value) isFeedbackScreenDisplayed.value = false
        else if (currentQuestion.value > 0) currentQuestion.value -= 1
    }

    /** Leaves the questions at the last page; the fragment then submits what was answered. */
    val closeRating: () -> Unit = {
        currentQuestion.value = questionsState.value.lastIndex
        isFeedbackScreenDisplayed.value = true
    }

    fun getOrder(): Order? = handle.get<Order>("order")

    /** Whether the page at [index] has a question to show (the pager skips the others). */
    fun hasAnswer(index: Int): Boolean = index in questionsState.value.indices

    fun toggleServicePositiveFeedback(reason: RatingReasons) {
        val current = servicePositiveFeedback.value
        servicePositiveFeedback.value = if (reason in current) current - reason else current + reason
    }

    fun setServiceWorkingFeedback(text: String) {
        serviceWorkingPositiveFeedback.value = text
    }

    fun setFeedbackText(text: String) {
        feedbackTextInput.value = text.take(maxFeedbackLength)
    }

    /** Sent as went_for_quara_rio, which the fragment reads from secondQuestionAnswer. */
    fun selectQuaraRioAnswer(answer: Boolean) {
        secondQuestionAnswer.value = answer
    }

    /** Sent as shopped_here_before (firstQuestionAnswer). */
    fun selectPreviousOrder(answer: Boolean) {
        firstQuestionAnswer.value = answer
    }

    fun selectRetentionAnswer(answer: Boolean) {
        thirdQuestionAnswer.value = answer
    }

    fun selectArbitraryQuestionAnswer(answer: Boolean) {
        fourthQuestionAnswer.value = answer
    }

    fun selectContentStarRating(rating: Int) {
        contentStarRating.value = rating
    }

    fun selectContentNegativeFeedback(reason: RatingReasons) {
        contentNegativeFeedback.value = reason
    }

    fun selectServiceStarRating(rating: Int) {
        serviceStarRating.value = rating
    }

    fun selectServiceNegativeFeedback(reason: RatingReasons) {
        serviceNegativeFeedback.value = reason
    }

    /** Asks the questions that fit the current overall rating again (after it crossed 3 stars). */
    fun resetQuestions() {
        (questionsState as MutableStateFlow<List<ExperienceType>>).value = questionsFor(overallRating.value)
    }
}

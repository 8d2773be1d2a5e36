package app.profile

import app.support.SupportState

/**
 * What the profile page asks its fragment to do; ClickActionHandler (id 28) runs each one: the
 * navigate events move the page's navigation graph to their destination, the others open a screen.
 */
sealed interface ScreenEvent

data class NavigateEventOne(val destinationId: Int) : ScreenEvent

data class NavigateEventTwo(val destinationId: Int) : ScreenEvent

data class NavigateEventThree(val destinationId: Int) : ScreenEvent

/** Moves to the account details destination. */
data class AccountDetailsFragment(val destinationId: Int) : ScreenEvent

/** Opens the contact form with [supportState] as its entry data. */
data class ContactUsEvent(val supportState: SupportState) : ScreenEvent

/** Opens the careers page at [url] in the app's web view. */
data class CareerEvent(val url: String) : ScreenEvent

/** Opens [url] in whatever app views it. */
data class UrlEvent(val url: String) : ScreenEvent

/** The events without data: the order list, the legal page and the three ways of opening the page's screen. */
enum class SimpleEvent : ScreenEvent {
    ORDER_LIST,
    LEGAL,
    OPEN_DEFAULT,
    OPEN_FIRST_VARIANT,
    OPEN_SECOND_VARIANT,
}

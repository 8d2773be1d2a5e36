/*
 * Content of one onboarding page: an animation file name and two display texts.
 */
package onboarding

data class OnboardingItemData(
    val animationFile: String,
    val title: String,
    val body: String
)

/*
 * Shows one of two success screens, chosen by the IS_CHARITY flag in the shared view model's saved
 * state. onCreateView and onViewCreated both read that flag, so the binding that was built is the
 * one that gets used. The charity screen only sets texts and a button that finishes the activity.
 * The purchase screen adds the bought quantity to the stored impact count, may fetch a
 * manufacturer item into item, and scales the cover image. When that animation ends, showShareView
 * swaps in a share scene whose buttons come from sharingService. A share click disables every
 * button in buttons until onCancel enables them again. sharingService must be assigned before the
 * animation ends, and showShareView must run before any share result arrives.
 */
package com.app.tgtg.activities.postpurchase.success.purchase

import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Scene
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.core.ActivityResultDispatcher
import extensions.setOnClickAction as setClickAction
import com.airbnb.lottie.LottieAnimationView
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import com.app.tgtg.model.ItemId
import com.app.tgtg.model.remote.item.response.BaseItemMnuV2
import app.databinding.BaseSummaryBinding
import app.databinding.BrowseBinding
import app.databinding.DialogBadgeBinding
import app.ui2.LoadingPopup
import app.ui2.ShareChooserDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.observeLiveData
import app.postpurchase.PostPurchaseViewModel
import app.data.impact.AppPreferences
import app.format.PriceFormatter
import shareservice.ShareTargetOption
import app.share.ShareUrlBuilder
import sharing.BaseSharingFragment
import app.sharing.SharingViewModel
import viewutils.NavAnimationListener
import app.main.nav.dpToPx
import app.main.nav.isNullOrEmpty
import app.main.nav.loadImage
import app.main.nav.loadRestImage
import app.main.nav.setStatusBarColor

/**
 * Acts as a cancel listener so that ShareChooserDialog, which receives this fragment, can enable
 * the share buttons again through onCancel.
 */
class PurchaseSuccessFragment : BaseSharingFragment(), DialogInterface.OnCancelListener {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // callbackManager is assigned only in the non-charity branch of onViewCreated, so this
        // forwarding depends on that branch having run.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Activity-scoped; its savedState supplies IS_CHARITY, ITEM_ID and QUANTITY.
     */
    private val purchaseViewModel: PostPurchaseViewModel by activityViewModels()

    /**
     * Fragment-scoped. onViewCreated and showShareView hand it the dispatcher and the share
     * builder, and onDestroy takes them back.
     */
    private val sharedViewModel: SharingViewModel by viewModels()

    /**
     * Holds each share button that showShareView adds, so all of them can be disabled or enabled
     * together.
     */
    private val buttons = ArrayList<Button>()

    /**
     * Set by the manufacturerItem observer. showShareView reads it with safe calls, so a null item
     * leaves those views without data.
     */
    var item: BaseItemMnuV2? = null
    private var isCharity = false

    /**
     * Horizontal end scale of the cover animation: 1.8 by default, 1.4 for manufacturer purchases.
     * The vertical end scale is always 1.8.
     */
    private var scaleFactor = 1.8f

    /**
     * Only one binding is built per view creation: this one on the purchase path, charityBinding
     * on the charity path.
     */
    private var binding: DialogBadgeBinding? = null
    private var charityBinding: BrowseBinding? = null
    /**
     * The popup is built on first access to value. The first call to onResume does that, even if
     * loading is never shown.
     */
    private val lazyPurchaseDialog = lazy { LoadingPopup(requireContext()) }
    private lateinit var callbackManager: ActivityResultDispatcher
    lateinit var sharingService: ShareUrlBuilder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val window = requireActivity().window
        setStatusBarColor(
            window,
            requireActivity(),
            2131099684, true
        )
        // An absent flag counts as false, so the purchase screen is the default.
        val isCharity = purchaseViewModel.savedState.get<Boolean>("IS_CHARITY") ?: false
        if (isCharity) {
            val view = layoutInflater.inflate(2131558842, null, false)
            // Tracks the id of the view being looked up, for the error message below
            var missingId = 2131361921
            val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, 2131361921)
            if (animationView != null) {
                missingId = 2131362040
                val firstButton = ViewBindings.findChildViewById<Button>(view, 2131362040)
                if (firstButton != null) {
                    missingId = 2131362045
                    val secondButton = ViewBindings.findChildViewById<Button>(view, 2131362045)
                    if (secondButton != null) {
                        missingId = 2131362389
                        val bodyText = ViewBindings.findChildViewById<TextView>(view, 2131362389)
                        if (bodyText != null) {
                            missingId = 2131362750
                            val image = ViewBindings.findChildViewById<ImageView>(view, 2131362750)
                            if (image != null) {
                                val rootLayout = view as ConstraintLayout
                                val buttonsLayout =
                                    ViewBindings.findChildViewById<LinearLayout>(view, 2131363461)
                                // From here on, missingId is set in the else branches instead of
                                // before each lookup. The outcome is the same: the id of the first
                                // view not found.
                                if (buttonsLayout != null) {
                                    val titleText =
                                        ViewBindings.findChildViewById<TextView>(view, 2131363730)
                                    if (titleText != null) {
                                        val lowerText =
                                            ViewBindings.findChildViewById<TextView>(view, 2131363862)
                                        if (lowerText != null) {
                                            charityBinding = BrowseBinding(
                                                rootLayout,
                                                animationView,
                                                firstButton,
                                                secondButton,
                                                bodyText,
                                                image,
                                                rootLayout,
                                                buttonsLayout,
                                                titleText,
                                                lowerText,
                                                4
                                            )
                                            // Returning here skips the purchase layout entirely,
                                            // and binding stays null.
                                            return rootLayout
                                        }
                                        missingId = 2131363862
                                    } else {
                                        missingId = 2131363730
                                    }
                                } else {
                                    missingId = 2131363461
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val view = layoutInflater.inflate(2131558838, null, false)
        val rootLayout = view as FrameLayout
        val extraView = ViewBindings.findChildViewById<View>(view, 2131363413)
        if (extraView == null) {
            val resourceName = view.resources.getResourceName(2131363413)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // Wraps the included sub-layout found above in its own binding, which becomes the extraRef
        // of the outer binding.
        val extraBinding = BaseSummaryBinding.bind(extraView)
        binding = DialogBadgeBinding(rootLayout, rootLayout, extraBinding, 6)
        return rootLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        val viewModel = sharedViewModel
        // Drops the share builder and dispatcher that this fragment handed to the view model.
        viewModel.shareContext = null
        viewModel.callbackManager = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        charityBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val isCharity = (purchaseViewModel.savedState.get<Boolean>("IS_CHARITY") ?: false)
        if (isCharity) {
            // The non-null assertion holds because onCreateView read the same flag and built
            // charityBinding.
            with(charityBinding!!) {
                (subtitleText as TextView).visibility = View.INVISIBLE
                (buttonRow as LinearLayout).visibility = View.INVISIBLE
                (hiddenButton as Button).visibility = View.INVISIBLE

                val button = actionButton as Button
                button.visibility = View.VISIBLE
                button.text = getString(2132017370)
                setClickAction(button) {
                    requireActivity().finish()
                }

                (headlineText as TextView).text = getString(2132017371)
                (messageText as TextView).text = getString(2132017369)

                // After 500 ms the action button fades to full alpha over 300 ms. The safe calls
                // through charityBinding skip the fade if the view was destroyed in the meantime.
                Handler(Looper.getMainLooper()).postDelayed({
                    (charityBinding?.actionButton as? Button)?.animate()?.alpha(1.0f)?.setDuration(300L)
                }, 500L)
            }
            return
        }

        // The manufacturer item is fetched only if the user sees manufacturer items, has a
        // non-empty email, and the opt-in was neither shown nor skipped. It reaches item through
        // manufacturerItem; if it has not arrived when showShareView runs, item is null and the
        // share scene stays mostly empty.
        if (sharedViewModel.userRepository.getCurrentUser().showManufacturerItems) {
            // The cast assumes the host activity is a PostPurchaseActivity.
            val activity = requireActivity() as PostPurchaseActivity
            if (!isNullOrEmpty(activity.viewModel.userData.email) &&
                !activity.isManufacturerOptInShown() &&
                !activity.isManufacturerOptInSkipped()
            ) {
                observeLiveData(sharedViewModel.manufacturerItem, viewLifecycleOwner) { manufacturerItem ->
                    item = manufacturerItem
                }

                val viewModel = sharedViewModel
                val itemId = purchaseViewModel.savedState.get<ItemId>("ITEM_ID")
                // The fetch runs on the IO dispatcher in the view model's scope. Its result comes
                // back through the manufacturerItem observer registered above.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.fetchManufacturerItem(itemId)
                }
            }
        }

        // A new dispatcher is created for each view, shared with the view model and fed by
        // onActivityResult.
        callbackManager = ActivityResultDispatcher()
        sharedViewModel.callbackManager = callbackManager

        val resultObserver = Observer<Any?> {
            shareToInstagram()
        }
        // Each share result event opens the chooser built in shareToInstagram.
        sharedViewModel.shareResult.observeEvent(viewLifecycleOwner, resultObserver)

        val loadingObserver = Observer<Boolean> { isLoading ->
            if (isLoading) {
                // showAt anchors the loading popup to this fragment's root view.
                lazyPurchaseDialog.value.showAt(view)
            } else {
                lazyPurchaseDialog.value.hide()
            }
        }
        sharedViewModel.shareLoading.observeEvent(viewLifecycleOwner, loadingObserver)
        // Copy link hands the purchase's sharing URL on as a share intent, whose text goes on the
        // clipboard; the share is then over (loading off, buttons on again).
        sharedViewModel.navigationEvents.observe(viewLifecycleOwner) { intent ->
            intent?.let {
                (requireContext().getSystemService(ClipboardManager::class.java)).setPrimaryClip(ClipData.newPlainText(null, it.getStringExtra(Intent.EXTRA_TEXT)))
                sharedViewModel.shareLoading.value = false
                // Passing null reuses the cancel handler just to enable all share buttons again.
                onCancel(null)
            }
        }

        // Adds the purchased quantity to the saved count, treating a missing quantity as 0. For
        // example, a count of 5 with QUANTITY 2 is saved as 7. This runs each time this branch of
        // onViewCreated runs.
        val userImpact = AppPreferences.getUserImpact()
        val magicBagNumber = userImpact.magicBagCount
        val quantity = purchaseViewModel.savedState.get<Int>("QUANTITY")
        userImpact.magicBagCount = magicBagNumber + (quantity ?: 0)
        AppPreferences.saveUserImpact(userImpact)

        val badgeBinding = binding!!
        // Manufacturer purchases get a different label, a restyled cover image and a smaller
        // horizontal scale, which must be set before the animation below is built.
        val isManufacture = purchaseViewModel.isManufacture()
        val extraRef = badgeBinding.extraRef
        if (isManufacture) {
            with(extraRef as BaseSummaryBinding) {
                label.text = getString(2132019076)
                styleCoverImage(image)
                scaleFactor = 1.4f
            }
        }

        (extraRef as BaseSummaryBinding).image.animate()
            .alpha(1f)
            .setDuration(200)

        // Scales from 1 to scaleFactor in width and from 1 to 1.8 in height, pivoting on the
        // horizontal centre and the top edge. A manufacturer purchase ends at 1.4 by 1.8. Because
        // fillAfter is false, the image does not keep the scaled size, and the end callback
        // switches to the share scene.
        val scaleAnimation = ScaleAnimation(
            1f, scaleFactor,
            1f, 1.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = 300
            fillAfter = false
            setAnimationListener(
                NavAnimationListener(
                    doOnEnd = {
                        showShareView()
                    }
                )
            )
        }

        // The 200 ms delay matches the 200 ms alpha fade above, so scaling starts once the image
        // is fully shown.
        Handler(Looper.getMainLooper()).postDelayed({
            (badgeBinding.extraRef as BaseSummaryBinding).image.startAnimation(scaleAnimation)
        }, 200)
    }

    private fun showShareView() {
        val rootLayout = with(binding!!) { rootLayout as FrameLayout }

        val inflater = layoutInflater
        val sceneView = inflater.inflate(2131558841, null)

        // Screens 700dp tall or less get tighter margins on the label and the icon below.
        val isSmallScreen = requireContext().resources.configuration.screenHeightDp <= 700

        val buttonsLayout = sceneView.findViewById<LinearLayout>(2131363461)
        // The icon size is set before getShareButtons is called, so it is already in place when
        // the buttons are requested.
        sharingService.iconSize = dpToPx(44)
        sharedViewModel.shareContext = sharingService
        for (button in sharingService.getShareButtons()) {
            buttonsLayout.addView(button)
            buttons.add(button)
            // A click disables every share button, so only one share runs at a time. onCancel, or
            // the navigation event in onViewCreated, enables them again.
            button.setOnClickListener { clickedView ->
                buttons.forEach { it.isClickable = false }
                sharedViewModel.share(clickedView)
            }
        }

        with(sceneView) {
            val itemName = findViewById<TextView>(2131362801)
            val post = findViewById<ImageView>(2131362879)
            val price = findViewById<TextView>(2131363894)
            val priceFinal = findViewById<TextView>(2131363912)
            val shareBtn = findViewById<Button>(2131362040)
            val doneButton = findViewById<ConstraintLayout>(2131362110)
            val label = findViewById<TextView>(2131363602)
            val icon = findViewById<ImageView>(2131362750)

            with(itemName) {
                text = item?.itemName
            }

            with(post) {
                item?.coverPicture?.currentUrl?.let {
                    loadImage(it, post)
                }
            }

            with(price) {
                // The original value is shown struck through. It is hidden when there is no value
                // or when it is zero; for example, minorUnits of 0 gives GONE.
                if (item?.itemValue != null) {
                    val itemValue = item?.itemValue
                    if (itemValue != null && itemValue.minorUnits == 0) {
                        visibility = View.GONE
                    } else {
                        text = PriceFormatter.formatPrice(item?.itemValue, 1)
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                } else visibility = View.GONE
            }

            priceFinal.text = PriceFormatter.formatPrice(
                item?.itemPrice, 1
            )

            if (purchaseViewModel.isManufacture()) {
                label.text = getString(2132019076)
                styleCoverImage(icon)
            }

            shareBtn.text = getString(2132018548)
            // Done goes on to the post-purchase prompts (receipt email, phone, notifications).
            setClickAction(doneButton) {
                purchaseViewModel.advanceStep(false)
            }

            // Zeroes the icon's vertical margins and sets the label's to 8dp, leaving room on
            // short screens.
            if (isSmallScreen) {
                val buttonLayoutParams = label.layoutParams as ConstraintLayout.LayoutParams
                buttonLayoutParams.bottomMargin = dpToPx(8)
                buttonLayoutParams.topMargin = dpToPx(8)
                label.layoutParams = buttonLayoutParams

                val buttonLayoutParams2 = icon.layoutParams as ConstraintLayout.LayoutParams
                buttonLayoutParams2.bottomMargin = dpToPx(0)
                buttonLayoutParams2.topMargin = dpToPx(0)
                icon.layoutParams = buttonLayoutParams2
            }
        }

        // The scene has the frame root as its scene root, so going to it replaces the root's
        // content with sceneView.
        val transition = Scene(rootLayout, sceneView as ViewGroup)

        val coverUrl = item?.coverPicture?.currentUrl
        loadRestImage(coverUrl, (binding!!.extraRef as BaseSummaryBinding).ivStoreCoverImage)

        val handler = Handler(Looper.getMainLooper())
        // Posted with no delay, so the transition runs on a later main-loop pass, after this
        // method returns. fadeInButton looks up the same id as shareBtn, so after the scene change
        // it finds the scene's button.
        handler.postDelayed({
            TransitionManager.go(transition)
            fadeInButton(this)
        }, 0)
    }

    private fun shareToInstagram() {
        val context = requireContext()
        // shareContext is assigned in showShareView. The non-null assertion requires that method
        // to have run before a share result arrives.
        val shareContext = sharedViewModel.shareContext!!
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            `package` = "com.instagram.android"
        }
        val serviceContext = shareContext.context
        val packageManager = serviceContext.packageManager
        val launchIntents = serviceContext.packageManager
            .queryIntentActivities(intent, 0)
            .map { resolveInfo ->
                ShareTargetOption().apply {
                    icon = resolveInfo.loadIcon(packageManager)
                    label = resolveInfo.loadLabel(packageManager).toString()
                    activityName = resolveInfo.activityInfo.name
                }
            }

        // The two callbacks start the story and feed shares. Passing this as the cancel listener
        // enables the share buttons again when the dialog is dismissed.
        ShareChooserDialog(
            context,
            launchIntents,
            {
                sharedViewModel.shareToInstagramStory()
            },
            {
                sharedViewModel.shareToInstagramFeed()
            },
            this
        ).show()
    }

    /**
     * Replaces the image drawable and sizes the view to 340 by 161 dp, with a 32dp top margin and
     * 32dp of bottom padding.
     */
    private fun styleCoverImage(imageView: ImageView) {
        imageView.apply {
            setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131231312))
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also {
                it.width = dpToPx(340)
                it.height = dpToPx(161)
                it.topMargin = dpToPx(32)
            }
            setPadding(
                0, 0, 0, dpToPx(32)
            )
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun fadeInButton(fragment: PurchaseSuccessFragment) {
            // Reads the private binding through the fragment passed in. The non-null assertion
            // requires the purchase layout to be the one in place.
            val badgeBinding = fragment.binding!!
            val continueButton = (badgeBinding.rootView as FrameLayout).findViewById<Button>(2131362040)
            continueButton.animate().alpha(1f).setDuration(300)
            setClickAction(continueButton) {
                fragment.requireActivity().finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the loading popup on every resume, for example when coming back from a share
        // target.
        lazyPurchaseDialog.value
            .hide()
    }

    /**
     * Ignores the dialog argument, so it also works when called directly with null.
     */
    override fun onCancel(dialog: DialogInterface?) {
        buttons.forEach {
            it.isClickable = true
        }
    }
}

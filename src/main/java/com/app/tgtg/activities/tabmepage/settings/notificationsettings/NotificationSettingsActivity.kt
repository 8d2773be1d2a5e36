/*
 * Runs a screen where the user edits newsletter, push-type and daily-reminder settings. It keeps
 * the toggles in line with the system notification state and with a PushSettingsViewModel that
 * holds the pending edits. onCreate loads the stored settings into the view model and wires the
 * week-day selectors and the permission launcher. It then either applies deeplink values and saves
 * at once, or fetches the settings; onResume binds the other toggle listeners. Each toggle change
 * updates the view model and recomputes the save button, and saveSettings reports opt-in and
 * opt-out analytics from the pending push types, clears them and launches the save in the view
 * model's scope.
 */
package com.app.tgtg.activities.tabmepage.settings.notificationsettings

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import com.app.tgtg.R
import app.databinding.NotificationSettingsBinding as LoyaltyCardBinding2
import app.ui2.PopupBuilder
import extensions.isNotNullOrEmpty
import kotlinx.coroutines.launch
import app.account.edit.NavigationBackCallback
import app.notifications.PushSettingsViewModel
import app.data.impact.PreferenceMigrator
import app.main.nav.isNetworkConnected
import app.main.nav.setStatusBarColor
import java.util.Calendar
import app.ui2.LoadingPopup

class NotificationSettingsActivity : BaseActivity(2) {
    /**
     * Assigned in onCreate before any other use; as a lateinit property, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LoyaltyCardBinding2
    /**
     * Registered in onCreate, as the activity result API requires before the activity starts;
     * checkNotificationPermission launches it only on API 33 and above.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    /**
     * The JvmName keeps the property's generated getter from clashing with the explicit
     * getViewModel() function below, which would otherwise have the same JVM signature.
     */
    @get:JvmName("viewModelDelegate") private val viewModel: PushSettingsViewModel by viewModels()

    // Set whenever the notification permission flow is started
    private var permissionRequested = true

    /** Set while the system settings dialog waits for the user's choice. */
    var awaitingDialogChoice = false

    /** The user chose not to turn notifications on in the system: the settings are saved as they are. */
    fun continueWithoutSystemSettings() = saveSettings(false)

    /**
     * Lazy, so the popup is built only on first access; hideOverlay checks isInitialized so that
     * hiding never creates one.
     */
    val loadingPopup = lazy { LoadingPopup(this) }

    fun getViewModel(): PushSettingsViewModel = viewModel

    /** A push type changed: the save button follows whether anything differs from the saved settings. */
    fun onSettingsChanged() = updateSaveButton()

    /**
     * Each week-day selector's change ends here, which refreshes the collected days, the pending
     * push type, the save button and the summary.
     */
    fun onDailyReminderChanged(checked: Boolean) = toggleDailyReminder(checked)

    /** The system notification state may have changed: the toggles follow it again. */
    fun refreshNotificationSettings() {
        // The toggles are re-enabled or disabled from the system state first, then the save button
        // is recomputed against the saved settings.
        updateTogglesEnabled()
        updateSaveButton()
    }

    private val optionalParams by lazy {
        NotificationSettingsOptionalParams(
                shouldChangeColor = true,
                shouldHideSearchBar = true,
                shouldHideTopBar = true,
                shouldIgnoreKeyboardPadding = true,
        )
    }

    /**
     * Added to the back dispatcher in onCreate and removed again in onDestroy.
     */
    private val backCallback = NavigationBackCallback(this, 3)

    override fun onDestroy() {
        backCallback.remove()
        super.onDestroy()
    }

    /**
     * isNotificationToggled is only stored in viewModel.pushTypesChanged before the save is
     * launched; the save button, continueWithoutSystemSettings and the deeplink path all pass
     * false. Without a network connection it shows a toast and returns before touching anything,
     * so the pending push types are kept for the next attempt.
     */
    fun saveSettings(isNotificationToggled: Boolean) {
        // Check network before proceeding
        if (!isNetworkConnected(applicationContext)) {
            Toast.makeText(this, R.string.generalConnectivityWarning, Toast.LENGTH_SHORT).show()
            return
        }

        // Pending changes are pairs of a push type name and its chosen on/off state; both
        // analytics branches below read from this same list before it is cleared.
        val pendingPushTypes = viewModel.pendingPushTypes

        // Analytics are sent only when the edited settings differ from the stored ones and system
        // notifications are on; when either check fails, the events are skipped but the save still
        // goes ahead.
        if (PushSettingsViewModel.loadPushSettings() != viewModel.pushSettings &&
                        PushSettingsViewModel.isNotificationsEnabled(applicationContext)
        ) {
            val enabledPushTypes = pendingPushTypes.filter { it.second }
            if (enabledPushTypes.isNotEmpty()) {
                // Rebuilds dailyReminderPushes from the checked day views so that DAY_COUNT
                // reports the days currently ticked.
                collectPendingPushTypes()
                val optInTypes = ArrayList<String>()
                val systemEnabled = PushSettingsViewModel.isNotificationsEnabled(applicationContext)
                val wantsPushNotifications = viewModel.userRepository.getUser().wantsPushNotifications()
                if (systemEnabled) {
                    // "General" is added when the system state and the account's
                    // wantsPushNotifications flag disagree. For example, with system on, account
                    // flag false and pending [("A", true), ("B", false)], TYPE becomes ["General",
                    // "A"].
                    if (systemEnabled != wantsPushNotifications) {
                        optInTypes.add("General")
                    }
                    optInTypes.addAll(pendingPushTypes.filter { it.second }.map { it.first })
                }
                viewModel.analytics.trackEvent(
                        AnalyticsEvent.CORE_PUSH_OPTIN,
                        mapOf(
                                AnalyticsParam.ANSWER to "Opt_In",
                                AnalyticsParam.PLACEMENT to "Settings",
                                AnalyticsParam.TYPE to optInTypes,
                                AnalyticsParam.DAY_COUNT to viewModel.dailyReminderPushes.size,
                        ),
                )
            }

            // Despite its name, this holds the pairs switched off; one save can send both an
            // opt-in and an opt-out event.
            val enabledPushSettings = pendingPushTypes.filter { !it.second }
            if (enabledPushSettings.isNotEmpty()) {
                // Both can be true at the same time.
                val optOutTypes = ArrayList<String>()
                val systemEnabled = PushSettingsViewModel.isNotificationsEnabled(applicationContext)
                val wantsPushNotifications = viewModel.userRepository.getUser().wantsPushNotifications()
                if (!systemEnabled) {
                    if (systemEnabled != wantsPushNotifications) {
                        optOutTypes.add("General")
                    }
                } else {
                    // With system notifications on, every push type switched off is listed; in the
                    // example above, TYPE becomes ["B"].
                    optOutTypes.addAll(pendingPushTypes.filter { !it.second }.map { it.first })
                }
                // The opt-out is sent under the same CORE_PUSH_OPTIN event, told apart by ANSWER
                // "Opt_Out" and a day count of 0.
                viewModel.analytics.trackEvent(
                        AnalyticsEvent.CORE_PUSH_OPTIN,
                        mapOf(
                                AnalyticsParam.ANSWER to "Opt_Out",
                                AnalyticsParam.PLACEMENT to "Settings",
                                AnalyticsParam.TYPE to optOutTypes,
                                AnalyticsParam.DAY_COUNT to 0,
                        ),
                )
            }
        }

        // Cleared whether or not any event was sent, so the next save reports only changes made
        // after this one.
        pendingPushTypes.clear()

        // dailyReminderEnabled is set by the newsletter toggle listener and used here as a
        // one-shot flag. It is reset before tracking, so one newsletter change yields one email
        // opt event, whose answer comes from the current notificationsEnabled.
        if (viewModel.dailyReminderEnabled) {
            viewModel.dailyReminderEnabled = false
            viewModel.analytics.trackEvent(
                    AnalyticsEvent.CORE_EMAIL_OPTIN,
                    mapOf(
                            AnalyticsParam.ANSWER to
                                    if (viewModel.notificationsEnabled) "Opt_In"
                                    else "Opt_Out",
                            AnalyticsParam.PLACEMENT to "Settings",
                    ),
            )
        }

        viewModel.pushTypesChanged = isNotificationToggled
        // The save runs asynchronously in the view model's scope; results come back through the
        // events, screenState and toast LiveData observed in onCreate.
        viewModel.viewModelScope.launch { viewModel.savePushSettings() }
    }

    /**
     * Runs on every onResume, so returning from system settings re-syncs the toggles with the
     * current system state and the newsletter toggle with the view model.
     */
    private fun bindNotificationToggle() {
        try {
            (binding.pickerRow.label as android.widget.TextView).setText(R.string.notification)
            updateTogglesEnabled()
            binding.newsletterToggle.setToggle(viewModel.notificationsEnabled)
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * The days are collected first so that dailyReminderPushes matches the checkboxes before the
     * push type is updated and the summary redrawn.
     */
    private fun toggleDailyReminder(checked: Boolean) {
        collectPendingPushTypes()
        viewModel.updatePushType(AnalyticsParam.DAILY_REMINDER, checked)
        updateSaveButton()
        updateWeekDaysSummary()
    }

    /**
     * The button is enabled if either the newsletter choice or the push settings differ. For
     * example, if the account wants the newsletter but the toggle is now off, the button is
     * enabled even with unchanged push settings. The push settings comparison relies on the
     * settings type's equals.
     */
    private fun updateSaveButton() {
        val hasChanges =
                viewModel.userRepository.getUser().wantsNewsletter() != viewModel.notificationsEnabled ||
                        PushSettingsViewModel.loadPushSettings() != viewModel.pushSettings
        binding.saveButton.isEnabled = hasChanges
    }

    /**
     * The listeners are set on every resume, each call replacing the listener set on the previous
     * resume.
     */
    override fun onResume() {
        super.onResume()
        bindNotificationToggle()

        // The top-bar button goes through the back dispatcher, so the registered backCallback
        // handles it like a system back press.
        binding.pickerRow.button.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.newsletterToggle.setListener { isChecked ->
            viewModel.notificationsEnabled = isChecked
            // Flags the newsletter change so that saveSettings sends the email opt-in or opt-out
            // event.
            viewModel.dailyReminderEnabled = true
            updateSaveButton()
        }

        // Tapping does not store a value itself: it starts the permission flow, and the toggle is
        // later reset from the system state by updateTogglesEnabled.
        binding.notificationToggle.setListener {
            checkNotificationPermission()
        }

        binding.announcementsToggle.setListener { isChecked ->
            viewModel.updatePushType(AnalyticsParam.ANNOUNCEMENTS, isChecked)
            updateSaveButton()
        }

        binding.transactionalToggle.setListener { isChecked ->
            viewModel.updatePushType(AnalyticsParam.TRANSACTIONAL, isChecked)
            updateSaveButton()
        }

        binding.supplyAlertsToggle.setListener { isChecked ->
            viewModel.updatePushType(AnalyticsParam.SUPPLY_ALERTS, isChecked)
            updateSaveButton()
        }

        binding.saveButton.setOnClickListener {
            saveSettings(false)
        }
    }

    /**
     * On API 33 and above, if the permission was not marked as permanently denied and
     * notifications are off, the system permission dialog is shown. In every other case (older
     * API, already enabled, or marked denied), a popup offers the app's details settings page.
     */
    private fun checkNotificationPermission() {
        permissionRequested = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permanentlyDenied =
                    PreferenceMigrator.appsettings.getBoolean("notificationPermissionPermanentlyDenied", false)
            if (!permanentlyDenied && !PushSettingsViewModel.isNotificationsEnabled(applicationContext)) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                return
            }
        }
        val popup = PopupBuilder(this)
        popup.title = null
        popup.setMessage(R.string.notification_permission_blocked_body)
        popup.setPositiveButtonText(R.string.open_settings)
        popup.setPositiveButtonAction {
            // Opens the system details page for this app's package; NO_HISTORY keeps that settings
            // page out of the back stack once the user leaves it.
            val appSettingsIntent =
                    Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", packageName, null),
                    )
            appSettingsIntent.addCategory(Intent.CATEGORY_DEFAULT)
            appSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            startActivity(appSettingsIntent)
        }
        popup.setNegativeButtonText(R.string.maybe_later)
        popup.setNegativeButtonAction {
            // "Maybe later" re-syncs the toggles so that the notification toggle shows the real
            // system state again.
            updateTogglesEnabled()
        }
        popup.setDismissListener {
            permissionRequested = false
        }
        popup.show()
    }

    // Stores the tracking names of all checked week days.
    private fun collectPendingPushTypes() {
        // Cleared first so that unchecked days drop out. descendants walks nested views too, so
        // selectors inside wrapper layouts are found.
        viewModel.dailyReminderPushes.clear()
        binding.llWeekDays.descendants.forEach { view ->
            if (view is DailyReminderSelectorView && view.isChecked) {
                viewModel.dailyReminderPushes.add(view.trackingName)
            }
        }
    }

    /**
     * Builds the summary from the checked days' names: all seven checked shows every_day,
     * otherwise the names are joined, e.g. Monday and Friday become "Monday, Friday".
     */
    private fun updateWeekDaysSummary() {
        val checkedDays =
                binding.llWeekDays.descendants
                        .filterIsInstance<DailyReminderSelectorView>()
                        .filter { it.isChecked }
                        .map { it.dayName }
                        .toList()

        if (checkedDays.isNotNullOrEmpty()) {
            // Seven is the number of day selectors bound in this screen, so this means every day
            // is checked.
            if (checkedDays.size == 7) {
                binding.weekDaysSummary.text = getString(R.string.every_day)
                binding.weekDaysSummary.contentDescription = "${getString(R.string.notification_reminder_on)} ${getString(R.string.notification_reminder_on_all_days)}"
            } else {
                val daysString = checkedDays.joinToString(", ")
                binding.weekDaysSummary.text = daysString
                binding.weekDaysSummary.contentDescription = "${getString(R.string.notification_reminder_on)} ${binding.weekDaysSummary.text}"
            }
            // Even with days checked, the summary stays invisible while system notifications are
            // off; INVISIBLE keeps its layout space.
            binding.weekDaysSummary.visibility =
                    if (PushSettingsViewModel.isNotificationsEnabled(applicationContext)) View.VISIBLE
                    else View.INVISIBLE
        } else {
            binding.weekDaysSummary.visibility = View.INVISIBLE
        }
    }

    private fun updateTogglesEnabled() {
        // The notification toggle always mirrors the system state, not the view model.
        binding.notificationToggle.setToggle(PushSettingsViewModel.isNotificationsEnabled(applicationContext))

        // This one system flag gates the push-type toggles, every day selector and the
        // accessibility of the reminder texts below.
        val enabled = PushSettingsViewModel.isNotificationsEnabled(applicationContext)

        binding.transactionalToggle.setIsEnabled(enabled)
        binding.supplyAlertsToggle.setIsEnabled(enabled)
        binding.announcementsToggle.setIsEnabled(enabled)

        binding.monday.setIsEnabled(enabled)
        binding.tuesday.setIsEnabled(enabled)
        binding.wednesday.setIsEnabled(enabled)
        binding.thursday.setIsEnabled(enabled)
        binding.friday.setIsEnabled(enabled)
        binding.saturday.setIsEnabled(enabled)
        binding.sunday.setIsEnabled(enabled)

        // While disabled, the reminder label, hint and summary are hidden from accessibility
        // services so screen readers skip them.
        binding.dailyReminderLabel.importantForAccessibility =
                if (enabled) View.IMPORTANT_FOR_ACCESSIBILITY_YES
                else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.dailyReminderHint.importantForAccessibility =
                if (enabled) View.IMPORTANT_FOR_ACCESSIBILITY_YES
                else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.weekDaysSummary.importantForAccessibility =
                if (enabled) View.IMPORTANT_FOR_ACCESSIBILITY_YES
                else View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * When pushSettings or its dailyReminder is null, every day is unchecked, while the push-type
     * toggles fall back to on.
     */
    private fun bindDailyReminders() {
        binding.monday.setChecked(viewModel.pushSettings?.dailyReminder?.monday ?: false)
        binding.tuesday.setChecked(viewModel.pushSettings?.dailyReminder?.tuesday ?: false)
        binding.wednesday.setChecked(
                viewModel.pushSettings?.dailyReminder?.wednesday ?: false
        )
        binding.thursday.setChecked(viewModel.pushSettings?.dailyReminder?.thursday ?: false)
        binding.friday.setChecked(viewModel.pushSettings?.dailyReminder?.friday ?: false)
        binding.saturday.setChecked(viewModel.pushSettings?.dailyReminder?.saturday ?: false)
        binding.sunday.setChecked(viewModel.pushSettings?.dailyReminder?.sunday ?: false)

        updateWeekDaysSummary()
        binding.transactionalToggle.setToggle(viewModel.pushSettings?.transactional ?: true)
        binding.supplyAlertsToggle.setToggle(viewModel.pushSettings?.supplyAlerts ?: true)
        binding.announcementsToggle.setToggle(viewModel.pushSettings?.announcements ?: true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoyaltyCardBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        window.setStatusBarColor(this, R.color.colorBackgroundMain, true)
        // Registered right after the content is set; onDestroy removes it again.
        onBackPressedDispatcher.addCallback(backCallback)

        // The view model is seeded from the account and the stored settings before anything binds
        // to it; updateSaveButton compares against these same sources.
        viewModel.notificationsEnabled = viewModel.userRepository.getUser().wantsNewsletter()
        viewModel.pushSettings = PushSettingsViewModel.loadPushSettings()
        // Both observers recompute the save button; a new screen state also rebinds the days and
        // push-type toggles from the fetched settings.
        viewModel.events.observe(this) { updateSaveButton() }
        viewModel.screenState.observe(this) {
            bindDailyReminders()
            updateSaveButton()
        }
        viewModel.toast.observe(this) { toastMessage -> Toast.makeText(this, toastMessage, Toast.LENGTH_SHORT).show() }

        binding.notificationToggle.visibility = View.VISIBLE
        binding.llPushNotificationsToggles.visibility = View.VISIBLE

        // Set the callbacks for daily reminder changes
        binding.monday.bindChecked(viewModel.pushSettings?.dailyReminder?.monday) { checked ->
            toggleDailyReminder(checked)
        }
        // Each day selector gets its initial checked state from the stored settings and reports
        // changes through toggleDailyReminder.
        binding.tuesday.bindChecked(viewModel.pushSettings?.dailyReminder?.tuesday) { checked ->
            toggleDailyReminder(checked)
        }
        binding.wednesday.bindChecked(viewModel.pushSettings?.dailyReminder?.wednesday) { checked ->
            toggleDailyReminder(checked)
        }
        binding.thursday.bindChecked(viewModel.pushSettings?.dailyReminder?.thursday) { checked ->
            toggleDailyReminder(checked)
        }
        binding.friday.bindChecked(viewModel.pushSettings?.dailyReminder?.friday) { checked ->
            toggleDailyReminder(checked)
        }
        binding.saturday.bindChecked(viewModel.pushSettings?.dailyReminder?.saturday) { checked ->
            toggleDailyReminder(checked)
        }
        binding.sunday.bindChecked(viewModel.pushSettings?.dailyReminder?.sunday) { checked ->
            toggleDailyReminder(checked)
        }

        // Start the week on Sunday where the locale does
        val firstDayIsSunday = Calendar.getInstance().firstDayOfWeek == Calendar.SUNDAY
        // Calendar.getInstance() uses the default locale; when that week starts on Sunday, the
        // row's last child is moved to the first position.
        if (firstDayIsSunday) {
            binding.llWeekDays.apply {
                val last = children.last()
                removeView(last)
                addView(last, 0)
            }
        }

        // Update values
        bindDailyReminders()
        collectInsets()

        // Set up permission launcher
        requestPermissionLauncher =
                registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                    isGranted ->
                    when {
                        // A grant clears the permanently-denied flag, so a later tap asks the
                        // system again instead of showing the popup.
                        isGranted -> {
                            PreferenceMigrator.appsettings.edit().putBoolean("notificationPermissionPermanentlyDenied", false).apply()
                        }

                        // A denial with no rationale to show is stored as permanently denied, so
                        // later taps go straight to the settings popup; a denial that still allows
                        // a rationale leaves the flag unchanged.
                        !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                            PreferenceMigrator.appsettings
                                    .edit()
                                    .putBoolean("notificationPermissionPermanentlyDenied", true)
                                    .apply()
                        }

                        else -> Unit
                    }
                    // After any answer, the toggles and the week summary are re-synced with the
                    // new system state.
                    updateTogglesEnabled()
                    updateWeekDaysSummary()
                }

        // Apply the settings passed in through a deeplink, otherwise load them
        if (viewModel.getDeeplinkParametersMap()?.get("optOut")?.toBooleanStrictOrNull() == true) {
            // The permission flow is started after a 500 ms delay, and only when the system
            // notification state matches the account's wantsPushNotifications.
            if (PushSettingsViewModel.isNotificationsEnabled(applicationContext) ==
                            viewModel.userRepository.getUser().wantsPushNotifications()
            ) {
                Handler(Looper.getMainLooper()).postDelayed({ checkNotificationPermission() }, 500)
            }

            // Each reminder parameter is parsed strictly, case-sensitive: "true" sets the day,
            // "True", "yes" or a missing key keep the current value, and a null value becomes
            // false. Nothing is applied when pushSettings or its dailyReminder is null.
            viewModel.pushSettings?.dailyReminder?.let {
                it.monday = viewModel.getDeeplinkParametersMap()?.get("reminderMonday")?.toBooleanStrictOrNull() ?: viewModel.pushSettings?.dailyReminder?.monday ?: false
                it.tuesday = viewModel.getDeeplinkParametersMap()?.get("reminderTuesday")?.toBooleanStrictOrNull() ?: viewModel.pushSettings?.dailyReminder?.tuesday ?: false
                it.wednesday = viewModel.getDeeplinkParametersMap()?.get("reminderWednesday")?.toBooleanStrictOrNull() ?: viewModel.pushSettings?.dailyReminder?.wednesday ?: false
                it.thursday = viewModel.getDeeplinkParametersMap()?.get("reminderThursday")?.toBooleanStrictOrNull() ?: viewModel.pushSettings?.dailyReminder?.thursday ?: false
                it.friday = viewModel.getDeeplinkParametersMap()?.get("reminderFriday")?.toBooleanStrictOrNull() ?: viewModel.pushSettings?.dailyReminder?.friday ?: false
                it.saturday = viewModel.getDeeplinkParametersMap()?.get("reminderSaturday")?.toBooleanStrictOrNull() ?: viewModel.pushSettings?.dailyReminder?.saturday ?: false
                it.sunday = viewModel.getDeeplinkParametersMap()?.get("reminderSunday")?.toBooleanStrictOrNull() ?: viewModel.pushSettings?.dailyReminder?.sunday ?: false
            }

            // The save button is forced on and the deeplink values are saved at once, without
            // waiting for a fetch.
            binding.saveButton.isEnabled = true
            saveSettings(false)
        } else {
            // Posting true to events runs updateSaveButton through the observer before the
            // asynchronous fetch starts.
            viewModel.mutableEvents.value = true
            viewModel.viewModelScope.launch { viewModel.fetchPushSettings() }
        }
        // Read from the saved state handle; only an explicit true opens the system notification
        // settings on top of this screen.
        val shouldOpenSettings = viewModel.savedStateHandle.get<Boolean>("openSystemSettings")
        if (shouldOpenSettings == true) {
            val intent = Intent()
            when {
                // Above API 25, the public action with EXTRA_APP_PACKAGE is used; older versions
                // get the same action string with the package name and uid passed as plain extras.
                Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 -> {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                }
                else -> {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("app_package", packageName)
                    intent.putExtra("app_uid", applicationInfo.uid)
                }
            }
            startActivity(intent)
        }
        // Tracked on every onCreate, so recreating the activity logs the screen again.
        viewModel.analytics.trackEvent(AnalyticsEvent.SCREEN_NOTIFICATION_SETTINGS, null)
    }

    /** The save finished: the loading popup shown while saving goes away. */
    fun hideOverlay() {
        // isInitialized avoids building a popup only to hide it when none was ever shown.
        if (loadingPopup.isInitialized()) loadingPopup.value.hide()
    }
}

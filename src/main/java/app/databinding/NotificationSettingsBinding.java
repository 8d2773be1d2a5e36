/*
 * Inflates the notification settings layout and looks up its views once: the toolbar row through
 * PickerRowBinding, the toggles for notifications, newsletter, transactional messages, supply
 * alerts and announcements, the daily reminder texts, one selector per weekday, and the save
 * button. The private constructor runs only from inflate, so the binding always wraps a fresh root
 * that the caller must attach itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.app.tgtg.R;
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.DailyReminderSelectorView;
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationToggleView;

/** The notification settings screen (layout notification_settings). */
public final class NotificationSettingsBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final PickerRowBinding pickerRow;
    public final NotificationToggleView notificationToggle;
    public final NotificationToggleView newsletterToggle;
    public final LinearLayout llPushNotificationsToggles;
    public final NotificationToggleView transactionalToggle;
    public final NotificationToggleView supplyAlertsToggle;
    public final NotificationToggleView announcementsToggle;
    public final TextView dailyReminderLabel;
    public final TextView dailyReminderHint;
    public final LinearLayout llWeekDays;
    public final DailyReminderSelectorView monday;
    public final DailyReminderSelectorView tuesday;
    public final DailyReminderSelectorView wednesday;
    public final DailyReminderSelectorView thursday;
    public final DailyReminderSelectorView friday;
    public final DailyReminderSelectorView saturday;
    public final DailyReminderSelectorView sunday;
    public final TextView weekDaysSummary;
    public final Button saveButton;
    /** The save button, enabled while there are changes to save. */
    public final Button actionButton;

    /**
     * Direct lookups are unchecked, so an absent ID leaves its field null, and a view of another
     * type throws ClassCastException at its assignment. The root cast requires a LinearLayout.
     */
    private NotificationSettingsBinding(View root) {
        rootLayout = (LinearLayout) root;
        // The toolbar row is found first and handed to PickerRowBinding.bind, which receives
        // whatever findViewById returns, including null.
        pickerRow = PickerRowBinding.bind(root.findViewById(R.id.toolbar_row));
        notificationToggle = root.findViewById(R.id.notification_toggle);
        newsletterToggle = root.findViewById(R.id.newsletter_toggle);
        llPushNotificationsToggles = root.findViewById(R.id.push_toggles);
        transactionalToggle = root.findViewById(R.id.transactional_toggle);
        supplyAlertsToggle = root.findViewById(R.id.supply_alerts_toggle);
        announcementsToggle = root.findViewById(R.id.announcements_toggle);
        dailyReminderLabel = root.findViewById(R.id.daily_reminder_label);
        dailyReminderHint = root.findViewById(R.id.daily_reminder_hint);
        llWeekDays = root.findViewById(R.id.week_days);
        monday = root.findViewById(R.id.day_monday);
        tuesday = root.findViewById(R.id.day_tuesday);
        wednesday = root.findViewById(R.id.day_wednesday);
        thursday = root.findViewById(R.id.day_thursday);
        friday = root.findViewById(R.id.day_friday);
        saturday = root.findViewById(R.id.day_saturday);
        sunday = root.findViewById(R.id.day_sunday);
        weekDaysSummary = root.findViewById(R.id.week_days_summary);
        // Both fields name one Button, so a change made through either one, such as enabling it,
        // shows through the other.
        saveButton = actionButton = root.findViewById(R.id.save_button);
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * With a null parent, the root gets no layout parameters from a container and stays detached
     * until the caller adds it.
     */
    public static NotificationSettingsBinding inflate(LayoutInflater inflater) {
        return new NotificationSettingsBinding(inflater.inflate(R.layout.notification_settings, null, false));
    }
}

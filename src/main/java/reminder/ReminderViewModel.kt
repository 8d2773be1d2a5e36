package reminder

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.auth.Reminder
import app.order.OrderRepository
import app.order.dao.OrderDao2
import app.tracking.EventTrackingManager

/** View model the DI graph builds at id 0; holds what the reminder screens read. */
class ReminderViewModel(
    val handle: SavedStateHandle,
    val analytics: EventTrackingManager,
    val reminderRepository: Reminder,
    val orderRepository: OrderRepository,
    val orderDao: OrderDao2,
) : ViewModel()

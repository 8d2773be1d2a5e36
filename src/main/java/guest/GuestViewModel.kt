package guest

import androidx.lifecycle.ViewModel

/** The view model of the signed-out (guest) screens; it holds no state of its own. */
class GuestViewModel : ViewModel()

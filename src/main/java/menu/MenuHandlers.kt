package menu

import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView

// The main screen's menu listeners: the bottom bar's selection and reselection, and the drawer's.
typealias BottomItemSelectedHandler = NavigationBarView.OnItemSelectedListener
typealias BottomItemReselectedHandler = NavigationBarView.OnItemReselectedListener
typealias DrawerItemSelectedHandler = NavigationView.OnNavigationItemSelectedListener

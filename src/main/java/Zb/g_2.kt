// Stands for Hilt's dagger.hilt.android.internal.lifecycle.HiltViewModelFactory, the factory that
// hiltViewModel's createHiltViewModelFactory hands back (null for an owner without a default
// factory). Here the owner's default factory (see timepicker.a_2.p).
package Zb

import androidx.lifecycle.ViewModelProvider

typealias g_2 = ViewModelProvider.Factory?

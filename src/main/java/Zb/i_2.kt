// Stands for Hilt's dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl, the lifecycle an
// activity-retained component holds (the library class is final, so this hands on to one).
package Zb

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl

class i_2 : ActivityRetainedLifecycle by RetainedLifecycleImpl()

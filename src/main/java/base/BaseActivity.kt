package base

// The base of the settings, impact, rating and voucher activities: the app's BaseActivity with
// the variant number each subclass passes (like InjectableActivity's, it names which activity
// the DI graph fills).
abstract class BaseActivity(@JvmField val variant: Int = 0) : app.ui.base.BaseActivity()

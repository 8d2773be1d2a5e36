// Stands for the shrinker's merged initializer of a view model's lazily made LiveData (the
// argument is the variant; each variant makes an empty X_2, a MutableLiveData).
package P4

import androidx.lifecycle.X_2

class LazyInitializer(val variant: Int) : () -> Any? {
    override fun invoke(): Any? = X_2<Any?>()
}

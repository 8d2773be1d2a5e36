// Stands for androidx.lifecycle.MutableLiveData; i is its postValue, k its setValue, e its observe,
// d its getValue.
package androidx.lifecycle

open class X_2<T> : MutableLiveData<T>() {
    fun i(value: T) = postValue(value)

    fun k(value: T) = setValue(value)

    fun e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

    fun d(): T? = value
}

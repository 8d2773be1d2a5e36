// Stands for androidx.lifecycle.MutableLiveData; i is its postValue, k its setValue.
package androidx.lifecycle

open class X_2<T> : MutableLiveData<T>() {
    fun i(value: T) = postValue(value)

    fun k(value: T) = setValue(value)
}

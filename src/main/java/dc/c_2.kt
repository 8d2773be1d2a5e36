// Stands for dagger.internal.Provider.
package dc

typealias c_2<T> = dagger.internal.Provider<T>

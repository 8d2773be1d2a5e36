// Stands for dagger.internal.Provider, the provider the generated view-model factories implement.
package inject

typealias InstanceProvider<T> = dagger.internal.Provider<T>

// Stands for com.google.maps.android.clustering.ClusterManager.
package xb

typealias d_2<T> = com.google.maps.android.clustering.ClusterManager<T>

// Stands for androidx.activity.result.ActivityResultLauncher.
package g

typealias c_2<I> = androidx.activity.result.ActivityResultLauncher<I>

// Stands for androidx.fragment.app.FragmentActivity.
package androidx.fragment.app

typealias J_2 = FragmentActivity

// Stands for androidx.fragment.app.Fragment.
package androidx.fragment.app

typealias G_2 = Fragment

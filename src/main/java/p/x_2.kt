// Stands for androidx.appcompat.widget.AppCompatEditText.
package p

typealias x_2 = androidx.appcompat.widget.AppCompatEditText

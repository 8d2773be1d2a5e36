// Stands for com.mikepenz.fastadapter.GenericItem (IItem of any view holder), the row type of the
// search list's adapters.
package Rb

typealias a_2 = com.mikepenz.fastadapter.GenericItem

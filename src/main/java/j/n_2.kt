// Stands for androidx.appcompat.app.AlertDialog.
package j

typealias n_2 = androidx.appcompat.app.AlertDialog

// The store row of a bucket list: the callers' name for StoreItemDelegate.
package browsebucket

typealias StoreItem = app.listitems.StoreItemDelegate

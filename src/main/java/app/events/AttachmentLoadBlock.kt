// Stands for com.facebook.appevents.UserDataStore (facebook-core), the store of the user's hashed
// matching data; the crash shield is keyed by its class.
package app.events

typealias AttachmentLoadBlock = com.facebook.appevents.UserDataStore

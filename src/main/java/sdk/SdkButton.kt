package sdk

/** Stands for the Facebook SDK's button base (com.facebook.FacebookButtonBase). */
typealias SdkButton = com.facebook.FacebookButtonBase

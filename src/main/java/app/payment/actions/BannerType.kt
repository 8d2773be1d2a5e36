package app.payment.actions

// The base of the Cash App Pay payment actions (OneTimeAction, OnFileAction).
abstract class BannerType

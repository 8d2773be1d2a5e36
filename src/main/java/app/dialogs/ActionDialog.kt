package app.dialogs

/** A dialog whose one action PaymentAction (kind 4) runs. */
interface ActionDialog {
    val onAction: () -> Unit
}

// Stands for the kotlinx.coroutines channel whose onUndeliveredElement handler runs for an element a
// cancelled send could not deliver.
package app.cancel

class CancelHandlerHolder(val onCancellation: (Any?) -> Unit)

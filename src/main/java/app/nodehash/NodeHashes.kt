// Stands for the compound key hash step of an inline Layout in compiled form: the hash is
// remembered and applied to the current node with ComposeUiNode.SetCompositeKeyHash.
@file:Suppress("UNCHECKED_CAST")

package app.nodehash

import androidx.compose.runtime.Composer

object NodeHashes {
    @JvmStatic
    fun updateCompositeKeyHash(remembered: Int, composer: Composer, keyHash: Int, setter: Function2<*, *, Unit>) {
        composer.updateRememberedValue(remembered)
        composer.apply<Int, Any?>(keyHash, setter as Any?.(Int) -> Unit)
    }
}

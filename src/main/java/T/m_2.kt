// Stands for androidx.compose.runtime.Composer (the shrunk name the compiled-form code casts to):
// hands every Composer member on to the real composer it wraps, plus the shrunk names of the
// ComposerImpl members that code calls.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package T

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

abstract class m_2 internal constructor(@JvmField val c: Composer) {
    // The Composer members the callers call by their own names.
    fun startReplaceableGroup(key: Int) = c.startReplaceableGroup(key)
    fun endReplaceableGroup() = c.endReplaceableGroup()
    fun startReplaceGroup(key: Int) = c.startReplaceGroup(key)
    fun endReplaceGroup() = c.endReplaceGroup()
    fun startGroup(key: Int, dataKey: Any?) = c.startMovableGroup(key, dataKey)
    fun endGroup() = c.endMovableGroup()
    fun endGroup(isNode: Boolean) = t(isNode)
    fun startRememberGroup(key: Int) = c.startReplaceGroup(key)
    fun rememberedValue(): Any? = c.rememberedValue()
    fun updateRememberedValue(value: Any?) = c.updateRememberedValue(value)
    fun changed(value: Any?): Boolean = c.changed(value)
    fun changed(value: Boolean): Boolean = c.changed(value)
    fun changed(value: Int): Boolean = c.changed(value)
    fun changed(value: Long): Boolean = c.changed(value)
    fun changed(value: Float): Boolean = c.changed(value)
    fun changedInstance(value: Any?): Boolean = c.changedInstance(value)
    fun skipToGroupEnd() = c.skipToGroupEnd()
    val skipping: Boolean get() = c.skipping
    fun isSkipping(): Boolean = c.skipping
    val inserting: Boolean get() = c.inserting
    val applier: Applier<*> get() = c.applier
    val compoundKeyHash: Int get() = c.compoundKeyHash
    fun startGroup(key: Int) = c.startReplaceGroup(key)
    fun end(isNode: Boolean) = t(isNode)
    fun useNode() = c.useNode()
    fun startReusableNode() = c.startReusableNode()
    fun <N> createNode(factory: () -> N) = c.createNode(factory)
    fun endNode() = c.endNode()
    fun currentCompositionLocalMap(): CompositionLocalMap = c.currentCompositionLocalMap
    fun currentLocalMap(): CompositionLocalMap = c.currentCompositionLocalMap
    fun <V> consume(local: CompositionLocal<V>): V = c.consume(local)
    fun skipping(): Boolean = c.skipping
    fun inInsertMode(): Boolean = c.inserting
    fun currentApplier(): Applier<*> = c.applier
    fun compositionLocals(): CompositionLocalMap = c.currentCompositionLocalMap

    /** getInserting() */
    val O: Boolean get() = c.inserting

    /** getApplier() */
    val a: Applier<*> get() = c.applier

    /** getCompoundKeyHash() */
    val P: Int get() = c.compoundKeyHash

    /** rememberedValue() */
    fun P(): Any? = c.rememberedValue()

    /** updateRememberedValue(value) */
    fun k0(value: Any?) = c.updateRememberedValue(value)

    /** startReplaceableGroup(key) */
    fun Z(key: Int) = c.startReplaceableGroup(key)

    /** end(isNode): endNode() or endReplaceableGroup() */
    fun t(isNode: Boolean) = if (isNode) c.endNode() else c.endReplaceableGroup()

    /** changed(Any?) */
    fun g(value: Any?): Boolean = c.changed(value)

    /** changedInstance(Any?) */
    fun i(value: Any?): Boolean = c.changedInstance(value)

    /** changed(Boolean) */
    fun h(value: Boolean): Boolean = c.changed(value)

    /** changed(Int) */
    fun e(value: Int): Boolean = c.changed(value)

    /** changed(Long) */
    fun f(value: Long): Boolean = c.changed(value)

    /** currentCompositionLocalMap */
    fun p(): CompositionLocalMap = c.currentCompositionLocalMap

    /** createNode(factory) */
    fun <N> o(factory: () -> N) = c.createNode(factory)

    /** useNode() */
    fun n0() = c.useNode()

    /** startReusableNode() */
    fun c0() = c.startReusableNode()

    /** skipToGroupEnd() */
    fun U() = c.skipToGroupEnd()

    /** getSkipping() */
    fun G(): Boolean = c.skipping

    /** consume(local) */
    fun <V> m(local: CompositionLocal<V>): V = c.consume(local)

    /** startRestartGroup(key) */
    fun a0(key: Int): m_2 {
        c.startRestartGroup(key)
        return this
    }

    /** endRestartGroup(): the scope whose block (d) reruns the caller with a wrapped composer */
    fun x(): Scope? = c.endRestartGroup()?.let { Scope(it) }

    /** ScopeUpdateScope: the block [d] set by the caller reruns it with a wrapped composer. */
    class Scope(scope: ScopeUpdateScope) {
        @JvmField
        var d: Function2<m_2, Int, Unit>? = null

        init {
            scope.updateScope { composer, changed -> d?.invoke(of(composer), changed) }
        }
    }

    companion object {
        /** The wrapper the compiled-form code expects for a real composer. */
        @JvmStatic
        fun of(composer: Composer): r_2 = composer as? r_2 ?: r_2(composer)
    }
}

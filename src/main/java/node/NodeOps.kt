// Stands for androidx.compose.ui.node.ComposeUiNode.Companion under the names the compiled-form
// layouts use (the same values as UiNodeOps and A0.k_2): the node factory and the setters of its
// measure policy, composition locals and compound key hash.
package node

object NodeOps {
    @JvmField
    val nodeFactory: () -> Any = A0.k_2.b

    @JvmField
    val measurePolicySetter: Function2<Any?, Any?, Unit> = A0.k_2.e

    @JvmField
    val localsSetter: Function2<Any?, Any?, Unit> = A0.k_2.d

    @JvmField
    val keyHashSetter: Function2<Any?, Any?, Unit> = A0.k_2.f

    @JvmStatic
    fun factory(): () -> Any = nodeFactory

    @JvmStatic
    fun measurePolicyUpdater(): Function2<Any?, Any?, Unit> = measurePolicySetter

    @JvmStatic
    fun localsUpdater(): Function2<Any?, Any?, Unit> = localsSetter

    @JvmStatic
    fun keyHashUpdater(): Function2<Any?, Any?, Unit> = keyHashSetter
}

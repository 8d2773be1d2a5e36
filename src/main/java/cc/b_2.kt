// Stands for dagger.hilt.internal.GeneratedComponentManager; i is its generatedComponent().
package cc

import dagger.hilt.internal.GeneratedComponentManager

interface b_2 : GeneratedComponentManager<Any> {
    fun i(): Any

    override fun generatedComponent(): Any = i()
}

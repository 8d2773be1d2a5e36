// Stands for androidx.compose.runtime.saveable.SaveableStateRegistry; b() is performSave().
package c0

typealias m_2 = androidx.compose.runtime.saveable.SaveableStateRegistry

fun m_2.b(): Map<String, List<Any?>> = performSave()

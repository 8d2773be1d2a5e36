// Stands for dagger.internal.LazyClassKeyMap: a map keyed by class, built from class-name keys (of).
package dc

import dagger.internal.LazyClassKeyMap

class b_2<V>(map: Map<String, V>) : Map<Class<*>, V> by LazyClassKeyMap.of(map)

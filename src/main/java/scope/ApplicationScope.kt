// The app-wide coroutine scope the graph binds (AppModule's applicationScopeProvider).
package scope

typealias ApplicationScope = kotlinx.coroutines.CoroutineScope

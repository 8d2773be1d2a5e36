// Stands for the factory interface of the graph's indexed holder bindings (keys 0, 30 and 31,
// app.di.IndexedHolder); no caller uses a member of it.
package V1

interface b_2

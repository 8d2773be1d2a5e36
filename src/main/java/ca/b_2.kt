// Stands for the shrunk marker interface that app.filter.IndexedValue implements; no caller uses a
// member of it.
package ca

interface b_2

// Stands for dagger.hilt.internal.GeneratedComponent, the marker the generated components implement.
package cc

interface a_2 : dagger.hilt.internal.GeneratedComponent

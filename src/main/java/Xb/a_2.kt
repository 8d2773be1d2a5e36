// Stands for an entry point of Hilt's that the generated singleton component implements
// (dagger.hilt.android.flags' FragmentGetContextFixEntryPoint). Here only the marker AppModule names.
package Xb

interface a_2

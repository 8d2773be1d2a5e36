package app.di

/** The injector the Application takes from AppModule (the graph's root). */
interface AppDependencies

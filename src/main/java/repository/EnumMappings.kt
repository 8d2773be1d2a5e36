package repository

/** Injected into the home and order view models; they read nothing from it yet. */
class EnumMappings

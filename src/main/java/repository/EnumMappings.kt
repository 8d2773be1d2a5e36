package repository

/** App-wide enum mappings the DI graph hands to the home and order view models. */
class EnumMappings

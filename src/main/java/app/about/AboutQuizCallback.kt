package app.about

// Implemented by the activity hosting AboutQuizFragment (ManufacturerAboutActivity), which
// records the quiz answers the fragment's cards toggle.
interface AboutQuizCallback

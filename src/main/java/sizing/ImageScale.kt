package sizing

// Stands for Coil's scale of an image into its target (coil.size.Scale).
typealias ImageScale = coil.size.Scale

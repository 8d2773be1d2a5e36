package transform

// Stands for Coil's circle crop (coil.transform.CircleCropTransformation).
typealias CropTransformation = coil.transform.CircleCropTransformation

package transform

// Stands for Coil's bitmap transformation (coil.transform.Transformation).
typealias ImageTransformation = coil.transform.Transformation

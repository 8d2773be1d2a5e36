package app.image

// Stands for coil.target.Target: what receives the placeholder, error or result drawable of an
// image request.
typealias ImageTarget = coil.target.Target

// Stands for coil.target.ImageViewTarget: a request's target that is an ImageView (view).
package J3

typealias ImageViewTarget = coil.target.ImageViewTarget

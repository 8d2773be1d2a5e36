// Stands for coil.target.Target: what an image request draws into.
package J3

typealias Target = coil.target.Target

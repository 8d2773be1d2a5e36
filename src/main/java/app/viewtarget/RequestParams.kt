// Stands for coil.request.ImageRequest: the request a view-target delegate enqueues again.
package app.viewtarget

typealias RequestParams = coil.request.ImageRequest

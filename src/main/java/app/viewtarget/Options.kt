// Stands for Coil's per-request options, coil.request.Options (as BannerMode does).
package app.viewtarget

typealias Options = coil.request.Options

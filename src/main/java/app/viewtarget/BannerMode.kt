package app.viewtarget

/** Stands for Coil's per-request options, coil.request.Options. */
typealias BannerMode = coil.request.Options

package app.ixbenia.camera

import x.f_2

/** Whether the app may use the camera ([auth]) and what the first camera reports ([info]). */
class AuthState(@JvmField val auth: Boolean, @JvmField val info: f_2<String, String>)

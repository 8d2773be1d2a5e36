// Stands for androidx.compose.runtime.SkippableUpdater over the caller's composer (M3.a_2.v and
// A0.C_2.w hand the real SkippableUpdater to the layout's materializer).
package T

class N0_2(@JvmField val composer: m_2)

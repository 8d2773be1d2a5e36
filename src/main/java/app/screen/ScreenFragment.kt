package app.screen

import T.m_2

/** A screen whose back control is drawn in compiled form: [onBackClicked] runs it with the caller's composer. */
interface ScreenFragment {
    fun onBackClicked(composer: m_2, changed: Int)
}

package layout

import T.N0_2
import T.m_2
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Runs a layout's materialized modifier content with the caller's composer and opens the content
 * group [key] (the compiled layout call's step after its node is set up); as M3.a_2.v.
 */
fun invokeContent(changed: Int, content: ComposableLambda, updater: N0_2, composer: m_2, key: Int) =
    M3.a_2.v(changed, content, updater, composer, key)

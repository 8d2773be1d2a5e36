/*
 * Wraps CharityItemContent.charityItemContent as a function of a composer and flags, so each
 * invocation replays the stored arguments.
 */
package app.charity2

import T.m_2
import T.t_2
import app.charitycontent.CharityItemContent
import com.app.tgtg.model.remote.item.response.CharityItem
import f0.o_2

class CharityItemContentLambda(private val modifier: o_2?, private val item: CharityItem, private val width: Float, private val height: Float, private val onBackPressed: Function0<Unit>, private val changed: Int, private val defaults: Int) :
    Function2<m_2, Int, Unit> {
    override operator fun invoke(composer: m_2, flags: Int) {
        // The incoming flags are ignored; the stored changed value is passed with its lowest bit
        // set.
        CharityItemContent.charityItemContent(modifier, item, width, height, onBackPressed, composer, t_2.a1(changed or 1), defaults)
    }
}

/*
 * Turns any value into a plain-text UTF-8 body using its toString.
 */
package converter

import pd.q_2

object TextBodyConverter : q_2<Any?, Any> {
    val mediaType = Yc.d_2.a("text/plain; charset=UTF-8")

    override fun a(value: Any?): Any {
        // A null value becomes the text "null".
        val body = value.toString()
        return Jb.a_2.e(body, mediaType)
    }
}

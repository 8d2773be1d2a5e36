// Stands for retrofit2.Converter; a is convert(value).
package pd

import retrofit2.Converter

interface q_2<F, T> : Converter<F, T> {
    fun a(value: F): T

    override fun convert(value: F): T? = a(value)
}

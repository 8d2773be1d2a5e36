// Stand-in for the renamed bot-protection SDK's form builder (shrunk to Xc.p_2), not served:
// a collects the field names, b their values, a(name, value) adds one field.
package Xc

class p_2 {
    @JvmField
    val a: MutableList<String> = ArrayList()

    @JvmField
    val b: MutableList<String> = ArrayList()

    fun a(name: String, value: String): p_2 {
        a.add(name)
        b.add(value)
        return this
    }
}

// Stand-in for the renamed bot-protection SDK's form body (shrunk to Xc.q_2), not served: the
// fields of a request, names and values in the order they were added.
package Xc

class q_2(@JvmField val names: List<String>, @JvmField val values: List<String>)

// Stand-in for a class of the renamed bot-protection SDK (co.ixbenia, shrunk to Xc.K_2), not
// served: the app only reads its key k (DispatchFunction1's branch 28 maps an entry to it).
package Xc

class K_2(@JvmField val k: String)

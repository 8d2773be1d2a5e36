// Stands for retrofit2.converter.kotlinx.serialization's Serializer.FromString, the string format
// its converter factory reads and writes with.
package qd

import kotlinx.serialization.StringFormat

class d_2(@JvmField val format: StringFormat)

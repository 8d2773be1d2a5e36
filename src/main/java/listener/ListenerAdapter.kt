package listener

import hosts.ListenerHost

/** The listener of a [ListenerHost]; [kind] says which of the host's events it stands for. */
class ListenerAdapter(@JvmField val host: ListenerHost, @JvmField val kind: Int)

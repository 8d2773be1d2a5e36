// The bucket screen's view model: the callers' name for the graph's DiscoverCardViewModel (id 3).
package browsebucket

typealias BrowseBucketViewModel = cards.DiscoverCardViewModel

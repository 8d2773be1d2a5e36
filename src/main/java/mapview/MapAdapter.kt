// The map screens' hold on a Google map: the app's GoogleMapAdapter under the name the store map uses.
package mapview

typealias MapAdapter = app.map.GoogleMapAdapter

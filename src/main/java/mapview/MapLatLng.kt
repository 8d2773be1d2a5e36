// Stands for play-services-maps' com.google.android.gms.maps.model.LatLng (a marker's or camera's position).
package mapview

typealias MapLatLng = com.google.android.gms.maps.model.LatLng

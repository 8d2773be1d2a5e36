/*
 * Private suspend wrapper that forwards an id to fetchManufacturerItems.
 */
package app.manufacturer

private suspend fun ManufacturerItemsViewModel.fetchItems(item: String){
    fetchManufacturerItems(item)
}

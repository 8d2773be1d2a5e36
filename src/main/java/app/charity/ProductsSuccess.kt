/*
 * Success state holding a charity item's mapped products; two instances are equal, and hash alike,
 * whenever their product lists are equal.
 */
package app.charity

class ProductsSuccess(val products: List<MappedProduct>) : CharityItemState() {
    public override fun hashCode(): Int {
        return products.hashCode()
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductsSuccess) return false
        val that = other as ProductsSuccess
        return products == that.products
    }

    public override fun toString(): String {
        return "Success(products=$products)"
    }
}

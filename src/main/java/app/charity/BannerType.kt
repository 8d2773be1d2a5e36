package app.charity

// The charity item screen's state after its load failed.
class BannerType private constructor() : CharityItemState() {
    override fun toString() = "Error"

    companion object {
        @JvmField
        val ERROR = BannerType()
    }
}

package app.carousel

import app.discover.cards.CarouselBucketView2

/** The carousel's auto advance: moves on from the page it was scheduled on to the next one. */
class PageAdvanceRunnable(private val currentPage: Int, private val carousel: CarouselBucketView2) : Runnable {
    override fun run() {
        carousel.showPage(currentPage + 1)
    }
}

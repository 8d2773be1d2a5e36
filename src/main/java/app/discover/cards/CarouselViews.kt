package app.discover.cards

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BucketCarouselBinding

/** The carousel binding's list, under the name the bucket adapter's rows read it by. */
val BucketCarouselBinding.recyclerView: RecyclerView get() = carousel

/*
 * Wraps a BucketRowView as a RecyclerView view holder, reachable through bucketView.
 */
package app.discover.cards

import androidx.recyclerview.widget.RecyclerView

class BucketViewHolder2(val bucketView: BucketRowView) : RecyclerView.ViewHolder(bucketView)

// Stands for com.mikepenz.fastadapter.adapters.FastItemAdapter over rows of any kind, the adapter
// of a bucket's list.
package adapters

import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter

typealias BucketAdapter = FastItemAdapter<GenericItem>

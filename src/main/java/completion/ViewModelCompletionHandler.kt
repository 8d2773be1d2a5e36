package completion

import orders.OrderListViewModel

/** Runs when a view model's job ends; kind 14: the order list page load is over. */
class ViewModelCompletionHandler(private val viewModel: Any, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (viewModel as OrderListViewModel).isLoading = false
    }
}

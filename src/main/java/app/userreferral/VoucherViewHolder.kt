/*
 * Holds one voucher item binding and uses its root view as the row.
 */
package app.userreferral

import androidx.recyclerview.widget.RecyclerView
import app.databinding.VoucherItemBinding

class VoucherViewHolder(val binding: VoucherItemBinding) : RecyclerView.ViewHolder(binding.root)

/*
 * Binds a list of MonthlyTelvaRex items to month cards in a RecyclerView. Each card shows the
 * formatted month and year, the bag count and three prices, and is styled one of two ways
 * depending on whether the count is zero. The observer replaces items wholesale and then calls
 * notifyDataSetChanged, because assigning the property raises no change notice by itself. Each
 * bind also wires the two arrow images to MonthArrowClickListener instances that carry the card's
 * position, and it hides any arrow that would point past either end of the list.
 */
package telvarex

import app.format.PriceFormatter

import app.main.nav.DateFormatter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.tgtg.R

import databinding.CardDetailBinding
import app.ui.util2.setTextAppearanceCompat

import com.app.tgtg.model.remote.user.response.MonthlyTelvaRex

/**
 * The arrow listeners cast clickCallback to TelvaRexActivity, so it must be that activity.
 */
class TelvaRexAdapter(val clickCallback: TelvaRexDelegate) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 and nothing binds until a list is assigned.
     */
    var items: List<MonthlyTelvaRex> = mutableListOf()

    override fun getItemCount(): Int {
        return this.items.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(mholder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder returns only TelvaRexViewHolder instances.
        val holder = mholder as TelvaRexViewHolder
        val item: MonthlyTelvaRex = items[position]
        with(holder.binding) {
            textView3.text = DateFormatter.formatMonthYear(item.month, item.year)
            textView1.text = "${item.magicBagCount}"
            textView4.text = PriceFormatter.format(item.originalPrice, 1)
            textView5.text = PriceFormatter.format(item.moneySpent, 1)
            textView2.text = PriceFormatter.format(item.telvaRex, 1)


            // A month with zero bags gets the empty drawables and the Subtitle style; any other
            // count gets the filled drawables and the Crimson style. Both branches set every image
            // and text style, because a recycled holder would otherwise keep the previous card's
            // look.
            when {
                item.magicBagCount == 0 -> {
                    imageView3.setImageResource(R.drawable.ic_money_saved_empty_box)
                    this.textView1.setTextAppearanceCompat(R.style.TextFont10x13Subtitle)
                    imageView4.setImageResource(R.drawable.ic_money_saved_empty_bag_down_arrow)
                    this.textView4.setTextAppearanceCompat(R.style.TextFont10x13Subtitle)
                    imageView5.setImageResource(R.drawable.ic_money_saved_empty_bag_up_arrow)
                    this.textView5.setTextAppearanceCompat(R.style.TextFont10x13Subtitle)
                    this.textView2.setTextAppearanceCompat(R.style.TextFont10x13Subtitle)
                }

                else -> {
                    imageView3.setImageResource(R.drawable.ic_money_saved_box)
                    this.textView1.setTextAppearanceCompat(R.style.TextFont10x13Crimson)
                    imageView4.setImageResource(R.drawable.icon_money_saved_down_arrow)
                    this.textView4.setTextAppearanceCompat(R.style.TextFont10x13Crimson)
                    imageView5.setImageResource(R.drawable.icon_money_saved_up_arrow)
                    this.textView5.setTextAppearanceCompat(R.style.TextFont10x13Crimson)
                    this.textView2.setTextAppearanceCompat(R.style.TextFont10x13Crimson)
                }
            }

            // With three items, position 2 hides imageView1 (the next arrow) and position 0 hides
            // imageView2 (the previous arrow), so a single-item list hides both.
            imageView1.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
            imageView2.visibility = if (position == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // Listeners are replaced on every bind, so a recycled holder never keeps an older
            // card's position; kind 0 moves back a month and kind 1 moves forward.
            imageView2.setOnClickListener(
                MonthArrowClickListener(
                    adapter = this@TelvaRexAdapter,
                    position,
                    kind = 0
                )
            )
            imageView1.setOnClickListener(
                MonthArrowClickListener(
                    adapter = this@TelvaRexAdapter,
                    position,
                    kind = 1
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return TelvaRexViewHolder(CardDetailBinding.inflate(layoutInflater, parent, false))
    }

}

/*
 * Binds each transaction history item into a data-bound row and wires the row's first text view to
 * report that item's invoice number to an optional listener. setListener and release attach and
 * detach that listener, and the list is fixed at construction.
 */
package transactions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TransactionHistoryItemBinding
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.TransactionHistoryList

/** Rows of the transaction history; the invoice text asks the listener to download that invoice. */
class TransactionAdapter(
    private val items: List<TransactionHistoryList>,
    private val isNonDTHUser: Boolean
) : RecyclerView.Adapter<TransactionAdapter.ViewHolder>() {

    interface OnDownloadClickListener {
        fun onDownloadClicked(invoiceId: String)
    }

    class ViewHolder(val binding: TransactionHistoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var listener: OnDownloadClickListener? = null

    fun setListener(listener: OnDownloadClickListener) {
        this.listener = listener
    }

    fun release() {
        listener = null
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_transaction_history_item, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setTransaction(item)
        // The listener is read at click time, so a listener set later, or cleared by release,
        // takes effect at once. Rows whose invoiceNo is null do nothing when tapped.
        holder.binding.textView1.setOnClickListener { item.invoiceNo?.let { listener?.onDownloadClicked(it) } }
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show its previous item.
        holder.binding.executePendingBindings()
    }
}

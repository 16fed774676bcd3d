/*
 * Binds MultiTenderPaymentDetails entries to gift card rows showing a masked card number, the
 * amount paid and an optional remaining-balance line. Because RecyclerView reuses holders, each
 * bind sets every visibility and margin it touches in both branches. Restoring margins relies on
 * defaults each holder records at inflation. The remove button hands its row position to
 * RemoveGiftCardClickListener, which reads giftCards and listener from this adapter.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.nornenix.flagship.android.app.utils.ShopUtils
import com.nornenix.flagship.android.application.nativebasket.model.initialise.MultiTenderPaymentDetails
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.GiftCardUtils
import com.calberel.android.application.offers.R as OffersR
import com.calberel.android.framework.font.FontTextView

class GiftCardAdapter(val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nothing in this class notifies the RecyclerView when this list is changed or replaced.
     */
    var giftCards = arrayListOf<MultiTenderPaymentDetails>()
    /**
     * Read by RemoveGiftCardClickListener, which casts it to CheckoutLandingCallback; while null,
     * remove clicks do nothing.
     */
    var listener: GiftCardListener? = null

    override fun getItemCount() = giftCards.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as GiftCardViewHolder
        // Only the last row hides its divider: with 3 cards, positions 0 and 1 show it and
        // position 2 does not.
        val lastIndex = giftCards.size - 1
        if (lastIndex == position) {
            viewHolder.divider.visibility = View.GONE
        } else {
            viewHolder.divider.visibility = View.VISIBLE
        }
        // An entry without gift card details clears the row's text and balance line and gets no
        // remove click listener.
        val data = giftCards[position].giftCardDetails ?: run {
            viewHolder.cardNumber.text = ""
            viewHolder.amount.text = ""
            viewHolder.leftBalance.visibility = View.GONE
            viewHolder.removeButton.setOnClickListener(null)
            return
        }
        val maskedCardNumber = GiftCardUtils().maskCardNumber(data.cardNumber)
        viewHolder.cardNumber.text = "Gift Card $maskedCardNumber"

        val paymentAmount = ShopUtils.formatAmountPlain(data.paymentAmount.currencySymbol, data.paymentAmount.amount, true)
        viewHolder.amount.text = paymentAmount

        // The remaining-balance line shows only when balanceRemaining.amount is non-zero.
        if (data.balanceRemaining.amount.toDouble() != 0.0) {
            viewHolder.leftBalance.visibility = View.VISIBLE
            val leftBlanceText = ShopUtils.formatAmountPlain(data.balanceRemaining.currencySymbol, data.balanceRemaining.amount, true) + " will be left on this card"
            viewHolder.leftBalance.text = leftBlanceText
            (viewHolder.amount.layoutParams as ViewGroup.MarginLayoutParams).let { params ->
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, viewHolder.defaultAmountBottomMargin)
                viewHolder.amount.layoutParams = params
            }
            // While the balance line shows, the option container's top margin becomes margin_10.
            activity.resources.getDimensionPixelSize(OffersR.dimen.margin_10).let {
                val params = viewHolder.optionContainer.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    params.leftMargin,
                    it,
                    params.rightMargin,
                    params.bottomMargin
                )
                viewHolder.optionContainer.layoutParams = params
            }
            activity.resources.getDimensionPixelSize(OffersR.dimen.margin_1).let {
                val params = viewHolder.leftBalance.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    params.leftMargin,
                    params.topMargin,
                    params.rightMargin,
                    it
                )
                viewHolder.leftBalance.layoutParams = params
            }
        } else {
            viewHolder.leftBalance.visibility = View.GONE
            (viewHolder.optionContainer.layoutParams as ViewGroup.MarginLayoutParams).let { params ->
                params.setMargins(params.leftMargin, viewHolder.defaultOptionTopMargin, params.rightMargin, params.bottomMargin)
                viewHolder.optionContainer.layoutParams = params
            }
            // The amount becomes the row's lowest text, so its bottom margin shrinks to margin_1.
            activity.resources.getDimensionPixelSize(OffersR.dimen.margin_1).let {
                val params = viewHolder.amount.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    params.leftMargin,
                    params.topMargin,
                    params.rightMargin,
                    it
                )
                viewHolder.amount.layoutParams = params
            }
        }
        // The index is fixed at bind time and the card is looked up by it on click, so if the list
        // changes without a rebind the click acts on whatever then sits at that index.
        viewHolder.removeButton.setOnClickListener(RemoveGiftCardClickListener(this, position))
    }



    /**
     * Reads the layout margins once, before any bind changes them, so later binds can restore
     * them.
     */
    class GiftCardViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val leftBalance: FontTextView = item.findViewById(R.id.tv_gift_left_bal)
        val amount: FontTextView = item.findViewById(R.id.text_gift_amount)
        val cardNumber: FontTextView = item.findViewById(R.id.txt_gift_card_number)
        val divider: View = item.findViewById(R.id.gift_card_divider_view)
        val removeButton: FontTextView = item.findViewById(R.id.txt_gift_remove)
        val optionContainer: ConstraintLayout = item.findViewById(R.id.container_git_card_option)
        val defaultOptionTopMargin = (optionContainer.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        val defaultAmountBottomMargin = (amount.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_gift_card_list, parent, false)
        return GiftCardViewHolder(view)
    }

    /**
     * Declares no methods; the remove click listener casts this to CheckoutLandingCallback to
     * reach the activity.
     */
    interface GiftCardListener
}

/*
 * Lists a store's opening times, one row per day, for the checkout store details. Each bind writes
 * the day and either an open-to-close range or the closed string. It also sets spoken descriptions
 * alongside, so screen readers hear wording that differs from the visible text.
 */
package adapters

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nornenix.flagship.android.application.nativebasket.model.delivery_address.StoreOperationalHoursModel
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.calberel.android.framework.font.FontTextView

/**
 * The activity supplies the color and string resources used while binding.
 */
class OpeningTimesAdapter (private val activity: Activity, private val items: ArrayList<StoreOperationalHoursModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OpeningTimesViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_checkout_store_details_opening_times, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
         val openingTimesViewHolder = holder as OpeningTimesViewHolder
         // An empty day clears the text the inflated or recycled view already holds.
         if (!TextUtils.isEmpty(items[position].day)) {
           openingTimesViewHolder.dateView.text = items[position].day
         } else {
           openingTimesViewHolder.dateView.text = ""
         }
        // Built from the text that was just set, with each hyphen replaced, so a day of "Mon -
        // Fri" is read as "Mon to Fri".
        openingTimesViewHolder.dateView.contentDescription = (openingTimesViewHolder.dateView.text as String).replace("-","to")

        // Both times must be non-empty to show a range such as 09:00 - 17:00. If either is
        // missing, the day shows as closed.
        if (!TextUtils.isEmpty(items[position].openTime) && !TextUtils.isEmpty(items[position].closeTime)) {
             openingTimesViewHolder.timeView.text =
                 "%s - %s".format(items[position].openTime, items[position].closeTime)
             openingTimesViewHolder.timeView.setTextColor(activity.getColor(R.color.grey_base))
             // Every ":00" in the formatted sentence is cut to ":", so an open time of 09:00 is
             // spoken from "09:".
             openingTimesViewHolder.timeView.contentDescription = activity.getString(R.string.accessibility_time_range, items[position].openTime, items[position].closeTime).replace(":00",":")
         } else {
             openingTimesViewHolder.timeView.text = activity.getString(R.string.str_closed)
             openingTimesViewHolder.timeView.contentDescription = activity.getString(R.string.str_closed)
         }
     }

    class OpeningTimesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
         val dateView = view.findViewById(R.id.tv_checkout_opening_date) as FontTextView
         val timeView = view.findViewById(R.id.tv_checkout_opening_time) as FontTextView
         val viewDivider = view.findViewById(R.id.view_divider) as View
     }

}

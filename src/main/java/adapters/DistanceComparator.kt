/*
 * Sorts stores nearest first by comparing their distances as numbers, so 2.5 sorts before 10.0.
 */
package adapters

import com.nornenix.flagship.android.application.nativebasket.model.delivery_address.StoreModel

class DistanceComparator<T> : Comparator<StoreModel> {
    override fun compare(a: StoreModel, b: StoreModel) = compareValues(a.distance.toDouble(), b.distance.toDouble())
}

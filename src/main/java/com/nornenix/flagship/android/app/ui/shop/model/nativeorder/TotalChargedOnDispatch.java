/*
 * Declares no fields, so its instances carry no data beyond their type.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

public class TotalChargedOnDispatch  implements Serializable {


}

package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

/**
 * First and last name, each possibly null.
 */
public class Name  implements Serializable {

    public String first;
    public String last;
}

package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * phones stays null, not empty, when no phone list is provided.
 */
public class Contact  implements Serializable {

    public Email email;
    public ArrayList<Phone> phones;
}

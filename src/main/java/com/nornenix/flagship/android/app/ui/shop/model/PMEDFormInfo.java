package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;

/**
 * The "formInformation" block of a basket request, sent for pharmacy medicines. A new request
 * sends it with no answers filled in.
 */
public class PMEDFormInfo implements Serializable {
}

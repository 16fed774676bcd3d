/*
 * Has no fields, so Gson reads any JSON object into it and discards every key.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import java.io.Serializable;

public class PmaClassification implements Serializable
{

    private final static long serialVersionUID = 4718559109101914308L;

}

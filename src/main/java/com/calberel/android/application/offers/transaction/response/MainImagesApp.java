package com.calberel.android.application.offers.transaction.response;

import java.io.Serializable;

/**
 * One entry of an offer's mainImagesApp list, as Gson reads it from the offer details reply.
 */
public class MainImagesApp implements Serializable {
}

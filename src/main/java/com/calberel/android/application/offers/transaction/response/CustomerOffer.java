/*
 * Gson-mapped single offer from the app home list. Getters rename the short keys: subDsc is read
 * by getDesc, flgId by getId, st by getStatus, subTtl by getSubTitle and offTtl by getTitle; from
 * and to stay unparsed strings.
 */
package com.calberel.android.application.offers.transaction.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerOffer implements Serializable {
    @SerializedName("subDsc")
    private String subDsc;
    @SerializedName("from")
    private String from;
    @SerializedName("flgId")
    private String flgId;
    @SerializedName("st")
    private String st;
    @SerializedName("subTtl")
    private String subTtl;
    @SerializedName("offTtl")
    private String offTtl;
    @SerializedName("tna")
    private String tna;
    @SerializedName("to")
    private String to;

    public String getDesc() {
        return subDsc;
    }

    public String getFrom() {
        return from;
    }

    public String getId() {
        return flgId;
    }

    public String getStatus() {
        return st;
    }

    public String getSubTitle() {
        return subTtl;
    }

    public String getTitle() {
        return offTtl;
    }

    public String getTna() {
        return tna;
    }

    public String getTo() {
        return to;
    }

    /**
     * Status is the only field callers can change after parsing.
     */
    public void setStatus(String st) {
        this.st = st;
    }
}

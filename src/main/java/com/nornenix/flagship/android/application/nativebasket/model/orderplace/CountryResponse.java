/*
 * Holds the list parsed from the JSON key countries, exposed as countriesData; the list is null
 * when the key is absent.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CountryResponse implements Serializable {

    @SerializedName("countries")
    private List<Country> countriesData;

    public List<Country> getCountriesData() {
        return countriesData;
    }

    public void setCountriesData(List<Country> countriesData) {
        this.countriesData = countriesData;
    }
}

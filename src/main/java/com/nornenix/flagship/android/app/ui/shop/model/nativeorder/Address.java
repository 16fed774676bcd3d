/*
 * Describes a postal address together with a name and contact details. Each value is exposed both
 * as a public field and through a getter and setter pair that read and write that same field.
 * Because the fields are public, code can bypass the accessors, so a setter cannot be relied on to
 * see every change. The class nests further objects: a Name, a Contact and another Address.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

/**
 * Public-field model with accessors. isValid defaults to false when not set.
 */
public class Address  implements Serializable {

    public String addressNickname;
    public String street;
    public String building;
    public String town;
    public String county;
    public String postcode;
    public boolean isValid;
    public String countryCode;
    /**
     * A name is held directly here, while contact also carries its own Name, so the two can
     * differ.
     */
    public Name name;
    /**
     * This field has the same type as the enclosing class, so one address can wrap another. A null
     * value ends the chain, and code that walks it must stop there.
     */
    public Address address;
    public String type;
    public String addressId;
    public Contact contact;
    /** The locality (district within the town), when the address lookup gives one. */
    public String locality;

    public String getAddressNickname() {
        return addressNickname;
    }

    public void setAddressNickname(String addressNickname) {
        this.addressNickname = addressNickname;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    /**
     * Because the accessors are named isValid and setValid, JavaBeans tools see a property called
     * valid. Field-based mappers such as Gson use the field name isValid instead.
     */
    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean isValid) {
        this.isValid = isValid;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public Name getName() {
        return name;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }
}

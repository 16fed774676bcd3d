/*
 * Holds one offer as Gson reads it from JSON and as ORMLite stores it in the "Offer" table, so the
 * same object goes from a network response into the local database and back out to callers. Most
 * fields carry both a short JSON key and a column name. A few fields are JSON-only, and the
 * boolean flags have no column: they come from JSON under their own field names or from setters.
 * Instances are Serializable, so they can be written whole with Java serialization.
 */
package com.calberel.android.application.offers.transaction.response;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "Offer")
public class Offer implements Serializable {

    /**
     * No DatabaseField here, so act lives only on the parsed object; an offer loaded back from the
     * table has it null.
     */
    @SerializedName("act")
    private String act;

    @SerializedName("cmpID")
    @DatabaseField(columnName = "cmp_id")
    private String cmpID;

    @SerializedName("tnAlt")
    @DatabaseField(columnName = "alternate_txt_for_img")
    private String alternateTxtForImg;

    @SerializedName("bdg")
    @DatabaseField(columnName = "badge_type")
    private String badgeType;

    @SerializedName("dn")
    @DatabaseField(columnName = "deal_number")
    private String dealNumber;

    @SerializedName("disBtn")
    @DatabaseField(columnName = "display_action_button")
    private String displayActionButton;

    @SerializedName("disUsg")
    @DatabaseField(columnName = "display_offer_usages")
    private String displayOfferUsages;

    @SerializedName("disDt")
    @DatabaseField(columnName = "display_validity_dates")
    private String displayValidityDates;
    
    @SerializedName("mia")
    @DatabaseField(columnName = "main_offer_image_url")
    private String mainOfferImageUrl;
    
    /**
     * The unique constraint makes the database reject a second row with an offerId already stored,
     * so each offer maps to one row.
     */
    @SerializedName("flgId")
    @DatabaseField(columnName = "offer_id", unique = true)
    private String offerId;
    
    /**
     * With no SerializedName, Gson matches the JSON key "offerType" literally; callers can also
     * fill it through setOfferType.
     */
    @DatabaseField(columnName = "offer_type")
    private String offerType;
    
    @SerializedName("pn")
    @DatabaseField(columnName = "promotion_number")
    private String promotionNumber;
    
    @SerializedName("rbdcFlg")
    @DatabaseField(columnName = "rbdc_flg")
    private String rbdcFlgStatus;
    
    @SerializedName("st")
    @DatabaseField(columnName = "status")
    private String status;
    
    @SerializedName("subDesc")
    @DatabaseField(columnName = "sub_description")
    private String subDescription;
    
    @SerializedName("subTtl")
    @DatabaseField(columnName = "sub_title")
    private String subtitle;
    
    @SerializedName("tc")
    @DatabaseField(columnName = "terms_and_conditions")
    private String termsAndConditions;
    
    @SerializedName("tna")
    @DatabaseField(columnName = "thumbnail_image")
    private String thumbnailImage;

    @SerializedName("ttl")
    @DatabaseField(columnName = "title")
    private String title;
    
    @SerializedName("tpurl")
    @DatabaseField(columnName = "tp_url")
    private String tpUrl;
    
    /**
     * Like act, this is JSON-only and is null on offers read from the table.
     */
    @SerializedName("usg")
    private String usagesLeftForCustomer;
    
    @SerializedName("frm")
    @DatabaseField(columnName = "valid_from")
    private String validFrom;

    @SerializedName("to")
    @DatabaseField(columnName = "valid_to")
    private String validTo;
    
    /**
     * These flags have no annotations, so Gson reads and writes them under their field names while
     * ORMLite skips them. After a database load both are false until setClipped or
     * setOfferClippable runs.
     */
    private boolean isClipped;
    private boolean isOfferClippable;
    /**
     * transient keeps these flags out of Java serialization and Gson output, so a copy made either
     * way comes back with both false.
     */
    private transient boolean isTopPickOffer;
    
    private transient boolean mIsOfferDetail;

    /**
     * ORMLite needs a no-argument constructor to build the rows it reads.
     */
    public Offer() {
    }
    
    /**
     * Fills only six fields; every other string stays null and the transient flags stay false. For
     * example, new Offer("42", "Title", "Desc", "end", false, true) gives an offer that can be
     * clipped but isn't yet, with no image URL or status.
     */
    public Offer(String offerId, String title, String subDescription,String validTo, boolean isClipped, boolean isOfferClippable) {
        this.offerId = offerId;
        this.title = title;
        this.subDescription = subDescription;
        this.validTo = validTo;
        this.isClipped = isClipped;
        this.isOfferClippable = isOfferClippable;
    }


    /**
     * Non-null only on an offer parsed from JSON, since this value is never stored in a column.
     */
    public String getAct() {
		return act;
	}

	public String getAlternateTxtForImg() {
		return alternateTxtForImg;
	}

	public String getBadgeType() {
		return badgeType;
	}

	public String getCmpID() {
		return cmpID;
	}

	public String getDealNumber() {
		return dealNumber;
	}

	public String getDisplayActionButton() {
		return displayActionButton;
	}

	public String getDisplayOfferUsages() {
		return displayOfferUsages;
	}

	public String getDisplayValidityDates() {
		return displayValidityDates;
	}

	public String getMainOfferImageUrl() {
        return mainOfferImageUrl;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getOfferType() {
        return offerType;
    }

    public String getPromotionNumber() {
		return promotionNumber;
	}

	public String getRbdcFlgStatus() {
		return rbdcFlgStatus;
	}

	public String getStatus() {
		return status;
	}

    public String getSubDescription() {
        return subDescription;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTermsAndConditions() {
		return termsAndConditions;
	}

	public String getThumbnailImage() {
        return thumbnailImage;
    }

    public String getTitle() {
        return title;
    }

    public String getTpUrl() {
		return tpUrl;
	}

	/**
	 * Like getAct, this is null after a database load because usg has no column.
	 */
	public String getUsagesLeftForCustomer() {
		return usagesLeftForCustomer;
	}

	public String getValidFrom() {
		return validFrom;
	}

	public String getValidTo() {
        return validTo;
    }
    

    /**
     * Reflects only JSON or setClipped, never the table, since isClipped is not persisted.
     */
    public boolean isClipped() {
        return isClipped;
    }

    public boolean isOfferClippable() {
        return isOfferClippable;
    }

    /**
     * Only setOfferDetail changes this flag, and it doesn't survive serialization because the
     * field is transient.
     */
    public boolean isOfferDetail() {
        return mIsOfferDetail;
    }

    /**
     * Set only by setTopPickOffer; it is transient, so it is lost in any serialized copy.
     */
    public boolean isTopPickOffer() {
        return isTopPickOffer;
    }

    public void setClipped(boolean isClipped) {
        this.isClipped = isClipped;
    }

    public void setCmpID(String cmpID) {
        this.cmpID = cmpID;
    }

    public void setMainOfferImageUrl(String mainOfferImageUrl) {
        this.mainOfferImageUrl = mainOfferImageUrl;
    }

    public void setOfferClippable(boolean isOfferClippable) {
        this.isOfferClippable = isOfferClippable;
    }

    public void setOfferDetail(boolean pIsOfferDetail) {
        this.mIsOfferDetail = pIsOfferDetail;
    }

    /**
     * Changing offerId on an already stored offer changes the unique key it will be saved under.
     */
    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setRbdcFlgStatus(String rbdcFlgStatus) {
        this.rbdcFlgStatus = rbdcFlgStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubDescription(String subDescription) {
        this.subDescription = subDescription;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopPickOffer(boolean isTopPickOffer) {
        this.isTopPickOffer = isTopPickOffer;
    }

    public void setTpUrl(String tpUrl) {
        this.tpUrl = tpUrl;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }
}

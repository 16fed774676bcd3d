/*
 * Holds the full record for a single offer as returned by the details call, with Gson mapping
 * short JSON keys onto descriptive field names. Unlike Offer, it has no database mapping. Callers
 * read it through getters; only tpUrl can be changed afterwards through its methods, and toJson
 * turns it back into JSON.
 */
package com.calberel.android.application.offers.transaction.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OfferDetail implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable while the fields stay
     * compatible, instead of relying on a computed value.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("dn")
	private String dealNumber;
	
	@SerializedName("disBtn")
	private String displayButtton;
	
	@SerializedName("disUsg")
	private String displayUsage;
	
	@SerializedName("disDt")
	private String displayDates;
	
	@SerializedName("st")
	private String offerStatus;

	@SerializedName("mia")
	private String mainOfferImageUrl;

	/**
	 * Exposed through getFlagshipId rather than an offerId getter, matching the JSON key "flgId".
	 */
	@SerializedName("flgId")
	private String offerId;

	@SerializedName("tpurl")
	private String tpUrl;

	@SerializedName("pn")
	private String promotionNumber;

	@SerializedName("rbdcFlg")
	private String rbdcFlgStatus;

	@SerializedName("subTtl")
	private String subTitle;

	@SerializedName("tc")
	private String termsAndConditions;

	@SerializedName("tnw")
    private String thumbnailWeb;	  
	
	@SerializedName("tnAlt")
    private String thumbnailAlternateText;
	
	@SerializedName("lgDsc")
    private String longDescription;
	
	@SerializedName("subDsc")
	private String shortDescription;
	
	@SerializedName("offTtl")
    private String offerTitle;
	
	@SerializedName("bdg")
    private String badge;
	
	@SerializedName("opLab")
    private String optionBtnLabel;
	
	@SerializedName("opPtLab")
    private String postOptionBtn;
	
	@SerializedName("act")
    private String offerActivated;

	@SerializedName("from")
    private String startDate;
	
	@SerializedName("to")
    private String endDate;
	
	@SerializedName("usg")
    private String offerUsage;
	
	@SerializedName("tld")
    private String templateId;
	
	@SerializedName("cmpID")
    private String cmpID;
	
	/**
	 * With no SerializedName, Gson fills this from the JSON key "mainImagesApp" itself.
	 */
	private List<MainImagesApp> mainImagesApp;

    /**
     * Sets fourteen fields from the arguments in an order unlike the field order: the first
     * argument is endDate and the third is startDate, so swapping them silently swaps the dates.
     * offerId, dealNumber, tpUrl, templateId, shortDescription, mainImagesApp and the other unset
     * fields stay null.
     */
    public OfferDetail(String endDate, String offerUsage, String startDate,
            String badge, String postOptionBtn, String displayUsage,
            String longDescription, String termsAndConditions, String offerTitle, 
            String displayDates, String displayButtton, String offerStatus,
            String rbdcFlgStatus, String cmpID) {

            super();
        this.endDate = endDate;
        this.offerUsage = offerUsage;
        this.startDate = startDate;
        this.badge = badge;
        this.postOptionBtn = postOptionBtn;
        this.displayUsage = displayUsage;
        this.longDescription = longDescription;
        this.termsAndConditions = termsAndConditions;
        this.offerTitle = offerTitle;
        this.displayDates = displayDates;
        this.displayButtton = displayButtton;
        this.offerStatus = offerStatus;
        this.rbdcFlgStatus = rbdcFlgStatus;
        this.cmpID = cmpID;
    
    }


    /**
     * Gson uses this constructor when it is present, so every field starts null and is filled only
     * from keys that appear in the JSON.
     */
    public OfferDetail() {
    	
    }

	/**
	 * Returns the value read from the key "tld".
	 */
	public String geTtemplateId() {
		return templateId;
	}

	/**
	 * Returns badge, which is read from the key "bdg".
	 */
	public String getBdg() {
        return badge;
    }
	
	public String getCmpID() {
		return cmpID;
	}

	public String getDealNumber() {
        return dealNumber;
    }
	
	public String getDisplayButtton() {
		return displayButtton;
	}

	public String getDisplayDates() {
		return displayDates;
	}

	public String getDisplayUsage() {
		return displayUsage;
	}
	
	public String getEndDate() {
        return endDate;
    }

	/**
	 * Returns offerId, which is parsed from "flgId".
	 */
	public String getFlagshipId() {
		return this.offerId;
	}

	public String getLongDescription() {
        return longDescription;
    }

    public List<MainImagesApp> getMainImagesApp() {
		return mainImagesApp;
	}

    public String getMainOfferImageUrl() {
		return mainOfferImageUrl;
	}	

	public String getOfferActivated() {
        return offerActivated;
    }
	
	public String getOfferStatus() {
		return offerStatus;
	}
	
	public String getOfferTitle() {
		return offerTitle;
	}
	
	public String getOfferUsage() {
        return offerUsage;
    }

	public String getOptionBtnLabel() {
        return optionBtnLabel;
    }

	/**
	 * Returns postOptionBtn, which is read from "opPtLab".
	 */
	public String getPostOptionLabel() {
        return postOptionBtn;
    }
	
	   public String getPromotionNumber() {
			return promotionNumber;
		}

		public String getRbdcFlgStatus() {
			return rbdcFlgStatus;
		}

	public String getShortDescription() {
        return shortDescription;
    }

	public String getStartDate() {
        return startDate;
    }

    public String getSubTitle() {
		return subTitle;
	}

	public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public String getThumbnailAlternateText() {
        return thumbnailAlternateText;
    }

    public String getThumbnailWeb() {
        return thumbnailWeb;
    }

    public String getTpUrl() {
		return tpUrl;
	}

	/**
	 * This is the only setter, so tpUrl is the one field a caller can replace after parsing or
	 * construction.
	 */
	public void setTpUrl(String tpUrl) {
		this.tpUrl = tpUrl;
	}

    /**
     * Serializes mainImagesApp as a nested array and leaves out null fields by default.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}

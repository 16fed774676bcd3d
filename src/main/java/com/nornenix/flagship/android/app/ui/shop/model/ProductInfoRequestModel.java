/*
 * Builds the body of a product-information request: a top-level holder for catentry id, session
 * id, code type, rcs, placement keys and a Filters object, plus nested Serializable flag holders
 * for each response section. Two static builders return a ready Filters that fits setFilter.
 * mapFilterValue asks for most sections of the item itself. mapRecommendedFilterValue mostly turns
 * those off and instead asks for recommendations and a sponsored-products block built from price,
 * stock and login state. No code here sends the request or reads a response.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import android.content.Context;

import com.nornenix.flagship.android.shop.ui.shop.R;
import com.calberel.android.application.model.AppPreferences;

import java.io.Serializable;
import java.util.ArrayList;

import app.login.identity.LoginManager;

/**
 * Instances are Serializable, so every object reachable from one must be Serializable too,
 * including the Filters tree and the placements list; each nested type here declares it and
 * ArrayList implements it.
 */
public class ProductInfoRequestModel implements Serializable {

    /**
     * Returns a new Filters on each call. Clubs and campaigns, product, inventory, pricing and
     * details are each marked mandatory and returned. Images are returned, and their mandatory
     * flag does not exist on that type. Recommendations have all three flags false and an empty
     * attribute list. The sponsored-products slot is not attached, so it stays null.
     */
    public static Filters mapFilterValue() {
        Filters filters = new Filters();
        ClubsAndCampaigns clubsAndCampaigns = new ClubsAndCampaigns();
        clubsAndCampaigns.setMandatoryResult(true);
        clubsAndCampaigns.setReturnResult(true);
        Product product = new Product();
        product.setMandatoryResult(true);
        product.setReturnResult(true);
        DeliveryOptions deliveryOptions = new DeliveryOptions();
        deliveryOptions.setMandatoryResult(true);
        deliveryOptions.setReturnResult(true);
        Inventory inventory = new Inventory();
        inventory.setReturnResult(true);
        inventory.setMandatoryResult(true);
        Pricing pricing = new Pricing();
        pricing.setMandatoryResult(true);
        pricing.setReturnResult(true);
        MultipleImageAssets multipleImageAssets = new MultipleImageAssets();
        multipleImageAssets.setReturnResult(true);
        Details details = new Details();
        details.setMandatoryResult(true);
        details.setReturnResult(true);
        Recommendation recommendation = new Recommendation();
        recommendation.setMandatoryResult(false);
        recommendation.setReturnResult(false);
        recommendation.setCategoryData(false);
        recommendation.setAttributeList("");

        // Each attach call only assigns one slot, so their order does not matter; a second call
        // for the same slot would overwrite the first.
        Filters.attachClubsAndCampaigns(filters, clubsAndCampaigns);
        Filters.attachMultipleImageAssets(filters, multipleImageAssets);
        Filters.attachPricing(filters, pricing);
        Filters.attachInventory(filters, inventory);
        Filters.attachProduct(filters, product);
        Filters.attachDetails(filters, details);
        Filters.attachRecommendation(filters, recommendation);
        return filters;
    }

    /**
     * Returns a fresh mutable list of three fixed placement keys on every call, so a caller that
     * adds to or clears it does not affect later calls; the result fits setPlacements.
     */
    public static ArrayList<String> mapMock() {
        ArrayList<String> placements = new ArrayList<>();
        placements.add("item_page.mobileapp_rec1");
        placements.add("item_page.mobileapp_rec2");
        placements.add("item_page.mobileapp_rec3");
        return placements;
    }

    /**
     * Builds Filters for the recommendations request of one item. itemId must be non-null because
     * contains is called on it. mContext is dereferenced for the build resource only when the ads
     * flag is true, because of the short-circuit below. listPrice and overallPrice are forwarded
     * as given, with no parsing.
     */
    public static Filters mapRecommendedFilterValue(Context mContext, boolean isCriteoAdsEnabled, boolean inStore, String listPrice, String overallPrice, String itemId) {
        Filters filters = new Filters();
        PdpCriteoSponsoredRequest pdpCriteoSponsoredRequest = new PdpCriteoSponsoredRequest();
        // Ads start switched off. They are switched on only when the ads flag is true and the
        // IS_ROI_BUILD resource boolean is false; for example, flag true and resource false sets
        // both values to true, while flag false leaves both false without reading the resource.
        pdpCriteoSponsoredRequest.setAdRequired(false);
        pdpCriteoSponsoredRequest.setReturnResult(false);
        if (isCriteoAdsEnabled && !mContext.getResources().getBoolean(R.bool.IS_ROI_BUILD)) {
            pdpCriteoSponsoredRequest.setAdRequired(true);
            pdpCriteoSponsoredRequest.setReturnResult(true);
        }
        // These four values are the same whichever branch ran above: no search, hits returned,
        // empty query and not mandatory.
        pdpCriteoSponsoredRequest.setSearchRequired(false);
        pdpCriteoSponsoredRequest.setReturnHits(true);
        pdpCriteoSponsoredRequest.setQuery("");
        pdpCriteoSponsoredRequest.setMandatoryResult(false);

        AdParams adParams = new AdParams();
        adParams.setEventType("viewItem");
        adParams.setPageId("viewItemApiAndroid");
        adParams.setEnvironment("android");
        // Ad item ids always carry the ".P" suffix
        if (!itemId.contains(".P")) {
            adParams.setItemID(itemId.concat(".P"));
        } else {
            adParams.setItemID(itemId);
        }
        // Stock is sent as a number: true maps to 1 and false to 0.
        adParams.setAvailability(inStore ? 1 : 0);
        adParams.setListPrice(listPrice);
        adParams.setPrice(overallPrice);

        // The customer id is set only when there is an active login session; with no session it is
        // never set, and with a session but no stored USER_UID the empty string is sent.
        if (LoginManager.hasActiveSession()) {
            adParams.setCustomerId(AppPreferences.getStringOrDefault(mContext, "USER_UID", ""));
        }

        pdpCriteoSponsoredRequest.setAdParams(adParams);


        ClubsAndCampaigns clubsAndCampaigns = new ClubsAndCampaigns();
        clubsAndCampaigns.setMandatoryResult(true);
        clubsAndCampaigns.setReturnResult(false);

        Product product = new Product();
        product.setMandatoryResult(true);
        product.setReturnResult(false);

        DeliveryOptions deliveryOptions = new DeliveryOptions();
        deliveryOptions.setMandatoryResult(true);
        deliveryOptions.setReturnResult(true);


        // Inventory is switched off in both flags here, while mapFilterValue sets both to true.
        Inventory inventory = new Inventory();
        inventory.setReturnResult(false);
        inventory.setMandatoryResult(false);

        Pricing pricing = new Pricing();
        pricing.setMandatoryResult(true);
        pricing.setReturnResult(false);

        MultipleImageAssets multipleImageAssets = new MultipleImageAssets();
        multipleImageAssets.setReturnResult(true);

        Details details = new Details();
        details.setReturnResult(false);
        details.setMandatoryResult(true);

        // Recommendations are returned here but not mandatory, whereas mapFilterValue sets all
        // three recommendation flags to false.
        Recommendation recommendation = new Recommendation();
        recommendation.setMandatoryResult(false);
        recommendation.setReturnResult(true);
        recommendation.setCategoryData(false);
        recommendation.setAttributeList("");

        // Unlike mapFilterValue, this fills the sponsored-products slot as well; the remaining
        // slots are attached the same way.
        Filters.attachSponsoredProducts(filters, pdpCriteoSponsoredRequest);
        Filters.attachClubsAndCampaigns(filters, clubsAndCampaigns);
        Filters.attachMultipleImageAssets(filters, multipleImageAssets);
        Filters.attachPricing(filters, pricing);
        Filters.attachInventory(filters, inventory);
        Filters.attachProduct(filters, product);
        Filters.attachDetails(filters, details);
        Filters.attachRecommendation(filters, recommendation);

        return filters;
    }

    public String getCatentryId() {
        return catentryId;
    }

    public void setCatentryId(String catentryId) {
        this.catentryId = catentryId;
    }


    /**
     * filter and codeType are public and also have accessors, so code may read or write them
     * directly without going through the setters.
     */
    public Filters filter;
    private String catentryId;
    /**
     * codeType is a primitive int, so it reads 0 until set; the String fields and placements read
     * null.
     */
    public int codeType;
    private String sessionId;
    private String rcs;
    private ArrayList<String> placements;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Filters getFilter() {
        return filter;
    }

    public void setFilter(Filters filter) {
        this.filter = filter;
    }

    public int getCodeType() {
        return codeType;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public String getRcs() {
        return rcs;
    }

    public void setRcs(String rcs) {
        this.rcs = rcs;
    }

    public ArrayList<String> getPlacements() {
        return placements;
    }

    public void setPlacements(ArrayList<String> placements) {
        this.placements = placements;
    }

    /**
     * Groups the per-section flag holders of one request, and every slot is null until filled. A
     * slot can be filled through its instance setter or through a static attach helper that writes
     * the field directly, and the two routes have the same effect. Both builders above use the
     * attach helpers.
     */
    public static class Filters implements Serializable {
        private ClubsAndCampaigns clubsAndCampaigns;
        private Details details;
        private Inventory inventory;
        private MultipleImageAssets multipleImageAssets;
        private Pricing pricing;
        private Product product;
        private DeliveryOptions deliveryOptions;
        private Recommendation recommendation;
        private PdpCriteoSponsoredRequest sponsoredProducts;

        public Recommendation getRecommendation() {
            return recommendation;
        }
        public PdpCriteoSponsoredRequest getSponsoredProducts() {
            return sponsoredProducts;
        }

        public void setRecommendation(Recommendation recommendation) {
            this.recommendation = recommendation;
        }
        public void setSponsoredProducts(PdpCriteoSponsoredRequest sponsoredProducts) {
            this.sponsoredProducts = sponsoredProducts;
        }

        public DeliveryOptions getDeliveryOptions() {
            return deliveryOptions;
        }

        public void setDeliveryOptions(DeliveryOptions deliveryOptions) {
            this.deliveryOptions = deliveryOptions;
        }

        public ClubsAndCampaigns getClubsAndCampaigns() {
            return clubsAndCampaigns;
        }

        public void setClubsAndCampaigns(ClubsAndCampaigns clubsAndCampaigns) {
            this.clubsAndCampaigns = clubsAndCampaigns;
        }

        public Details getDetails() {
            return details;
        }

        public void setDetails(Details details) {
            this.details = details;
        }

        public Inventory getInventory() {
            return inventory;
        }

        public void setInventory(Inventory inventory) {
            this.inventory = inventory;
        }

        public MultipleImageAssets getMultipleImageAssets() {
            return multipleImageAssets;
        }

        public void setMultipleImageAssets(MultipleImageAssets multipleImageAssets) {
            this.multipleImageAssets = multipleImageAssets;
        }

        public Pricing getPricing() {
            return pricing;
        }

        public void setPricing(Pricing pricing) {
            this.pricing = pricing;
        }

        public Product getProduct() {
            return product;
        }

        public void setProduct(Product product) {
            this.product = product;
        }

        /**
         * Each attach helper dereferences filters, so a null filters throws NullPointerException;
         * a null section is accepted and clears that slot.
         */
        public static void attachDetails(Filters filters, Details details) {
            filters.details = details;
        }

        public static void attachClubsAndCampaigns(Filters filters, ClubsAndCampaigns clubsAndCampaigns) {
            filters.clubsAndCampaigns = clubsAndCampaigns;
        }

        public static void attachInventory(Filters filters, Inventory inventory) {
            filters.inventory = inventory;
        }

        public static void attachMultipleImageAssets(Filters filters, MultipleImageAssets multipleImageAssets) {
            filters.multipleImageAssets = multipleImageAssets;
        }

        public static void attachPricing(Filters filters, Pricing pricing) {
            filters.pricing = pricing;
        }

        public static void attachProduct(Filters filters, Product product) {
            filters.product = product;
        }

        public static void attachRecommendation(Filters filters, Recommendation recommendation) {
            filters.recommendation = recommendation;
        }
        public static void attachSponsoredProducts(Filters filters, PdpCriteoSponsoredRequest sponsoredProducts) {
            filters.sponsoredProducts = sponsoredProducts;
        }
    }

    /**
     * Carries only returnResult, with no mandatory flag, which is why the builders set one flag
     * for images.
     */
    public static class MultipleImageAssets implements Serializable {
        /**
         * A Boolean wrapper rather than a boolean, so an unset flag is null and can be told apart
         * from false.
         */
        private Boolean returnResult;

        public Boolean getReturnResult() {
            return returnResult;
        }

        public void setReturnResult(Boolean returnResult) {
            this.returnResult = returnResult;
        }
    }

    /**
     * Pricing, DeliveryOptions, Product, Inventory, Details and ClubsAndCampaigns share the same
     * two nullable flags, mandatoryResult and returnResult, and differ only in type.
     */
    public static class Pricing implements Serializable {
        private Boolean mandatoryResult;
        private Boolean returnResult;

        public Boolean getMandatoryResult() {
            return mandatoryResult;
        }

        public void setMandatoryResult(Boolean mandatoryResult) {
            this.mandatoryResult = mandatoryResult;
        }

        public Boolean getReturnResult() {
            return returnResult;
        }

        public void setReturnResult(Boolean returnResult) {
            this.returnResult = returnResult;
        }
    }

    public static class DeliveryOptions implements Serializable {
        private Boolean mandatoryResult;
        private Boolean returnResult;

        public Boolean getMandatoryResult() {
            return mandatoryResult;
        }

        public void setMandatoryResult(Boolean mandatoryResult) {
            this.mandatoryResult = mandatoryResult;
        }

        public Boolean getReturnResult() {
            return returnResult;
        }

        public void setReturnResult(Boolean returnResult) {
            this.returnResult = returnResult;
        }
    }

    public static class Product implements Serializable {
        private Boolean mandatoryResult;
        private Boolean returnResult;

        public Boolean getMandatoryResult() {
            return mandatoryResult;
        }

        public void setMandatoryResult(Boolean mandatoryResult) {
            this.mandatoryResult = mandatoryResult;
        }

        public Boolean getReturnResult() {
            return returnResult;
        }

        public void setReturnResult(Boolean returnResult) {
            this.returnResult = returnResult;
        }
    }

    public static class Inventory implements Serializable {
        private Boolean mandatoryResult;
        private Boolean returnResult;

        public Boolean getMandatoryResult() {
            return mandatoryResult;
        }

        public void setMandatoryResult(Boolean mandatoryResult) {
            this.mandatoryResult = mandatoryResult;
        }

        public Boolean getReturnResult() {
            return returnResult;
        }

        public void setReturnResult(Boolean returnResult) {
            this.returnResult = returnResult;
        }
    }

    public static class Details implements Serializable {
        private Boolean mandatoryResult;
        private Boolean returnResult;

        public Boolean getMandatoryResult() {
            return mandatoryResult;
        }

        public void setMandatoryResult(Boolean mandatoryResult) {
            this.mandatoryResult = mandatoryResult;
        }

        public Boolean getReturnResult() {
            return returnResult;
        }

        public void setReturnResult(Boolean returnResult) {
            this.returnResult = returnResult;
        }
    }

    public static class ClubsAndCampaigns implements Serializable {
        private Boolean mandatoryResult;
        private Boolean returnResult;

        public Boolean getMandatoryResult() {
            return mandatoryResult;
        }

        public void setMandatoryResult(Boolean mandatoryResult) {
            this.mandatoryResult = mandatoryResult;
        }

        public Boolean getReturnResult() {
            return returnResult;
        }

        public void setReturnResult(Boolean returnResult) {
            this.returnResult = returnResult;
        }
    }

    /**
     * Besides the two flags, carries categoryData, attributeList and sgs. Neither builder sets
     * sgs, so it stays null unless a caller sets it. Both builders set attributeList to the empty
     * string rather than leaving it null.
     */
    public static class Recommendation implements Serializable {
        private Boolean mandatoryResult;
        private Boolean returnResult;
        private Boolean categoryData;
        private String attributeList;
        private String sgs;

        public String getSgs() {
            return sgs;
        }

        public void setSgs(String sgs) {
            this.sgs = sgs;
        }

        public Boolean getMandatoryResult() {
            return mandatoryResult;
        }

        public void setMandatoryResult(Boolean mandatoryResult) {
            this.mandatoryResult = mandatoryResult;
        }

        public Boolean getReturnResult() {
            return returnResult;
        }

        public void setReturnResult(Boolean returnResult) {
            this.returnResult = returnResult;
        }

        public Boolean getCategoryData() {
            return categoryData;
        }

        public void setCategoryData(Boolean categoryData) {
            this.categoryData = categoryData;
        }

        public String getAttributeList() {
            return attributeList;
        }

        public void setAttributeList(String attributeList) {
            this.attributeList = attributeList;
        }
    }


}

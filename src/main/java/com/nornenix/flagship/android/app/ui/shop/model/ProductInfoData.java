/*
 * Holds one shop product's catalogue, price, promotion, media and relationship details as a
 * mutable bean with no behaviour. Most fields are plain Strings, even for yes/no flags, dates and
 * timestamps, and none is parsed or checked here. Nested types model the parts that come as
 * objects or lists: prices and savings, per-channel promotions, asset links, long-description
 * content entries, related models and parent bundles. Getters and setters pass references straight
 * through, so whoever fills an instance and whoever reads it share the same lists and sub-objects.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.util.ArrayList;

/**
 * No constructor is declared and no field has an initializer, so every field starts as null, lists
 * included, until a setter or direct assignment fills it. Readers must null-check a list before
 * iterating rather than expect an empty one.
 */
public class ProductInfoData {
    private String catalogId;
    private String catalogName;
    private String interfaceName;
    private String storeName;
    private String keyword;
    private String actionUrl;
    private String interfaceId;
    private String storeId;
    private String version;
    /**
     * A single nested object rather than a list; the current and regular prices sit inside it, so
     * both levels can be null.
     */
    private ProductPrices productPrices;
    /**
     * One entry per channel, each carrying its own list of promotion strings.
     */
    private ArrayList<ProductPromotionList> productPromotionList;
    private String productPartNumber;
    private String referenceImageUrl;
    /**
     * Yes/no style fields in this class, such as this one, the other has-prefixed fields,
     * onlineOnlyOffer and liveFlag, are kept as text. Nothing here converts them, so a caller must
     * compare the exact string it expects, and a null means the value was never set.
     */
    private String hasProductVideo;
    private String wcsBrand;
    private String wcsBuyable;
    private String wcsProductName;
    private String updateTimestamp;
    private String productType;
    private String wcsCatentryId;
    private String hasBlockBusterPromotion;
    private String opticians;
    /**
     * Public, unlike most fields, so code can assign it directly without going through the setter;
     * the getter and direct access see the same reference.
     */
    public ArrayList<ProductLongDescriptionESpot> productLongDescriptionESpot;
    private String hiddenExcludeFromRecs;
    private ArrayList<ProductAssetLinks> productAssetLinks;
    private ArrayList<ProductAttributesModels> productAttributes;
    private String ukQtyRestrictions;
    private String parentCatentryId;
    private String thumbnailImage;
    private String onlineOnlyOffer;
    private String hasPriceAdvantageDeal;
    private String hasFreeGiftPromotion;
    private String processedTimestamp;
    /**
     * Typed as Object while the matching UK field is a String, so a caller must check the runtime
     * type before casting or using it.
     */
    private Object roiQtyRestrictions;
    private String wcsStartDate;
    private String wcsLastOrderDate;
    private String wcsPublished;
    private String wcsProductShortDescription;
    private String hasFreePriorityDeliveryDeal;
    /**
     * Public field like productLongDescriptionESpot; its type is an inner class, so an instance
     * can only be made through an existing ProductInfoData.
     */
    public ProductRelationship productRelationship;
    private ProductSavings productSavings;
    private String wcsProductLongDescription;
    private String wcsAvailabilityDate;
    private String liveFlag;
    /**
     * Public list of inner-class entries; each ParentBundle needs an enclosing ProductInfoData
     * instance to be constructed.
     */
    public ArrayList<ParentBundle> parentBundle;

    /**
     * Declared without static, so Java ties every instance to an outer ProductInfoData and
     * creating one takes the form outerInstance.new ParentBundle(). Its manufacturerModel is a
     * single String, whereas ProductRelationship holds a list under the same name.
     */
    public class ParentBundle{
        public String productType;
        public String manufacturerModel;

        public String getManufacturerModel() {
            return manufacturerModel;
        }

        public String getProductType() {
            return productType;
        }

        public void setManufacturerModel(String manufacturerModel) {
            this.manufacturerModel = manufacturerModel;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }
    }
    public String getActionUrl() {
        return actionUrl;
    }

    /**
     * Non-static inner class, so it can only be created from an outer ProductInfoData instance.
     * Each entry pairs a content name with its value, and the outer class keeps them in a list in
     * the order they are added.
     */
    public class ProductLongDescriptionESpot{
       public String descriptionEspotContentName;
       public String descriptionEspotContentValue;

        public String getDescriptionEspotContentName() {
            return descriptionEspotContentName;
        }

        public String getDescriptionEspotContentValue() {
            return descriptionEspotContentValue;
        }

        public void setDescriptionEspotContentName(String descriptionEspotContentName) {
            this.descriptionEspotContentName = descriptionEspotContentName;
        }

        public void setDescriptionEspotContentValue(String descriptionEspotContentValue) {
            this.descriptionEspotContentValue = descriptionEspotContentValue;
        }
    }

    /**
     * Non-static inner class holding one product type and a list of manufacturer model strings
     * that the outer product relates to.
     */
    public class ProductRelationship{
       public String productType;
       /**
        * May be null or empty independently of productType; nothing here keeps the two consistent.
        */
       public ArrayList<String> manufacturerModel;

        public ArrayList<String> getManufacturerModel() {
            return manufacturerModel;
        }

        public String getProductType() {
            return productType;
        }

        public void setManufacturerModel(ArrayList<String> manufacturerModel) {
            this.manufacturerModel = manufacturerModel;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }
    }
    /**
     * Non-static inner class pairing an asset's name with its link string; both fields are private
     * and reached only through the accessors below.
     */
    public class ProductAssetLinks{
        private String assetName;
        private String assetUrlLink;

        public String getAssetName() {
            return assetName;
        }

        public String getAssetUrlLink() {
            return assetUrlLink;
        }

        public void setAssetName(String assetName) {
            this.assetName = assetName;
        }

        public void setAssetUrlLink(String assetUrlLink) {
            this.assetUrlLink = assetUrlLink;
        }
    }
    public String getCatalogId() {
        return catalogId;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getInterfaceId() {
        return interfaceId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getVersion() {
        return version;
    }

    public String getProductPartNumber() {
        return productPartNumber;
    }

    public String getReferenceImageUrl() {
        return referenceImageUrl;
    }

    /**
     * Returns the flag exactly as stored, with no conversion to a boolean.
     */
    public String getHasProductVideo() {
        return hasProductVideo;
    }

    public String getWcsBrand() {
        return wcsBrand;
    }

    public String getWcsBuyable() {
        return wcsBuyable;
    }

    public String getWcsProductName() {
        return wcsProductName;
    }

    public String getUpdateTimestamp() {
        return updateTimestamp;
    }

    public String getProductType() {
        return productType;
    }

    public String getWcsCatentryId() {
        return wcsCatentryId;
    }

    public String getHasBlockBusterPromotion() {
        return hasBlockBusterPromotion;
    }

    public String getOpticians() {
        return opticians;
    }

    public String getHiddenExcludeFromRecs() {
        return hiddenExcludeFromRecs;
    }

    public String getUkQtyRestrictions() {
        return ukQtyRestrictions;
    }

    public String getParentCatentryId() {
        return parentCatentryId;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public String getOnlineOnlyOffer() {
        return onlineOnlyOffer;
    }

    public String getHasPriceAdvantageDeal() {
        return hasPriceAdvantageDeal;
    }

    public String getHasFreeGiftPromotion() {
        return hasFreeGiftPromotion;
    }

    public String getProcessedTimestamp() {
        return processedTimestamp;
    }

    /**
     * Returns whatever object was stored, which may be a String, another type or null.
     */
    public Object getRoiQtyRestrictions() {
        return roiQtyRestrictions;
    }

    public String getWcsStartDate() {
        return wcsStartDate;
    }

    public String getWcsLastOrderDate() {
        return wcsLastOrderDate;
    }

    public String getWcsPublished() {
        return wcsPublished;
    }

    public String getWcsProductShortDescription() {
        return wcsProductShortDescription;
    }

    public String getHasFreePriorityDeliveryDeal() {
        return hasFreePriorityDeliveryDeal;
    }

    public String getWcsProductLongDescription() {
        return wcsProductLongDescription;
    }

    public String getWcsAvailabilityDate() {
        return wcsAvailabilityDate;
    }

    public String getLiveFlag() {
        return liveFlag;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries here changes this
     * product's data for every other holder of the list.
     */
    public ArrayList<ProductAssetLinks> getProductAssetLinks() {
        return productAssetLinks;
    }

    public ArrayList<ProductAttributesModels> getProductAttributes() {
        return productAttributes;
    }

    public ProductPrices getProductPrices() {
        return productPrices;
    }

    public ArrayList<ProductPromotionList> getProductPromotionList() {
        return productPromotionList;
    }

    /**
     * Same list the public field points to, so changes made through either path are seen by both.
     */
    public ArrayList<ProductLongDescriptionESpot> getProductLongDescriptionESpot() {
        return productLongDescriptionESpot;
    }

    public ProductRelationship getProductRelationship() {
        return productRelationship;
    }

    public ProductSavings getProductSavings() {
        return productSavings;
    }

    /**
     * Returns the live list; null until setParentBundle or a direct assignment fills it.
     */
    public ArrayList<ParentBundle> getParentBundle() {
        return parentBundle;
    }

    /**
     * Setters store the given value or reference as is, with no validation, trimming or copying;
     * passing null clears the field.
     */
    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setInterfaceId(String interfaceId) {
        this.interfaceId = interfaceId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setProductPartNumber(String productPartNumber) {
        this.productPartNumber = productPartNumber;
    }

    public void setReferenceImageUrl(String referenceImageUrl) {
        this.referenceImageUrl = referenceImageUrl;
    }

    public void setHasProductVideo(String hasProductVideo) {
        this.hasProductVideo = hasProductVideo;
    }

    public void setWcsBrand(String wcsBrand) {
        this.wcsBrand = wcsBrand;
    }

    public void setWcsBuyable(String wcsBuyable) {
        this.wcsBuyable = wcsBuyable;
    }

    public void setWcsProductName(String wcsProductName) {
        this.wcsProductName = wcsProductName;
    }

    public void setUpdateTimestamp(String updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setWcsCatentryId(String wcsCatentryId) {
        this.wcsCatentryId = wcsCatentryId;
    }

    public void setHasBlockBusterPromotion(String hasBlockBusterPromotion) {
        this.hasBlockBusterPromotion = hasBlockBusterPromotion;
    }

    public void setOpticians(String opticians) {
        this.opticians = opticians;
    }

    public void setHiddenExcludeFromRecs(String hiddenExcludeFromRecs) {
        this.hiddenExcludeFromRecs = hiddenExcludeFromRecs;
    }

    public void setUkQtyRestrictions(String ukQtyRestrictions) {
        this.ukQtyRestrictions = ukQtyRestrictions;
    }

    public void setParentCatentryId(String parentCatentryId) {
        this.parentCatentryId = parentCatentryId;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public void setOnlineOnlyOffer(String onlineOnlyOffer) {
        this.onlineOnlyOffer = onlineOnlyOffer;
    }

    public void setHasPriceAdvantageDeal(String hasPriceAdvantageDeal) {
        this.hasPriceAdvantageDeal = hasPriceAdvantageDeal;
    }

    public void setHasFreeGiftPromotion(String hasFreeGiftPromotion) {
        this.hasFreeGiftPromotion = hasFreeGiftPromotion;
    }

    public void setProcessedTimestamp(String processedTimestamp) {
        this.processedTimestamp = processedTimestamp;
    }

    /**
     * Accepts any object type, so nothing stops values of different types being stored across
     * products.
     */
    public void setRoiQtyRestrictions(Object roiQtyRestrictions) {
        this.roiQtyRestrictions = roiQtyRestrictions;
    }

    public void setWcsStartDate(String wcsStartDate) {
        this.wcsStartDate = wcsStartDate;
    }

    public void setWcsLastOrderDate(String wcsLastOrderDate) {
        this.wcsLastOrderDate = wcsLastOrderDate;
    }

    public void setWcsPublished(String wcsPublished) {
        this.wcsPublished = wcsPublished;
    }

    public void setWcsProductShortDescription(String wcsProductShortDescription) {
        this.wcsProductShortDescription = wcsProductShortDescription;
    }

    public void setHasFreePriorityDeliveryDeal(String hasFreePriorityDeliveryDeal) {
        this.hasFreePriorityDeliveryDeal = hasFreePriorityDeliveryDeal;
    }

    public void setWcsProductLongDescription(String wcsProductLongDescription) {
        this.wcsProductLongDescription = wcsProductLongDescription;
    }

    public void setWcsAvailabilityDate(String wcsAvailabilityDate) {
        this.wcsAvailabilityDate = wcsAvailabilityDate;
    }

    public void setLiveFlag(String liveFlag) {
        this.liveFlag = liveFlag;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up in
     * this product.
     */
    public void setProductAssetLinks(ArrayList<ProductAssetLinks> productAssetLinks) {
        this.productAssetLinks = productAssetLinks;
    }

    public void setProductAttributes(ArrayList<ProductAttributesModels> productAttributes) {
        this.productAttributes = productAttributes;
    }

    public void setProductPrices(ProductPrices productPrices) {
        this.productPrices = productPrices;
    }

    public void setProductPromotionList(ArrayList<ProductPromotionList> productPromotionList) {
        this.productPromotionList = productPromotionList;
    }

    /**
     * Assigns the same field that is also public, so callers can use either this setter or direct
     * assignment.
     */
    public void setProductLongDescriptionESpot(ArrayList<ProductLongDescriptionESpot> productLongDescriptionESpot) {
        this.productLongDescriptionESpot = productLongDescriptionESpot;
    }

    public void setProductRelationship(ProductRelationship productRelationship) {
        this.productRelationship = productRelationship;
    }

    public void setProductSavings(ProductSavings productSavings) {
        this.productSavings = productSavings;
    }

    /**
     * Stores the list reference directly; every element must already have been created through an
     * enclosing ProductInfoData.
     */
    public void setParentBundle(ArrayList<ParentBundle> parentBundle) {
        this.parentBundle = parentBundle;
    }

    /**
     * Static nested class, so unlike the inner classes above it can be created without a
     * ProductInfoData instance. It reuses CurrentPrice to describe the saving amount, so a saving
     * carries the same value, text and currency fields as a price.
     */
    public static class ProductSavings{
        /**
         * Null until set; a product with no savings leaves both this and the outer productSavings
         * field null.
         */
        private CurrentPrice currentSaving;

        public CurrentPrice getCurrentSaving() {
            return currentSaving;
        }

        public void setCurrentSaving(CurrentPrice currentSaving) {
            this.currentSaving = currentSaving;
        }
    }

    /**
     * Static nested holder for one product's pricing: a per-unit price kept as a single string and
     * two structured prices, each of which can be null on its own.
     */
    public static class ProductPrices {
        /**
         * Kept as one string with no split into value and currency, unlike the two structured
         * prices beside it.
         */
        private String pricePerUnit;
        private CurrentPrice currentPrice;
        private RegularPrice regularPrice;

        public CurrentPrice getCurrentPrice() {
            return currentPrice;
        }

        public String getPricePerUnit() {
            return pricePerUnit;
        }

        public RegularPrice getRegularPrice() {
            return regularPrice;
        }

        public void setCurrentPrice(CurrentPrice currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setPricePerUnit(String pricePerUnit) {
            this.pricePerUnit = pricePerUnit;
        }

        public void setRegularPrice(RegularPrice regularPrice) {
            this.regularPrice = regularPrice;
        }
    }
    /**
     * Static nested type with a value, a display text and a currency, all strings; the value is
     * not parsed as a number here, so any arithmetic must convert it first.
     */
    public static class CurrentPrice {
        private String value;
        private String text;
        private String currency;

        public String getCurrency() {
            return currency;
        }

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Same three string fields as CurrentPrice but a separate type, so an instance of one cannot
     * be assigned where the other is expected.
     */
    public static class RegularPrice {
        private String value;
        private String currency;
        private String text;

        public String getCurrency() {
            return currency;
        }

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Static nested type grouping promotion strings under one channel; several entries can share a
     * channel since nothing here checks for duplicates.
     */
    public static class ProductPromotionList{
       private String channel;
       /**
        * Null until set; holds promotion entries as plain strings in insertion order.
        */
       private ArrayList<String> productPromotions;

        public String getChannel() {
            return channel;
        }

        public ArrayList<String> getProductPromotions() {
            return productPromotions;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        /**
         * Stores the caller's list reference without copying, so later changes to that list are
         * seen here.
         */
        public void setProductPromotions(ArrayList<String> productPromotions) {
            this.productPromotions = productPromotions;
        }
    }
}

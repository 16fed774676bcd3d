/*
 * Holds one search result hit as Gson maps it from JSON: product identity, pricing, reviews,
 * images, variants, promotional banner text and colours, tracking beacon strings, and flags for
 * favourites, cart state, stock and ads. Nested types model the sub-objects of a hit. Actions and
 * Attributes are static nested classes, while the others are inner classes tied to an enclosing
 * instance. Data enters the fields through Gson's field reflection and leaves through plain
 * getters. The setters overwrite single fields with no checks or side effects. The class declares
 * both Serializable and Parcelable.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShopSearchHits implements Serializable, Parcelable {

    @SerializedName("actions")
    private Actions actions;
    private String articleNumber;
    private String articleType;
    @SerializedName("attributes")
    private Attributes attributes;
    /**
     * Snake-case JSON keys such as "background_color" reach these camel-case fields only through
     * the annotations. The banner colours, texts and URLs are kept as raw strings and are not
     * parsed or checked here.
     */
    @SerializedName("background_color")
    private String backgroundColor;
    @SerializedName("background_image")
    private String backgroundImage;
    @SerializedName("background_image_alt_text")
    private String backgroundImageAltText;
    private String brand;
    @SerializedName("button_color")
    private String buttonColor;
    @SerializedName("button_text")
    private String buttonText;
    @SerializedName("button_text_color")
    private String buttonTextColor;
    /**
     * Kept as a String rather than a boolean, so a caller has to compare text; a missing key
     * leaves it null.
     */
    @SerializedName("canAddToBasket")
    private String canAddToBasket;
    @SerializedName("channelPromotionalTextMap")
    private ChannelPromotionalTextMap channelPromotionalTextMap;
    private String childPartnumber;
    @SerializedName("copy_color")
    private String copyColor;
    @SerializedName("copy_text")
    private String copyText;
    private String eventGroupId;
    private String externalIdentifier;
    @SerializedName("footer_redirect_url")
    private String footerRedirectURL;
    @SerializedName("footer_redirect_url_app")
    private String footerRedirectURLApp;
    private String giftListItemID;
    /**
     * Primitive boolean, so a missing "hasOtherPromotion" key leaves it false rather than null;
     * isSpeedyDeliverable behaves the same way.
     */
    @SerializedName("hasOtherPromotion")
    private boolean hasOtherPromotion;
    @SerializedName("header_color")
    private String headerColor;
    @SerializedName("header_text")
    private String headerText;
    private String iconUri;
    /**
     * Filled from the JSON key "images" by field name; the whole object is null when the key is
     * absent.
     */
    private Images images;
    /**
     * The JSON key "inStock" fills isInStock. As a Boolean wrapper it stays null when the key is
     * absent, and unboxing the result of getIsInStock into a boolean would then throw
     * NullPointerException.
     */
    @SerializedName("inStock")
    private Boolean isInStock;
    @SerializedName("isSpeedyDeliverable")
    private boolean isSpeedyDeliverable;
    /**
     * Time values such as itemCreatedTime and transactionDateTime are stored as raw strings, with
     * no parsing or time zone handling in this class.
     */
    private String itemCreatedTime;
    private String itemQuantity;
    /**
     * Initialised to false. The class has only the implicit no-argument constructor, which Gson
     * uses, so this initializer runs and a hit with no "ad" key reads false. An explicit JSON null
     * still overwrites it with null.
     */
    @SerializedName("ad")
    public Boolean ad = false;
    /**
     * Starts as null, so getMessages returns null rather than an empty list when the JSON has no
     * "messages" key.
     */
    @SerializedName("messages")
    private List<TaggstarMessages> messages = null;
    @SerializedName("objectId")
    private String objectId;
    private List<Offers> offers;
    /**
     * The beacon keys begin with a capital letter in the JSON, for example "OnClickBeacon". Each
     * field needs its annotation to bind, and the values are stored exactly as received.
     */
    @SerializedName("OnBasketChangeBeacon")
    private String onBasketChangeBeacon;
    @SerializedName("OnClickBeacon")
    private String onClickBeacon;
    @SerializedName("OnLoadBeacon")
    private String onLoadBeacon;
    @SerializedName("OnViewBeacon")
    private String onViewBeacon;
    @SerializedName("OnWishlistBeacon")
    private String onWishlistBeacon;
    @SerializedName("opticians")
    private Boolean opticians;
    @SerializedName("parent")
    private Parent parent;
    @SerializedName("ppuQuantity")
    private String ppuQuantity;
    private Pricing pricing;
    /**
     * A Product object under the key "product". The field of the same name in Parent is a plain
     * String, so the two are not interchangeable.
     */
    @SerializedName("product")
    private Product product;
    /**
     * These four Boolean flags have no annotation and bind only to JSON keys spelled exactly like
     * the field names. They start null, so getplusDisable, getQtyAddedToCart, getFavourite and
     * getFavouriteRemoved can return null until a setter runs.
     */
    private Boolean isplusDisable;
    private Boolean isQtyAddedToCart;
    private Boolean isFavourite;
    private Boolean isFavouriteRemoved;
    private String referenceUri;
    private Reviews reviews;
    private Boolean sponsored;
    private String title;
    private String transactionDateTime;
    private Variants variants;

    public Actions getActions() {
        return actions;
    }

    public String getArticleNumber() {
        return articleNumber;
    }

    public String getArticleType() {
        return articleType;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getBackgroundImageAltText() {
        return backgroundImageAltText;
    }

    public String getBrand() {
        return brand;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }

    public String getCanAddToBasket() {
        return canAddToBasket;
    }

    public ChannelPromotionalTextMap getChannelPromotionalTextMap() {
        return channelPromotionalTextMap;
    }

    public String getChildPartnumber() {
        return childPartnumber;
    }

    public String getCopyColor() {
        return copyColor;
    }

    public String getCopyText() {
        return copyText;
    }

    public String getEventGroupId() {
        return eventGroupId;
    }

    public String getExternalIdentifier() {
        return externalIdentifier;
    }

    public Boolean getFavourite() {
        return isFavourite;
    }

    public Boolean getFavouriteRemoved() {
        return isFavouriteRemoved;
    }

    public String getFooterRedirectURL() {
        return footerRedirectURL;
    }

    public String getFooterRedirectURLApp() {
        return footerRedirectURLApp;
    }

    public String getGiftListItemID() {
        return giftListItemID;
    }

    public boolean getHasOtherPromotion() {
        return hasOtherPromotion;
    }

    public String getHeaderColor() {
        return headerColor;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getIconUri() {
        return iconUri;
    }

    public Images getImages() {
        return images;
    }

    public Boolean getIsInStock() {
        return isInStock;
    }

    public String getItemCreatedTime() {
        return itemCreatedTime;
    }

    public String getItemQuantity() {
        return itemQuantity;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made by a caller affect this
     * hit.
     */
    public List<TaggstarMessages> getMessages() {
        return messages;
    }

    public String getObjectId() {
        return objectId;
    }

    public List<Offers> getOffers() {
        return offers;
    }

    public String getOnBasketChangeBeacon() {
        return onBasketChangeBeacon;
    }

    public String getOnClickBeacon() {
        return onClickBeacon;
    }

    public String getOnLoadBeacon() {
        return onLoadBeacon;
    }

    public String getOnViewBeacon() {
        return onViewBeacon;
    }

    public String getOnWishlistBeacon() {
        return onWishlistBeacon;
    }

    public Boolean getOpticians() {
        return opticians;
    }

    public Parent getParent() {
        return parent;
    }

    public String getPpuQuantity() {
        return ppuQuantity;
    }

    public Pricing getPricing() {
        return pricing;
    }

    public Boolean getQtyAddedToCart() {
        return isQtyAddedToCart;
    }

    public Product getProduct() {
        return product;
    }

    public String getReferenceUri() {
        return referenceUri;
    }

    public Reviews getReviews() {
        return reviews;
    }

    public Boolean getSponsored() {
        return sponsored;
    }

    public String getTitle() {
        return title;
    }

    public String getTransactionDateTime() {
        return transactionDateTime;
    }

    public Variants getVariants() {
        return variants;
    }

    public Boolean getplusDisable() {
        return isplusDisable;
    }

    /**
     * Returns Boolean, not boolean, so a caller writing if (hit.isAd()) unboxes the value and
     * throws if the field was set to null by an explicit JSON null.
     */
    public Boolean isAd() {
        return ad;
    }

    public boolean isSpeedyDeliverable() {
        return isSpeedyDeliverable;
    }

    public void setActions(Actions actions) {
        this.actions = actions;
    }

    /**
     * Takes a primitive boolean, which is autoboxed into the Boolean field, so this setter can
     * never store null.
     */
    public void setAd(boolean ad) {
        this.ad = ad;
    }

    public void setArticleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setBackgroundImageAltText(String backgroundImageAltText) {
        this.backgroundImageAltText = backgroundImageAltText;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setButtonTextColor(String buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    public void setCanAddToBasket(String canAddToBasket) {
        this.canAddToBasket = canAddToBasket;
    }

    public void setChannelPromotionalTextMap(ChannelPromotionalTextMap channelPromotionalTextMap) {
        this.channelPromotionalTextMap = channelPromotionalTextMap;
    }

    public void setChildPartnumber(String childPartnumber) {
        this.childPartnumber = childPartnumber;
    }

    public void setCopyColor(String copyColor) {
        this.copyColor = copyColor;
    }

    public void setCopyText(String copyText) {
        this.copyText = copyText;
    }

    public void setEventGroupId(String eventGroupId) {
        this.eventGroupId = eventGroupId;
    }

    public void setExternalIdentifier(String externalIdentifier) {
        this.externalIdentifier = externalIdentifier;
    }

    /**
     * Accepts null, after which getFavourite returns null again; setFavouriteRemoved and
     * setQtyAddedToCart behave the same way.
     */
    public void setFavourite(Boolean favourite) {
        isFavourite = favourite;
    }

    public void setFavouriteRemoved(Boolean favouriteRemoved) {
        isFavouriteRemoved = favouriteRemoved;
    }

    public void setFooterRedirectURL(String footerRedirectURL) {
        this.footerRedirectURL = footerRedirectURL;
    }

    public void setFooterRedirectURLApp(String footerRedirectURLApp) {
        this.footerRedirectURLApp = footerRedirectURLApp;
    }

    public void setGiftListItemID(String giftListItemID) {
        this.giftListItemID = giftListItemID;
    }

    public void setHasOtherPromotion(boolean hasOtherPromotion) {
        this.hasOtherPromotion = hasOtherPromotion;
    }

    public void setHeaderColor(String headerColor) {
        this.headerColor = headerColor;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    public void setImages(Images images) {
        this.images = images;
    }

    public void setIsInStock(Boolean inStock) {
        isInStock = inStock;
    }

    public void setItemCreatedTime(String itemCreatedTime) {
        this.itemCreatedTime = itemCreatedTime;
    }

    public void setItemQuantity(String itemQuantity) {
        this.itemQuantity = itemQuantity;
    }

    public void setMessages(List<TaggstarMessages> messages) {
        this.messages = messages;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setOffers(List<Offers> offers) {
        this.offers = offers;
    }

    public void setOnBasketChangeBeacon(String onBasketChangeBeacon) {
        this.onBasketChangeBeacon = onBasketChangeBeacon;
    }

    public void setOnClickBeacon(String onClickBeacon) {
        this.onClickBeacon = onClickBeacon;
    }

    public void setOnLoadBeacon(String onLoadBeacon) {
        this.onLoadBeacon = onLoadBeacon;
    }

    public void setOnViewBeacon(String onViewBeacon) {
        this.onViewBeacon = onViewBeacon;
    }

    public void setOnWishlistBeacon(String onWishlistBeacon) {
        this.onWishlistBeacon = onWishlistBeacon;
    }

    public void setOpticians(Boolean opticians) {
        this.opticians = opticians;
    }

    public void setParent(Parent parent) {
        this.parent = parent;
    }

    public void setPpuQuantity(String ppuQuantity) {
        this.ppuQuantity = ppuQuantity;
    }

    public void setPricing(Pricing pricing) {
        this.pricing = pricing;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setQtyAddedToCart(Boolean qtyAddedToCart) {
        isQtyAddedToCart = qtyAddedToCart;
    }

    public void setReferenceUri(String referenceUri) {
        this.referenceUri = referenceUri;
    }

    public void setReviews(Reviews reviews) {
        this.reviews = reviews;
    }

    public void setSpeedyDeliverable(boolean speedyDeliverable) {
        isSpeedyDeliverable = speedyDeliverable;
    }

    public void setSponsored(Boolean sponsored) {
        this.sponsored = sponsored;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransactionDateTime(String transactionDateTime) {
        this.transactionDateTime = transactionDateTime;
    }

    public void setVariants(Variants variants) {
        this.variants = variants;
    }

    public void setplusDisable(Boolean plusDisable) {
        isplusDisable = plusDisable;
    }

    /**
     * Returns 0, meaning the CONTENTS_FILE_DESCRIPTOR bit is not set and the object reports no
     * file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static nested class, so it can be created without an enclosing ShopSearchHits. The JSON key
     * "PMed" is read into pMed, which stays null when the key is absent.
     */
    public static class Actions implements Serializable {
        @SerializedName("PMed")
        private Boolean pMed;

        public Boolean getPMed() {
            return pMed;
        }

        public void setPMed(Boolean pMed) {
            this.pMed = pMed;
        }
    }

    /**
     * Fields typed Object take whatever shape the JSON has. With Gson's default handling a string
     * arrives as String, a number as Double, an object as a Map and an array as a List, so callers
     * must check the runtime type before casting. For example, "sku_size": 10 makes getViewSize
     * return Double 10.0, while "sku_size": "M" returns the String "M".
     */
    public static class Attributes implements Serializable {

        @SerializedName("Colour")
        private Object colour;
        /**
         * The JSON key "dropshipProduct" has a lower-case s, and the annotation maps it onto
         * dropShipProduct; key casing must match exactly.
         */
        @SerializedName("dropshipProduct")
        private String dropShipProduct;
        /**
         * hasPriceAdvantageDeal, priceAdvPrice, ProductReviewFlag and stockOverrideMessage have
         * getters but no setters in this class, so through its API they can only be read after
         * deserialization.
         */
        @SerializedName("hasPriceAdvantageDeal")
        private Boolean hasPriceAdvantageDeal;
        @SerializedName("priceAdvPrice")
        private String priceAdvPrice;
        @SerializedName("ProductReviewFlag")
        private String ProductReviewFlag;
        @SerializedName("StockOverrideMessage")
        private Object stockOverrideMessage;
        @SerializedName("sku_size")
        private Object viewSize;

        public Object getColour() {
            return colour;
        }

        public String getDropShipProduct() {
            return dropShipProduct;
        }

        public Boolean getHasPriceAdvantageDeal() {
            return hasPriceAdvantageDeal;
        }

        public String getPriceAdvPrice() {
            return priceAdvPrice;
        }

        public String getProductReviewFlag() {
            return ProductReviewFlag;
        }

        public Object getStockOverrideMessage() {
            return stockOverrideMessage;
        }

        public Object getViewSize() {
            return viewSize;
        }

        public void setColour(Object colour) {
            this.colour = colour;
        }

        public void setDropShipProduct(String dropShipProduct) {
            this.dropShipProduct = dropShipProduct;
        }

        /**
         * Takes a String although the field is typed Object. A value set here is always a String,
         * while a deserialized value may be a Double, a Map or a List.
         */
        public void setViewSize(String viewSize) {
            this.viewSize = viewSize;
        }
    }

    /**
     * Non-static inner class: an instance made with new needs an enclosing ShopSearchHits, and
     * Java serialization writes that enclosing object too. The same holds for every non-static
     * nested class below. The JSON keys "-6" and "-1" are not valid Java identifiers, so the
     * annotations bind them to minusSix and minusOne.
     */
    public class ChannelPromotionalTextMap implements Serializable {
        @SerializedName("-6")
        private List<String> minusSix = null;
        @SerializedName("-1")
        private List<String> minusOne = null;

        /**
         * get1 returns the list stored under the key "-1" and get6 the list under "-6". Either is
         * null when its key is absent, and set1 and set6 follow the same pairing.
         */
        public List<String> get1() {
            return minusOne;
        }

        public List<String> get6() {
            return minusSix;
        }

        public void set1(List<String> minusOne) {
            this.minusOne = minusOne;
        }

        public void set6(List<String> minusSix) {
            this.minusSix = minusSix;
        }
    }

    /**
     * Element type of Variants.colours, holding only the "text" value. Attributes.colour is typed
     * Object, so Gson never builds this class for that field.
     */
    public class Colour implements Serializable {
        @SerializedName("text")
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * referenceImageURL binds by its field name, while the JSON key "thumbnail" is renamed to
     * thumbnailImage.
     */
    public class Images implements Serializable {
        private String referenceImageURL;
        @SerializedName("thumbnail")
        private String thumbnailImage;

        public String getReferenceImageURL() {
            return referenceImageURL;
        }

        public String getThumbnailImage() {
            return thumbnailImage;
        }

        public void setReferenceImageURL(String referenceImageURL) {
            this.referenceImageURL = referenceImageURL;
        }

        public void setThumbnailImage(String thumbnailImage) {
            this.thumbnailImage = thumbnailImage;
        }
    }

    /**
     * One entry of the offers list, read only from the "text" key.
     */
    public class Offers implements Serializable {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * All four parent values are plain strings taken from matching JSON keys, and any of them is
     * null when its key is missing.
     */
    public class Parent implements Serializable {

        @SerializedName("model")
        private String model;
        @SerializedName("manufacturerModel")
        private String manufacturerModel;
        @SerializedName("partNumber")
        private String partNumber;
        @SerializedName("product")
        private String product;

        public String getManufacturerModel() {
            return manufacturerModel;
        }

        public String getModel() {
            return model;
        }

        public String getPartNumber() {
            return partNumber;
        }

        public String getProduct() {
            return product;
        }

        public void setManufacturerModel(String manufacturerModel) {
            this.manufacturerModel = manufacturerModel;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setPartNumber(String partNumber) {
            this.partNumber = partNumber;
        }

        public void setProduct(String product) {
            this.product = product;
        }
    }

    /**
     * Groups the current, regular and saving prices as PriceValue objects, with perUnit and prefix
     * kept as raw strings. Each part is null when the JSON leaves it out.
     */
    public class Pricing implements Serializable {
        private PriceValue current;
        private String perUnit;
        private String prefix;
        private PriceValue regular;
        private PriceValue saving;

        public PriceValue getCurrent() {
            return current;
        }

        public String getPerUnit() {
            return perUnit;
        }

        public String getPrefix() {
            return prefix;
        }

        public PriceValue getRegular() {
            return regular;
        }

        public PriceValue getSaving() {
            return saving;
        }

        public void setCurrent(PriceValue current) {
            this.current = current;
        }

        public void setPerUnit(String perUnit) {
            this.perUnit = perUnit;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public void setRegular(PriceValue regular) {
            this.regular = regular;
        }

        public void setSaving(PriceValue saving) {
            this.saving = saving;
        }

        /**
         * Nested two levels deep as an inner class, so creating one with new needs a Pricing
         * instance. It pairs a text string with a double value. The value defaults to 0.0 when
         * absent, which reads the same as a real zero.
         */
        public class PriceValue implements Serializable {
            private String text;
            private double value;

            public String getText() {
                return text;
            }

            public double getValue() {
                return value;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }
    }

    /**
     * name and id are typed Object, so, as in Attributes, they hold whatever JSON shape arrives.
     * With Gson's defaults a numeric id such as 12345 comes back as Double 12345.0, and its
     * toString gives "12345.0", not "12345".
     */
    public class Product implements Serializable {
        @SerializedName("name")
        private Object name;
        @SerializedName("id")
        private Object id;
        @SerializedName("partNumber")
        private String partNumber;

        public Object getId() {
            return id;
        }

        public Object getName() {
            return name;
        }

        public String getPartNumber() {
            return partNumber;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public void setPartNumber(String partNumber) {
            this.partNumber = partNumber;
        }
    }

    /**
     * The primitive fields default to 0 when absent, so a missing count reads the same as a count
     * of zero. The whole Reviews object is null when the hit has no "reviews" key.
     */
    public class Reviews implements Serializable {
        private double average;
        private int count;
        private int rounded;

        public double getAverage() {
            return average;
        }

        public int getCount() {
            return count;
        }

        public int getRounded() {
            return rounded;
        }

        public void setAverage(double average) {
            this.average = average;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setRounded(int rounded) {
            this.rounded = rounded;
        }
    }

    /**
     * hasSizes and hasColours are Boolean wrappers that may be null. colours starts null and stays
     * null, rather than empty, when the JSON has no "colours" key.
     */
    public class Variants implements Serializable {
        @SerializedName("hasSizes")
        private Boolean hasSizes;
        @SerializedName("hasColours")
        private Boolean hasColours;
        @SerializedName("colours")
        private List<Colour> colours = null;

        public List<Colour> getColours() {
            return colours;
        }

        public Boolean getHasColours() {
            return hasColours;
        }

        public Boolean getHasSizes() {
            return hasSizes;
        }

        public void setColours(List<Colour> colours) {
            this.colours = colours;
        }

        public void setHasColours(Boolean hasColours) {
            this.hasColours = hasColours;
        }

        public void setHasSizes(Boolean hasSizes) {
            this.hasSizes = hasSizes;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing is written to the parcel.
    }
}

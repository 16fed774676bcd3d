/*
 * Recursive model for a JSON content tree: each node carries an element order list, a title, a
 * model string and an elements object whose named entries are value/type pairs. Nodes nest through
 * tabs and items, both typed as lists of this same root class, so the tree can go to any depth.
 * getItems turns the untyped items field into a typed list by reparsing it with Gson, and returns
 * null when it cannot.
 */
package com.nornenix.flagship.android.app.ui.home.model.appcontentmodel;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AEMElementRoot implements Serializable {

    @SerializedName("elementsOrder")
    public List<String> elementsOrder = null;

    @SerializedName("title")
    public String title = null;

    @SerializedName("model")
    public String model = null;

    /**
     * Initialized so that a payload without an "elements" key still yields a non-null child,
     * because Gson keeps field initializers when it creates the object through the no-argument
     * constructor; an explicit JSON null replaces it with null.
     */
    @SerializedName("elements")
    public AEMElementChild elements = new AEMElementChild();

    public static class AEMElementChild implements Serializable {
        @SerializedName("loggedOutText")
        public AEMElementValue loggedOutText = null;

        @SerializedName("title")
        public AEMElementValue title = null;

        @SerializedName("loggedOutImage")
        public AEMElementValue loggedOutImage = null;

        @SerializedName("image")
        public AEMElementValue image = null;

        @SerializedName("link")
        public AEMElementValue link = null;

        @SerializedName("categoryId")
        public AEMElementValue categoryId = null;

        @SerializedName("text")
        public AEMElementValue text = null;

        @SerializedName("ctaColour")
        public AEMElementValue ctaColour = null;

        @SerializedName("ctaText")
        public AEMElementValue ctaText = null;

        @SerializedName("ctaLink")
        public AEMElementValue ctaLink = null;

        @SerializedName("subText")
        public AEMElementValue subText = null;

        @SerializedName("icon")
        public AEMElementValue icon = null;

        @SerializedName("tabs")
        public List<AEMElementRoot> tabs = null;

        @SerializedName("contentType")
        public AEMElementValue contentType = null;

        @SerializedName("imageAltText")
        public AEMElementValue imageAltText = null;

        @SerializedName("imageSecondaryAltText")
        public AEMElementValue imageSecondaryAltText = null;

        @SerializedName("description")
        public AEMElementValue description = null;

        @SerializedName("linkType")
        public AEMElementValue linkType = null;

        @SerializedName("imageSecondary")
        public AEMElementValue imageSecondary = null;

        @SerializedName("normalText")
        public AEMElementValue normalText = null;

        @SerializedName("boldText")
        public AEMElementValue boldText = null;

        @SerializedName("backgroundColour")
        public AEMElementValue backgroundColour = null;

        //OnClick Beacon
        public String onClickBeacon = "";

        //On view Beacon
        public String onViewBeacon = "";

        /**
         * Typed as Object, so Gson fills it with whatever shape the JSON has, such as a map, list,
         * string or number, and no conversion is done on it here.
         */
        @SerializedName("children")
        public Object children = null;

        @SerializedName("items")
        public Object items = null;

        /**
         * For string or list input, each call parses fresh objects, so edits made to the returned
         * elements are not kept in items.
         */
        public List<AEMElementRoot> getItems() {
            return getListItems();
        }

        // items may arrive as a JSON string, a raw list or a single element
        private List<AEMElementRoot> getListItems() {
            if (items == null) {
                return null;
            }
            // Example: items holding "[{\"title\":\"A\"}]" parses to one AEMElementRoot titled
            // "A"; malformed JSON makes fromJson throw JsonSyntaxException rather than return
            // null.
            if (items instanceof String) {
                Gson gson = new Gson();
                String json = (String) items;
                Type fooType = new ElementRootListStringToken().getType();
                List<AEMElementRoot> aemElementRootList = gson.fromJson(json, fooType);
                return aemElementRootList;
            }
            if (items instanceof List) {
                // An empty list falls through to the final return null rather than producing an
                // empty list.
                if (!((List) items).isEmpty()) {
                    Gson gson = new Gson();
                    Type fooType = new ElementRootListToken().getType();
                    // Gson stores nested JSON objects in an Object field as maps, so the list is
                    // written back to JSON and read again to get AEMElementRoot instances.
                    List<AEMElementRoot> aemElementRootList = gson.fromJson(gson.toJson(items), fooType);
                    return aemElementRootList;
                }
            }
            // Reached only when setItems was given an AEMElementRoot directly; a JSON object
            // parsed by Gson arrives as a map, matches no branch and yields null.
            if (items instanceof AEMElementRoot) {
                List<AEMElementRoot> aemElementRootList = new ArrayList<>();
                aemElementRootList.add((AEMElementRoot) items);
                return aemElementRootList;
            }
            return null;
        }

        public void setItems(Object items) {
            this.items = items;
        }

        public static class AEMElementValue implements Serializable {
            @SerializedName("value")
            public String value = null;

            /**
             * Maps the JSON key ":type", which is not a valid Java name, onto datatype.
             */
            @SerializedName(":type")
            public String datatype = null;
        }
    }
}

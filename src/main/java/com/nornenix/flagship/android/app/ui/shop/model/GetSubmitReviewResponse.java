/*
 * Mirrors the nine top-level values and nested field definitions of GetSubmitReviewCommentResponse
 * as Gson-ready get/set pairs keyed by exact field name. Unlike that class, Data, Groups, Fields,
 * FieldsData and Options here implement Serializable, while Form, FormErrors and Review do not. A
 * reader goes through getData(), then getFields().getCategories() for the per-field FieldsData,
 * then getOptions() for the choices.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Response class for the Get Submit Review API response
 */
public class GetSubmitReviewResponse implements Serializable {
    /**
     * Only HasErrors and TypicalHoursToPost are primitives; they read false and 0 when their keys
     * are missing, which a caller cannot tell apart from real values.
     */
    private String AuthorSubmissionToken;
    private Data Data;
    private String Errors;
    /**
     * Entries deserialise into the empty Form type, so only how many came back is kept.
     */
    private List<Form> Form;
    private FormErrors FormErrors;
    private boolean HasErrors;
    private Review Review;
    private String SubmissionId;
    /**
     * Whole hours; a fractional JSON value fails the parse instead of being truncated.
     */
    private int TypicalHoursToPost;

    public String getAuthorSubmissionToken() {
        return AuthorSubmissionToken;
    }

    public Data getData() {
        return Data;
    }

    public String getErrors() {
        return Errors;
    }

    public List<Form> getForm() {
        return Form;
    }

    public FormErrors getFormErrors() {
        return FormErrors;
    }

    public boolean getHasErrors() {
        return HasErrors;
    }

    public Review getReview() {
        return Review;
    }

    public String getSubmissionId() {
        return SubmissionId;
    }

    public int getTypicalHoursToPost() {
        return TypicalHoursToPost;
    }

    public void setAuthorSubmissionToken(String AuthorSubmissionToken) {
        this.AuthorSubmissionToken = AuthorSubmissionToken;
    }

    public void setData(Data Data) {
        this.Data = Data;
    }

    public void setErrors(String Errors) {
        this.Errors = Errors;
    }

    public void setForm(List<Form> Form) {
        this.Form = Form;
    }

    public void setFormErrors(FormErrors FormErrors) {
        this.FormErrors = FormErrors;
    }

    public void setHasErrors(boolean HasErrors) {
        this.HasErrors = HasErrors;
    }

    public void setReview(Review Review) {
        this.Review = Review;
    }

    public void setSubmissionId(String SubmissionId) {
        this.SubmissionId = SubmissionId;
    }

    public void setTypicalHoursToPost(int TypicalHoursToPost) {
        this.TypicalHoursToPost = TypicalHoursToPost;
    }


    /**
     * No fields, so Gson discards the contents of the matching JSON objects.
     */
    public class Form {

    }

    public class FormErrors {

    }

    public class Review {

    }

    /**
     * As a non-static inner class implementing Serializable, each Data holds a hidden reference to
     * its enclosing response, and Java serialization writes that outer object along with it.
     */
    public class Data implements Serializable {
        public Fields Fields;
        /**
         * Kept as raw strings with no link to the map keys checked here; order lookups belong to
         * the caller.
         */
        private List<String> FieldsOrder;
        private Groups Groups;
        private List<String> GroupsOrder;

        public Fields getFields() {
            return Fields;
        }

        public List<String> getFieldsOrder() {
            return FieldsOrder;
        }

        public Groups getGroups() {
            return Groups;
        }

        public List<String> getGroupsOrder() {
            return GroupsOrder;
        }

        public void setFields(Fields Fields) {
            this.Fields = Fields;
        }

        public void setFieldsOrder(List<String> FieldsOrder) {
            this.FieldsOrder = FieldsOrder;
        }

        public void setGroups(Groups Groups) {
            this.Groups = Groups;
        }

        public void setGroupsOrder(List<String> GroupsOrder) {
            this.GroupsOrder = GroupsOrder;
        }
    }

    public class Groups implements Serializable {

    }

    public class Fields implements Serializable {

        /**
         * The annotation reads the map from a nested "Fields" key, so Data needs
         * {"Fields":{"Fields":{...}}}; a single level such as {"Fields":{"a":{}}} leaves the map
         * null and ignores "a".
         */
        @SerializedName("Fields")
        private Map<String, FieldsData> categories;

        public Map<String, FieldsData> getCategories() {
            return categories;
        }

        public void setCategories(Map<String, FieldsData> categories) {
            this.categories = categories;
        }
    }

    /**
     * Static nested, so it can be created without an outer response, unlike Data and Fields.
     */
    public static class FieldsData implements Serializable {
        private String Default;
        private String Id;
        private String Label;
        /**
         * Strings, not numbers: a value like "200" must be parsed before comparing it with input
         * length.
         */
        private String MaxLength;
        private String MinLength;
        private List<Options> Options;
        /**
         * A missing key reads as false, so only an explicit true marks the field required.
         */
        private boolean Required;
        private String Type;
        private String Value;

        public String getDefault() {
            return Default;
        }

        public String getId() {
            return Id;
        }

        public String getLabel() {
            return Label;
        }

        public String getMaxLength() {
            return MaxLength;
        }

        public String getMinLength() {
            return MinLength;
        }

        public List<Options> getOptions() {
            return Options;
        }

        public boolean getRequired() {
            return Required;
        }

        public String getType() {
            return Type;
        }

        public String getValue() {
            return Value;
        }

        public void setDefault(String Default) {
            this.Default = Default;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setLabel(String Label) {
            this.Label = Label;
        }

        public void setMaxLength(String MaxLength) {
            this.MaxLength = MaxLength;
        }

        public void setMinLength(String MinLength) {
            this.MinLength = MinLength;
        }

        public void setOptions(List<Options> Options) {
            this.Options = Options;
        }

        public void setRequired(boolean Required) {
            this.Required = Required;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }
    }

    /**
     * Each choice pairs a Label with a Value and its own Selected flag, false when absent; nothing
     * limits how many are selected.
     */
    public static class Options implements Serializable {
        private String Label;
        private boolean Selected;
        private String Value;

        public String getLabel() {
            return Label;
        }

        public boolean getSelected() {
            return Selected;
        }

        public String getValue() {
            return Value;
        }

        public void setLabel(String Label) {
            this.Label = Label;
        }

        public void setSelected(boolean Selected) {
            this.Selected = Selected;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }
    }


}

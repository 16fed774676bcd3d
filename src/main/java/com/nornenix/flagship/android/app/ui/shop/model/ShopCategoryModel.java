/*
 * Holds a category listing response: a list of CategoryList entries, a result count kept as text,
 * and a ServiceStatus with a code, error strings and a message. Both nested types are non-static
 * inner classes. An instance made with new therefore needs an enclosing ShopCategoryModel, and
 * Java serialization writes that enclosing object along with it.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;
import java.util.List;

public class ShopCategoryModel implements Serializable{

    private List<CategoryList> categoryList;
    /**
     * Kept as a String, so a caller must parse it to get a number; nothing here checks it against
     * the size of categoryList.
     */
    private String resultSize;
    private ServiceStatus serviceStatus;

    /**
     * Returns the stored list itself, which is null until setCategoryList has been called.
     */
    public List<CategoryList> getCategoryList() {
        return categoryList;
    }

    public String getResultSize() {
        return resultSize;
    }

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    public void setCategoryList(List<CategoryList> categoryList) {
        this.categoryList = categoryList;
    }

    public void setResultSize(String resultSize) {
        this.resultSize = resultSize;
    }

    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public class CategoryList implements Serializable{

        private String categoryDesc;
        private String categoryName;
        private String categoryURL;
        /**
         * Primitive int, so it reads 0 when never set, which looks the same as a category with no
         * children.
         */
        private int childCategoryCnt;
        private String uniqueID;

        public String getCategoryDesc() {
            return categoryDesc;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryURL() {
            return categoryURL;
        }

        public int getChildCategoryCnt() {
            return childCategoryCnt;
        }

        public String getUniqueID() {
            return uniqueID;
        }

        public void setCategoryDesc(String categoryDesc) {
            this.categoryDesc = categoryDesc;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCategoryURL(String categoryURL) {
            this.categoryURL = categoryURL;
        }

        public void setChildCategoryCnt(int childCategoryCnt) {
            this.childCategoryCnt = childCategoryCnt;
        }

        public void setUniqueID(String uniqueID) {
            this.uniqueID = uniqueID;
        }
    }

    public class ServiceStatus implements Serializable{
        private String code;
        /**
         * Null until set; getErrors hands back this same array rather than a copy, so a caller's
         * changes to it show up here.
         */
        private String errors[];
        private String message;

        public String getCode() {
            return code;
        }

        public String[] getErrors() {
            return errors;
        }

        public String getMessage() {
            return message;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setErrors(String[] errors) {
            this.errors = errors;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

}

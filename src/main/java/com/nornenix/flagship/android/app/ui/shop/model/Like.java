/*
 * Serialises a fixed set of public string fields, each with a preset value, to JSON.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.Gson;

import java.io.Serializable;

public class Like implements Serializable {


    public String ApiVersion="5.4";
    public String ContentType="review_comment";
    public String ContentId="374985";
    public String FeedbackType="helpfulness";
    public String Vote="Positive";
    public String fp="";

    /**
     * Builds a new Gson on each call and writes fields under their exact Java names, so ApiVersion
     * keeps its capital A. With Gson's defaults, a field set to null is left out.
     */
    public String toJson(){
        Gson gson=new Gson();
        String stringValue=gson.toJson(this);
        return stringValue;
    }


}

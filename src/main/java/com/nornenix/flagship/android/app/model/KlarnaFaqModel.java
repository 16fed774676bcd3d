/*
 * Serializable FAQ entry that pairs a title with a list of content models, with plain getters and
 * setters.
 */
package com.nornenix.flagship.android.app.model;

import java.io.Serializable;
import java.util.ArrayList;

public class KlarnaFaqModel implements Serializable {
    /**
     * The only constructor always replaces this empty list, so the field is null if null was
     * passed in.
     */
    private ArrayList<KlarnaFaqContentModel> contentList=new ArrayList<>();
    private String title;


    public KlarnaFaqModel(String title, ArrayList<KlarnaFaqContentModel> contentList) {

        this.contentList = contentList;
        this.title = title;
    }

    public ArrayList<KlarnaFaqContentModel> getContentList() {
        return contentList;
    }

    public String getTitle() {
        return title;
    }

    public void setContentList(ArrayList<KlarnaFaqContentModel> contentList) {
        this.contentList = contentList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

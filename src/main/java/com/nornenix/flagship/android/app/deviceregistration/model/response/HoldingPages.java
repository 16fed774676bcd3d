/*
 * One holding page from the cached response. It holds the message, tile heading, title and body
 * texts, an isActive string, a Footer and two tile lists. The activity copies contentTile into the
 * list behind its info-tile adapter and blockContentTile into the list behind its block-tile
 * adapter. The getters return the live lists rather than copies, so changes made through them
 * alter this object.
 */
package com.nornenix.flagship.android.app.deviceregistration.model.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HoldingPages implements Serializable {

    private Footer footer;
    private String isActive;
    private String messageContent;
    private String pageContent;
    private String pageName;
    private String tileHeading;
    private String title;
    /**
     * Both lists start empty. When Gson builds the page through the implicit no-argument
     * constructor and the JSON omits a list key, that list stays empty instead of null.
     */
    private ArrayList<ContentTile> contentTile = new ArrayList();
    private ArrayList<ContentTile> blockContentTile = new ArrayList();
    public ArrayList<ContentTile> getBlockContentTile() {
        return this.blockContentTile;
    }

    public List<ContentTile> getContentTile() {
        return this.contentTile;
    }

    public Footer getFooter() {
        return this.footer;
    }

    public String getIsActive() {
        return this.isActive;
    }

    public String getMessageContent() {
        return this.messageContent;
    }

    public String getPageContent() {
        return this.pageContent;
    }

    public String getPageName() {
        return this.pageName;
    }

    public String getTileHeading() {
        return this.tileHeading;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Both list setters replace the reference outright, and the previous list is left untouched.
     */
    public void setBlockContentTile(ArrayList<ContentTile> blockContentTile) {
        this.blockContentTile = blockContentTile;
    }

    public void setContentTile(ArrayList<ContentTile> contentTile) {
        this.contentTile = contentTile;
    }

    public void setFooter(Footer footer) {
        this.footer = footer;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setPageContent(String pageContent) {
        this.pageContent = pageContent;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setTileHeading(String tileHeading) {
        this.tileHeading = tileHeading;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

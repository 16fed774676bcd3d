/*
 * Describes one child content piece inside a MarketingFragment, read from JSON by Gson. It holds
 * id and type strings, a Theme, background and foreground images, a link with open options, a
 * mobileOverrideEnabled flag, an analytics string, a content image, content, call-outs, actions
 * and an actionsEnabled flag. MarketingFragment holds a list of these under its fragments key, so
 * one parsed fragment yields its children in JSON order. Every accessor returns or stores the
 * given reference unchanged, so nested objects and lists are shared with callers.
 */
package com.nornenix.flagship.android.application.nativebasket.model.initialise;

import com.nornenix.flagship.android.application.nativebasket.model.orderplace.BackgroundImage;
import com.nornenix.flagship.android.application.nativebasket.model.orderplace.CallOut;
import com.nornenix.flagship.android.application.nativebasket.model.orderplace.Content;
import com.nornenix.flagship.android.application.nativebasket.model.orderplace.ContentImage;
import com.nornenix.flagship.android.application.nativebasket.model.orderplace.Action;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MarketingInsideFragment implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("theme")
    private Theme theme;
    @SerializedName("backgroundImage")
    private BackgroundImage backgroundImage;
    /**
     * ForegroundImage comes from this package, while BackgroundImage and ContentImage come from
     * the orderplace package, so changing one image shape leaves the others unchanged.
     */
    @SerializedName("foregroundImage")
    private ForegroundImage foregroundImage;
    /**
     * link and linkOpenOptions are independent Strings; nothing here checks that a link is present
     * when open options are given, and neither value is parsed.
     */
    @SerializedName("link")
    private String link;
    /**
     * Boxed flag that is null when the key is absent; Boolean.TRUE.equals reads it without risking
     * an unboxing NullPointerException.
     */
    @SerializedName("mobileOverrideEnabled")
    private Boolean mobileOverrideEnabled;
    @SerializedName("linkOpenOptions")
    private String linkOpenOptions;
    /**
     * Kept as a raw String, and this class parses no structure inside it.
     */
    @SerializedName("analytics")
    private String analytics;
    @SerializedName("contentImage")
    private ContentImage contentImage;
    @SerializedName("content")
    private Content content;
    /**
     * Null when the key is absent and empty when the JSON array is empty, so callers need a null
     * check before iterating.
     */
    @SerializedName("callOuts")
    private List<CallOut> callOuts;
    @SerializedName("actions")
    private List<Action> actions;
    /**
     * Stored separately from actions, so actions can hold entries while this is false or null;
     * nothing here links the two.
     */
    @SerializedName("actionsEnabled")
    private Boolean actionsEnabled;

    /**
     * 
     * @return
     *     The id
     */
    public String getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The type
     */
    public String getType() {
        return type;
    }

    /**
     * 
     * @param type
     *     The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 
     * @return
     *     The theme
     */
    public Theme getTheme() {
        // Returns the Theme reference as parsed, which is null when the key was absent.
        return theme;
    }

    /**
     * 
     * @param theme
     *     The theme
     */
    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    /**
     * 
     * @return
     *     The backgroundImage
     */
    public BackgroundImage getBackgroundImage() {
        return backgroundImage;
    }

    /**
     * 
     * @param backgroundImage
     *     The backgroundImage
     */
    public void setBackgroundImage(BackgroundImage backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    /**
     * 
     * @return
     *     The foregroundImage
     */
    public ForegroundImage getForegroundImage() {
        return foregroundImage;
    }

    /**
     * 
     * @param foregroundImage
     *     The foregroundImage
     */
    public void setForegroundImage(ForegroundImage foregroundImage) {
        this.foregroundImage = foregroundImage;
    }

    /**
     * 
     * @return
     *     The link
     */
    public String getLink() {
        return link;
    }

    /**
     * 
     * @param link
     *     The link
     */
    public void setLink(String link) {
        this.link = link;
    }

    /**
     * 
     * @return
     *     The mobileOverrideEnabled
     */
    public Boolean getMobileOverrideEnabled() {
        return mobileOverrideEnabled;
    }

    /**
     * 
     * @param mobileOverrideEnabled
     *     The mobileOverrideEnabled
     */
    public void setMobileOverrideEnabled(Boolean mobileOverrideEnabled) {
        this.mobileOverrideEnabled = mobileOverrideEnabled;
    }

    /**
     * 
     * @return
     *     The linkOpenOptions
     */
    public String getLinkOpenOptions() {
        return linkOpenOptions;
    }

    /**
     * 
     * @param linkOpenOptions
     *     The linkOpenOptions
     */
    public void setLinkOpenOptions(String linkOpenOptions) {
        this.linkOpenOptions = linkOpenOptions;
    }

    /**
     * 
     * @return
     *     The analytics
     */
    public String getAnalytics() {
        return analytics;
    }

    /**
     * 
     * @param analytics
     *     The analytics
     */
    public void setAnalytics(String analytics) {
        this.analytics = analytics;
    }

    /**
     * 
     * @return
     *     The contentImage
     */
    public ContentImage getContentImage() {
        return contentImage;
    }

    /**
     * 
     * @param contentImage
     *     The contentImage
     */
    public void setContentImage(ContentImage contentImage) {
        this.contentImage = contentImage;
    }

    /**
     * 
     * @return
     *     The content
     */
    public Content getContent() {
        return content;
    }

    /**
     * 
     * @param content
     *     The content
     */
    public void setContent(Content content) {
        this.content = content;
    }

    /**
     * 
     * @return
     *     The callOuts
     */
    public List<CallOut> getCallOuts() {
        return callOuts;
    }

    /**
     * 
     * @param callOuts
     *     The callOuts
     */
    public void setCallOuts(List<CallOut> callOuts) {
        this.callOuts = callOuts;
    }

    /**
     * 
     * @return
     *     The actions
     */
    public List<Action> getActions() {
        // Returns the list itself, so adding or removing entries through it changes this
        // fragment's actions.
        return actions;
    }

    /**
     * 
     * @param actions
     *     The actions
     */
    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    /**
     * 
     * @return
     *     The actionsEnabled
     */
    public Boolean getActionsEnabled() {
        return actionsEnabled;
    }

    /**
     * 
     * @param actionsEnabled
     *     The actionsEnabled
     */
    public void setActionsEnabled(Boolean actionsEnabled) {
        this.actionsEnabled = actionsEnabled;
    }



}

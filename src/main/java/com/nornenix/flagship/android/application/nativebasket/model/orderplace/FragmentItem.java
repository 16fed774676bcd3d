/*
 * Holds one content fragment that Gson reads from JSON. Each private field is bound to the JSON
 * key named in its @SerializedName, and the getters and setters only read and replace those
 * fields, with no checks. Nested parts such as the theme, content, images, actions and call-outs
 * are their own model objects, so a fragment forms a tree that Gson fills in one pass. A key
 * missing from the JSON leaves its field null. Java serialization of the whole tree succeeds only
 * if the nested types are Serializable as well.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FragmentItem implements Serializable {

	/**
	 * The fixed serialVersionUID keeps previously serialized fragments readable after compatible
	 * field changes. Changing it makes old streams fail with InvalidClassException.
	 */
	private final static long serialVersionUID = 3680897075299576885L;
	@SerializedName("id")
	@Expose
	private String id;
	@SerializedName("type")
	@Expose
	private String type;
	@SerializedName("theme")
	@Expose
	private Theme theme;
	@SerializedName("linkOpenOptions")
	@Expose
	private String linkOpenOptions;
	@SerializedName("analytics")
	@Expose
	private String analytics;
	@SerializedName("content")
	@Expose
	private Content content;
	@SerializedName("foregroundImage")
	@Expose
	private ForegroundImage foregroundImage;
	@SerializedName("backgroundImage")
	@Expose
	private BackgroundImage backgroundImage;
	@SerializedName("link")
	@Expose
	private String link;
	@SerializedName("contentImage")
	@Expose
	private ContentImage contentImage;
	/**
	 * This is a boxed Boolean, so an absent key stays null instead of becoming false. Unboxing it
	 * inside an if throws NullPointerException.
	 */
	@SerializedName("mobileOverrideEnabled")
	@Expose
	private Boolean mobileOverrideEnabled;
	@SerializedName("actionsEnabled")
	@Expose
	private Boolean actionsEnabled;
	/**
	 * The null initializer matches the default value. Gson replaces it only when the key is
	 * present, so callers must tell a null list apart from an empty one.
	 */
	@SerializedName("actions")
	@Expose
	private List<Action> actions = null;
	@SerializedName("callOuts")
	@Expose
	private List<CallOut> callOuts = null;

	/**
	 * Returns the held list itself, so changes the caller makes show up in this fragment.
	 */
	public List<Action> getActions() {
		return actions;
	}

	public Boolean getActionsEnabled() {
		return actionsEnabled;
	}

	public String getAnalytics() {
		return analytics;
	}

	public BackgroundImage getBackgroundImage() {
		return backgroundImage;
	}

	public List<CallOut> getCallOuts() {
		return callOuts;
	}

	public Content getContent() {
		return content;
	}

	public ContentImage getContentImage() {
		return contentImage;
	}

	public ForegroundImage getForegroundImage() {
		return foregroundImage;
	}

	public String getId() {
		return id;
	}

	public String getLink() {
		return link;
	}

	public String getLinkOpenOptions() {
		return linkOpenOptions;
	}

	public Boolean getMobileOverrideEnabled() {
		return mobileOverrideEnabled;
	}

	public Theme getTheme() {
		return theme;
	}

	public String getType() {
		return type;
	}

	public void setActions(List<Action> actions) {
		this.actions = actions;
	}

	public void setActionsEnabled(Boolean actionsEnabled) {
		this.actionsEnabled = actionsEnabled;
	}

	public void setAnalytics(String analytics) {
		this.analytics = analytics;
	}

	public void setBackgroundImage(BackgroundImage backgroundImage) {
		this.backgroundImage = backgroundImage;
	}

	public void setCallOuts(List<CallOut> callOuts) {
		this.callOuts = callOuts;
	}

	public void setContent(Content content) {
		this.content = content;
	}

	public void setContentImage(ContentImage contentImage) {
		this.contentImage = contentImage;
	}

	public void setForegroundImage(ForegroundImage foregroundImage) {
		this.foregroundImage = foregroundImage;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setLinkOpenOptions(String linkOpenOptions) {
		this.linkOpenOptions = linkOpenOptions;
	}

	public void setMobileOverrideEnabled(Boolean mobileOverrideEnabled) {
		this.mobileOverrideEnabled = mobileOverrideEnabled;
	}

	public void setTheme(Theme theme) {
		this.theme = theme;
	}

	public void setType(String type) {
		this.type = type;
	}

}

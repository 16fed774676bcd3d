/*
 * Holds the text and metadata of one promotion as a Serializable bean. Every field is a String
 * that starts as "", so a getter returns "" rather than null until its setter runs. Setters store
 * their argument unchanged, so passing null replaces that default with null. No value is parsed or
 * checked: order, dates and flags stay raw text. Pairs such as headline and promosHeadline, or
 * link and promosLink, are separate fields, and setting one leaves the other as it was.
 */
package com.calberel.android.application.momentummap.model;

import java.io.Serializable;

public class PromoSpot implements Serializable {
   /**
    * The empty-string defaults let callers use string methods such as isEmpty() or equals() on a
    * fresh instance without a null check.
    */
   private String descText = "";
   private String headerText = "";
   private String link = "";
   private String promosCode = "";
   /**
    * Kept as text, so any sort by this value must parse it first: compared as strings, "10" comes
    * before "2".
    */
   private String promosDisplayOrder = "";
   /**
    * Stored exactly as received and no date format is enforced here, so parsing, and any parse
    * failure, is left to the caller.
    */
   private String promosExpirationDateTime = "";
   private String promosHeadline = "";
   private String promosLink = "";
   private String promosRouteNodeName = "";
   private String promosServiceType = "";
   private String promosShortdesc = "";
   /**
    * A flag held as a string, not a boolean; the name is used as spelled by its getter and setter.
    */
   private String promosShowHeadere = "";
   private String promosStartDateTime = "";
   private String promosType = "";
   private String promosReturningUser = "";
   private String promoLogin = "";
   private String promoId = "";
   private String headline = "";
   private String shortdesc = "";

   public String getDescText() {
      return this.descText;
   }

   public String getHeaderText() {
      return this.headerText;
   }

   public String getHeadline() {
      return this.headline;
   }

   public String getLink() {
      return this.link;
   }

   public String getPromoId() {
      return this.promoId;
   }

   public String getPromoLogin() {
      return this.promoLogin;
   }

   public String getPromosCode() {
      return this.promosCode;
   }

   public String getPromosDisplayOrder() {
      return this.promosDisplayOrder;
   }

   public String getPromosExpirationDateTime() {
      return this.promosExpirationDateTime;
   }

   public String getPromosHeadline() {
      return this.promosHeadline;
   }

   public String getPromosLink() {
      return this.promosLink;
   }

   public String getPromosReturningUser() {
      return this.promosReturningUser;
   }

   public String getPromosRouteNodeName() {
      return this.promosRouteNodeName;
   }

   public String getPromosServiceType() {
      return this.promosServiceType;
   }

   public String getPromosShortdesc() {
      return this.promosShortdesc;
   }

   public String getPromosShowHeadere() {
      return this.promosShowHeadere;
   }

   public String getPromosStartDateTime() {
      return this.promosStartDateTime;
   }

   public String getPromosType() {
      return this.promosType;
   }

   public String getShortdesc() {
      return this.shortdesc;
   }

   /**
    * Accepts null and stores it, which removes the empty-string guarantee for this field.
    */
   public void setDescText(String descText) {
      this.descText = descText;
   }

   public void setHeaderText(String headerText) {
      this.headerText = headerText;
   }

   public void setHeadline(String headline) {
      this.headline = headline;
   }

   public void setLink(String link) {
      this.link = link;
   }

   public void setPromoId(String promoId) {
      this.promoId = promoId;
   }

   public void setPromoLogin(String promoLogin) {
      this.promoLogin = promoLogin;
   }

   public void setPromosCode(String promosCode) {
      this.promosCode = promosCode;
   }

   public void setPromosDisplayOrder(String promosDisplayOrder) {
      this.promosDisplayOrder = promosDisplayOrder;
   }

   public void setPromosExpirationDateTime(String promosExpirationDateTime) {
      this.promosExpirationDateTime = promosExpirationDateTime;
   }

   public void setPromosHeadline(String promosHeadline) {
      this.promosHeadline = promosHeadline;
   }

   public void setPromosLink(String promosLink) {
      this.promosLink = promosLink;
   }

   public void setPromosReturningUser(String promosReturningUser) {
      this.promosReturningUser = promosReturningUser;
   }

   public void setPromosRouteNodeName(String promosRouteNodeName) {
      this.promosRouteNodeName = promosRouteNodeName;
   }

   public void setPromosServiceType(String promosServiceType) {
      this.promosServiceType = promosServiceType;
   }

   public void setPromosShortdesc(String promosShortdesc) {
      this.promosShortdesc = promosShortdesc;
   }

   public void setPromosShowHeadere(String promosShowHeadere) {
      this.promosShowHeadere = promosShowHeadere;
   }

   public void setPromosStartDateTime(String promosStartDateTime) {
      this.promosStartDateTime = promosStartDateTime;
   }

   public void setPromosType(String promosType) {
      this.promosType = promosType;
   }

   public void setShortdesc(String shortdesc) {
      this.shortdesc = shortdesc;
   }
}

/*
 * Holder for a page title and a response string; fields are package-private, so same-package code
 * can bypass the accessors.
 */
package com.calberel.android.cui.model;

public class PmedResponse
{
  String pageTitle;
  String response;

  public String getPageTitle()
  {
    return this.pageTitle;
  }

  public String getResponse()
  {
    return this.response;
  }

  public void setPageTitle(String paramString)
  {
    this.pageTitle = paramString;
  }

  public void setResponse(String paramString)
  {
    this.response = paramString;
  }
}

/*
 * Wraps the messages list of a dotcom response and reads it in two ways: the first available
 * message code, and a success flag that turns false for any message whose type is set and is not
 * INFO.
 */
package com.calberel.android.application.baseservice.platform.network.response;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 *  This is the Base class for dotcom response.To add any common fields
 *  or methods this can be used.
 ***/

public class DotComBaseResponse implements Serializable {

  @SerializedName("messages")
  public List<DotComMessage> messageList;

  /**
   * Skips null messages and messages without a code, and returns null when the list is null, empty
   * or holds no coded message.
   */
  public String getCode() {
    if ((this.messageList != null) && (!this.messageList.isEmpty())) {
      Iterator localIterator = this.messageList.iterator();
      while (localIterator.hasNext()) {
        DotComMessage localDotComMessage = (DotComMessage)localIterator.next();
        if ((localDotComMessage == null) || (localDotComMessage.getCode() == null))
          continue;
        return localDotComMessage.getCode();
      }
    }

    return null;
  }

  public List<DotComMessage> getMessageList() {
    return this.messageList;
  }

  /**
   * A null or empty list counts as success, and so does a list whose messages are all untyped or
   * of type INFO, compared case-insensitively.
   */
  public boolean isSuccess()
  {
    if ((this.messageList != null) && (!this.messageList.isEmpty())) {
      Iterator localIterator = this.messageList.iterator();
      while (localIterator.hasNext()) {
        DotComMessage localDotComMessage = (DotComMessage)localIterator.next();
        if ((TextUtils.isEmpty(localDotComMessage.getType())) || ("INFO".equalsIgnoreCase(localDotComMessage.getType())))
          continue;
        return false;
      }
    }

    return true;
  }

  public void setMessageList(List<DotComMessage> paramList) {
    this.messageList = paramList;
  }

  public String toJson() {
    return new Gson().toJson(this);
  }
}

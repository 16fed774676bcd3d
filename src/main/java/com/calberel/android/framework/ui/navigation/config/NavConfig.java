/*
 * Holds a navigation configuration that Gson fills from the SerializedName keys, or that is built
 * directly: a default node name, handler strings by name, node actions by name, and a route list.
 * The default route comes from looking up the default name in routeNodes, so setDefaultRouteName
 * changes which action getDefaultRoute returns. Getters return the stored map and list references
 * themselves.
 */
package com.calberel.android.framework.ui.navigation.config;

import com.google.gson.annotations.SerializedName;

import routing.CallbackAction;
import routing.PendingAction;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class NavConfig
  implements Serializable
{
  @SerializedName("defaultRouteNode")
  private String defaultRouteNode;

  @SerializedName("routeNodeHandlers")
  private Map<String, String> handlers;

  @SerializedName("routeNodes")
  private Map<String, CallbackAction> routeNodes;

  @SerializedName("routes")
  private List<String> routes;

  public NavConfig(String defaultRouteNode, Map<String, String> handlers, Map<String, CallbackAction> routeNodes, List<String> routes)
  {
    this.defaultRouteNode = defaultRouteNode;
    this.handlers = handlers;
    this.routeNodes = routeNodes;
    this.routes = routes;
  }

  /**
   * Returns null when routeNodes has no entry for the default name. The CallbackAction found is
   * returned as a PendingAction.
   */
  public PendingAction getDefaultRoute()
  {
    return this.routeNodes.get(this.defaultRouteNode);
  }

  public String getDefaultRouteName()
  {
    return this.defaultRouteNode;
  }

  public Map<String, String> getRouteNodeHandlers()
  {
    return this.handlers;
  }

  public Map<String, CallbackAction> getRouteNodes()
  {
    return this.routeNodes;
  }

  public List<String> getRoutes()
  {
    return this.routes;
  }

  public void setDefaultRouteName(String defaultRouteNode)
  {
    this.defaultRouteNode = defaultRouteNode;
  }
}

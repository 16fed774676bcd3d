/*
 * Holds one notice to show the user: its title and text, two flags that classify it, and cache and
 * version details from the service. The allowAppUse and isUpgrade pair decides the kind: both true
 * is a notify message, only allowAppUse a down-time message, and only isUpgrade a force message.
 * With both false, none of the three checks returns true. After construction, only isShown and
 * isCancelled change, through their setters, so callers can track display state on the same
 * instance.
 */
package com.calberel.android.application.appupgrade.model;

import java.io.Serializable;

public final class AppUpgradeNotification implements Serializable
{
    public static final String WS_FAILED_FLAG = "WSFailedFalg";

    private final String title;
    
    private final String message;
    
    private final boolean repeat;
    
    private final boolean allowAppUse;
    
    private final boolean isUpgrade;
    
    private boolean isShown;
    
    private boolean isCancelled = false;
    
    /**
     * Kept as the raw string it was given; nothing here parses it into a number of hours, so a
     * non-numeric value is only caught by whoever reads it.
     */
    private final String cacheTimeOutInHr;
    
    private String appVersion;
    
    /**
     * The array is stored and returned by reference, so a caller that changes the returned array
     * changes this notification's state too.
     */
    private String[] currentLiveVersions;
    
    public AppUpgradeNotification(String title, 
                                    String message, 
                                    boolean repeat, 
                                    boolean allowAppUse, 
                                    boolean isUpgrade, 
                                    String cacheTimeOutInHr,
                                    String appVersion,
                                    String[] currentLiveVersions)
    {
        this.title = title;
        this.message = message;
        this.repeat = repeat;
        this.allowAppUse = allowAppUse;
        this.isUpgrade = isUpgrade;
        // A new notice always starts unshown; isCancelled gets its false default from the field
        // declaration instead.
        this.isShown = false;
        this.cacheTimeOutInHr = cacheTimeOutInHr;
        this.appVersion = appVersion;
        this.currentLiveVersions = currentLiveVersions;
    }
    
    public String getAppVersion()
    {
        return appVersion;
    }
    
    public String getCacheTimeOutInHr()
    {
        return cacheTimeOutInHr;
    }
    
    public String[] getCurrentLiveVersions()
    {
        return currentLiveVersions;
    }

    public String getMessage()
    {
        return message;
    }
    
    public String getTitle()
    {
        return title;
    }
    
    public boolean isAllowAppUse()
    {
        return allowAppUse;
    }
    
    public boolean isCancelled()
    {
        return isCancelled;
    }
    
    /**
     * Down time message: app use is allowed but no upgrade is offered.
     */
    public boolean isDownTimeMessage()
    {
        return (allowAppUse && !isUpgrade);
    }
    
    /**
     * Force message: an upgrade is required and app use is not allowed.
     */
    public boolean isForceMessage()
    {
        return (!allowAppUse && isUpgrade);
    }
    
    /**
     * Notify message: an upgrade is offered and app use is still allowed.
     */
    public boolean isNotifyMessage()
    {
        return (allowAppUse && isUpgrade);
    }
    
    public boolean isRepeat()
    {
        return repeat;
    }
    
    public boolean isShown()
    {
        return isShown;
    }
    
    public boolean isUpgrade()
    {
        return isUpgrade;
    }

    public void setCancelled(boolean isCancelled)
    {
        this.isCancelled = isCancelled;
    }
    
    public void setShown(boolean isShown)
    {
        this.isShown = isShown;
    }
}

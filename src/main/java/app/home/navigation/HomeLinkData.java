/*
 * Mutable holder of four strings and one flag, with no behaviour; its fields start as null and
 * false.
 */
package app.home.navigation;

public final class HomeLinkData {
    public String headerText;
    public String cookieDomain;
    public String pageName;
    public String campaignCode;
    public boolean showSearchBar;
}

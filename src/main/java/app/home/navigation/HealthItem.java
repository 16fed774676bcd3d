package app.home.navigation;

/**
 * One entry of the health and pharmacy menu: its code, the title and icon shown, the link it
 * opens (external or in the app), its rank in the menu and whether it is shown at all.
 */
public class HealthItem {
    public String code;
    public String title;
    public String rank;
    public boolean display = true;
    public String imageUrl;
    public String url;
    public boolean external;

    public HealthItem() {
    }

    public HealthItem(String code, String title, String rank) {
        this.code = code;
        this.title = title;
        this.rank = rank;
    }
}

package androidx.cardview;

public final class R {
private R() {}

public static final class color
{
    public static final int cardview_dark_background = 2131099842;
    public static final int cardview_light_background = 2131099843;
    public static final int cardview_shadow_end_color = 2131099844;
    public static final int cardview_shadow_start_color = 2131099845;
    private color() {}
}

public static final class dimen
{
    public static final int cardview_compat_inset_shadow = 2131165443;
    public static final int cardview_default_elevation = 2131165444;
    public static final int cardview_default_radius = 2131165445;
    private dimen() {}
}

public static final class style
{

    public static final int Base_CardView = 2132017200;
    public static final int CardView = 2132017506;
    public static final int CardView_Dark = 2132017507;
    public static final int CardView_Light = 2132017508;
    private style() {}
}

public static final class styleable
{

    public static final int CardView_android_minHeight = 1;
    public static final int CardView_android_minWidth = 0;
    public static final int CardView_cardBackgroundColor = 2;
    public static final int CardView_cardCornerRadius = 3;
    public static final int CardView_cardElevation = 4;
    public static final int CardView_cardMaxElevation = 5;
    public static final int CardView_cardPreventCornerOverlap = 6;
    public static final int CardView_cardUseCompatPadding = 7;
    public static final int CardView_contentPadding = 8;
    public static final int CardView_contentPaddingBottom = 9;
    public static final int CardView_contentPaddingLeft = 10;
    public static final int CardView_contentPaddingRight = 11;
    public static final int CardView_contentPaddingTop = 12;
    public static final int[] CardView = new int[] {
    		0x0101013f, 0x01010140, 0x7f0400e5, 0x7f0400e6, 0x7f0400e7,
    		0x7f0400e9, 0x7f0400ea, 0x7f0400eb, 0x7f0401c2, 0x7f0401c3,
    		0x7f0401c5, 0x7f0401c6, 0x7f0401c8
	};
    private styleable() {}
}

public static final class attr
{
    public static final int cardBackgroundColor = 2130968805;
    public static final int cardCornerRadius = 2130968806;
    public static final int cardElevation = 2130968807;
    public static final int cardMaxElevation = 2130968809;
    public static final int cardPreventCornerOverlap = 2130968810;
    public static final int cardUseCompatPadding = 2130968811;
    public static final int cardViewStyle = 2130968812;
    public static final int contentPadding = 2130969026;
    public static final int contentPaddingBottom = 2130969027;
    public static final int contentPaddingLeft = 2130969029;
    public static final int contentPaddingRight = 2130969030;
    public static final int contentPaddingTop = 2130969032;
    private attr() {}
}
}

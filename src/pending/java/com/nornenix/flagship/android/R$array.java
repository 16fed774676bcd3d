/*
 * Holds the integer identifiers of array resources, the lists that code fetches by ID at run time.
 * Each constant has 0x7f in the top byte, 0x03 as the type byte and an entry index in the low 16
 * bits. The indices rise by one from 0x0000 at the first field to 0x00c4 at the last, so the class
 * names 197 arrays. The array contents live in the resources, not here, so this class tells only
 * which entries exist and how to address them.
 */
package com.nornenix.flagship.android;

public final class R$array {
    /**
     * AEPB is entry 0 (0x7f030000). The upper-case names from here down to WAX at 0x76 take
     * indices 0 through 118, which is 119 entries. They are used exactly as named, and their
     * values say nothing about what each array contains.
     */
    public static final int AEPB = 0x7f030000;
    public static final int AERO = 0x7f030001;
    public static final int AERP = 0x7f030002;
    public static final int AERS = 0x7f030003;
    public static final int AJKT = 0x7f030004;
    public static final int BAR = 0x7f030005;
    public static final int BEAD = 0x7f030006;
    public static final int C12A = 0x7f030007;
    public static final int C4PK = 0x7f030008;
    public static final int CAPS = 0x7f030009;
    public static final int CART = 0x7f03000a;
    public static final int CHER = 0x7f03000b;
    public static final int CHEW = 0x7f03000c;
    public static final int CONC = 0x7f03000d;
    public static final int CP12 = 0x7f03000e;
    public static final int CP24 = 0x7f03000f;
    public static final int CPCR = 0x7f030010;
    public static final int CPDR = 0x7f030011;
    public static final int CPEP = 0x7f030012;
    public static final int CPPK = 0x7f030013;
    public static final int CPSP = 0x7f030014;
    public static final int CREA = 0x7f030015;
    public static final int CRYS = 0x7f030016;
    public static final int CS24 = 0x7f030017;
    public static final int CSDR = 0x7f030018;
    /**
     * DEFAULT sits among the upper-case names at index 0x19 (25). It is one more array entry like
     * its neighbours, and nothing in its value marks it apart from them.
     */
    public static final int DEFAULT = 0x7f030019;
    public static final int DEVI = 0x7f03001a;
    public static final int DISK = 0x7f03001b;
    public static final int DPRH = 0x7f03001c;
    public static final int EFRT = 0x7f03001d;
    public static final int ELIX = 0x7f03001e;
    public static final int EMUL = 0x7f03001f;
    public static final int ENEM = 0x7f030020;
    public static final int EXHP = 0x7f030021;
    public static final int EXTR = 0x7f030022;
    public static final int FILM = 0x7f030023;
    public static final int FLAK = 0x7f030024;
    public static final int FOAM = 0x7f030025;
    public static final int GEL = 0x7f030026;
    public static final int GRAN = 0x7f030027;
    public static final int GUM = 0x7f030028;
    public static final int GUMM = 0x7f030029;
    public static final int IMPL = 0x7f03002a;
    public static final int INHA = 0x7f03002b;
    public static final int INJ = 0x7f03002c;
    public static final int INST = 0x7f03002d;
    public static final int IUD = 0x7f03002e;
    public static final int KIT = 0x7f03002f;
    public static final int LIQD = 0x7f030030;
    public static final int LOTN = 0x7f030031;
    public static final int LOZG = 0x7f030032;
    public static final int LPOP = 0x7f030033;
    public static final int LQCR = 0x7f030034;
    public static final int LQPK = 0x7f030035;
    public static final int MISC = 0x7f030036;
    public static final int NEBU = 0x7f030037;
    public static final int OIL = 0x7f030038;
    public static final int OINT = 0x7f030039;
    public static final int PACK = 0x7f03003a;
    public static final int PADS = 0x7f03003b;
    public static final int PLLT = 0x7f03003c;
    public static final int PNKT = 0x7f03003d;
    public static final int POWD = 0x7f03003e;
    public static final int PRSY = 0x7f03003f;
    public static final int PSKT = 0x7f030040;
    public static final int PSTE = 0x7f030041;
    public static final int PSTL = 0x7f030042;
    public static final int PT24 = 0x7f030043;
    public static final int PT72 = 0x7f030044;
    public static final int PTCH = 0x7f030045;
    public static final int PTTW = 0x7f030046;
    public static final int PTWK = 0x7f030047;
    public static final int PUDG = 0x7f030048;
    public static final int RING = 0x7f030049;
    public static final int SHAM = 0x7f03004a;
    public static final int SHEE = 0x7f03004b;
    public static final int SOAJ = 0x7f03004c;
    public static final int SOCT = 0x7f03004d;
    public static final int SOLG = 0x7f03004e;
    public static final int SOLN = 0x7f03004f;
    public static final int SOLR = 0x7f030050;
    public static final int SOPN = 0x7f030051;
    public static final int SOSY = 0x7f030052;
    public static final int SOTJ = 0x7f030053;
    public static final int SPRT = 0x7f030054;
    public static final int STCK = 0x7f030055;
    public static final int STRP = 0x7f030056;
    public static final int SUBL = 0x7f030057;
    public static final int SUER = 0x7f030058;
    public static final int SUPP = 0x7f030059;
    public static final int SUSP = 0x7f03005a;
    public static final int SUSR = 0x7f03005b;
    public static final int SUSY = 0x7f03005c;
    public static final int SWAB = 0x7f03005d;
    public static final int SYRP = 0x7f03005e;
    public static final int T12A = 0x7f03005f;
    public static final int T24A = 0x7f030060;
    public static final int TABA = 0x7f030061;
    public static final int TABS = 0x7f030062;
    public static final int TAMP = 0x7f030063;
    public static final int TAPE = 0x7f030064;
    public static final int TB12 = 0x7f030065;
    public static final int TB24 = 0x7f030066;
    public static final int TB3D = 0x7f030067;
    public static final int TBCR = 0x7f030068;
    public static final int TBDP = 0x7f030069;
    public static final int TBDR = 0x7f03006a;
    public static final int TBEC = 0x7f03006b;
    public static final int TBED = 0x7f03006c;
    public static final int TBEF = 0x7f03006d;
    public static final int TBPK = 0x7f03006e;
    public static final int TBSO = 0x7f03006f;
    public static final int TDSY = 0x7f030070;
    public static final int TEST = 0x7f030071;
    public static final int THPK = 0x7f030072;
    public static final int TINC = 0x7f030073;
    public static final int TROC = 0x7f030074;
    public static final int WAFR = 0x7f030075;
    public static final int WAX = 0x7f030076;
    /**
     * telreZaTabTitles follows WAX at 0x77 (119), although its mixed-case name does not fit the
     * upper-case run before it. Order in this class is not alphabetical, so look fields up by
     * name, not by position.
     */
    public static final int telreZaTabTitles = 0x7f030077;
    /**
     * From here the indices keep rising by one: this field is 0x78 (120), and each later field is
     * one more.
     */
    public static final int assume_strong_biometrics_models = 0x7f030078;
    /**
     * The onboarding screen arrays come in plain and _new variants, for instance the description
     * here at 0x79 and its _new form at 0x7a. Each variant is its own resource with its own ID, so
     * code reading one never sees the other's contents.
     */
    public static final int boots_existing_onboarding_screen_description = 0x7f030079;
    public static final int boots_existing_onboarding_screen_description_new = 0x7f03007a;
    public static final int boots_existing_onboarding_screen_image = 0x7f03007b;
    public static final int boots_existing_onboarding_screen_image_new = 0x7f03007c;
    public static final int boots_existing_onboarding_screen_title = 0x7f03007d;
    public static final int boots_existing_onboarding_screen_title_new = 0x7f03007e;
    public static final int boots_new_onboarding_screen_description = 0x7f03007f;
    public static final int boots_new_onboarding_screen_description_new = 0x7f030080;
    public static final int boots_new_onboarding_screen_image = 0x7f030081;
    public static final int boots_new_onboarding_screen_image_new = 0x7f030082;
    public static final int boots_new_onboarding_screen_title = 0x7f030083;
    public static final int boots_new_onboarding_screen_title_new = 0x7f030084;
    public static final int boots_onboarding_screen_description = 0x7f030085;
    public static final int boots_onboarding_screen_image = 0x7f030086;
    public static final int boots_onboarding_screen_skip_required = 0x7f030087;
    public static final int boots_onboarding_screen_title = 0x7f030088;
    /**
     * The photo card list and its _icons list have neighbouring IDs 0x89 and 0x8a, but nothing in
     * the IDs ties one to the other. If code pairs them by position, that pairing holds only while
     * both arrays in the resources keep matching lengths.
     */
    public static final int bottom_sheet_photo_card = 0x7f030089;
    public static final int bottom_sheet_photo_card_icons = 0x7f03008a;
    public static final int bottom_sheet_photo_collage = 0x7f03008b;
    public static final int bottom_sheet_photo_collage_icons = 0x7f03008c;
    public static final int bottom_sheet_photo_landing = 0x7f03008d;
    public static final int bottom_sheet_photo_landing_icons = 0x7f03008e;
    public static final int bottom_sheet_wall_decor_icons = 0x7f03008f;
    public static final int bottom_sheet_wall_decor_options = 0x7f030090;
    public static final int category_ids_with_count_issue = 0x7f030091;
    public static final int crypto_fingerprint_fallback_prefixes = 0x7f030092;
    public static final int crypto_fingerprint_fallback_vendors = 0x7f030093;
    public static final int delay_showing_prompt_models = 0x7f030094;
    public static final int dosage_code_map = 0x7f030095;
    public static final int emv_aids_array = 0x7f030096;
    public static final int env_array = 0x7f030097;
    public static final int exo_playback_speeds = 0x7f030098;
    public static final int exo_speed_multiplied_by_100 = 0x7f030099;
    /**
     * The three sort-option lists are separate entries: fav at 0x9a, reBuy at 0xab and shop at
     * 0xba. Editing one list's resource leaves the other two unchanged.
     */
    public static final int fav_sort_by_options = 0x7f03009a;
    public static final int fixedListItems = 0x7f03009b;
    public static final int fixedListItemsWithShop = 0x7f03009c;
    public static final int fixedListNavigationIndex = 0x7f03009d;
    public static final int folded_card_color_pallate = 0x7f03009e;
    public static final int form_name = 0x7f03009f;
    public static final int gamification_generic_errors = 0x7f0300a0;
    public static final int hide_fingerprint_instantly_prefixes = 0x7f0300a1;
    public static final int mfa_country_list = 0x7f0300a2;
    public static final int mfa_country_mobile_number_length = 0x7f0300a3;
    public static final int myOffersTabTitles = 0x7f0300a4;
    public static final int my_account = 0x7f0300a5;
    /**
     * notificationChannelIds and notificationChannelNames are adjacent entries 0xa6 and 0xa7, as
     * are units_id and units_name at 0xc3 and 0xc4. The IDs themselves are independent, and
     * nothing here keeps the two lists of a pair in step.
     */
    public static final int notificationChannelIds = 0x7f0300a6;
    public static final int notificationChannelNames = 0x7f0300a7;
    public static final int pharmacyHealthListItems = 0x7f0300a8;
    public static final int pharmacyHealthListNavigationIndex = 0x7f0300a9;
    public static final int pill_time_list = 0x7f0300aa;
    public static final int reBuy_sort_by_options = 0x7f0300ab;
    public static final int reminder_form_code = 0x7f0300ac;
    /**
     * The reminder history arrays alternate a text array and an _imgs array, for example all_taken
     * at 0xad and all_taken_imgs at 0xae. They run through six such name pairs, twelve entries in
     * all, ending with some_missed_imgs at 0xb8.
     */
    public static final int reminder_history_all_taken = 0x7f0300ad;
    public static final int reminder_history_all_taken_imgs = 0x7f0300ae;
    public static final int reminder_history_few_missed = 0x7f0300af;
    public static final int reminder_history_few_missed_imgs = 0x7f0300b0;
    public static final int reminder_history_many_or_all_missed = 0x7f0300b1;
    public static final int reminder_history_many_or_all_missed_imgs = 0x7f0300b2;
    public static final int reminder_history_no_activity = 0x7f0300b3;
    public static final int reminder_history_no_activity_imgs = 0x7f0300b4;
    public static final int reminder_history_no_reminders_yet = 0x7f0300b5;
    public static final int reminder_history_no_reminders_yet_imgs = 0x7f0300b6;
    public static final int reminder_history_some_missed = 0x7f0300b7;
    public static final int reminder_history_some_missed_imgs = 0x7f0300b8;
    public static final int reminder_instructions = 0x7f0300b9;
    public static final int shop_sort_by_options = 0x7f0300ba;
    public static final int snooze_time = 0x7f0300bb;
    public static final int snooze_times_text = 0x7f0300bc;
    public static final int terms_and_conditions_items = 0x7f0300bd;
    public static final int terms_and_conditions_items_desc = 0x7f0300be;
    public static final int ub_element_mood_five = 0x7f0300bf;
    public static final int ub_element_mood_stars = 0x7f0300c0;
    public static final int ub_element_mood_three = 0x7f0300c1;
    public static final int ub_element_mood_two = 0x7f0300c2;
    public static final int units_id = 0x7f0300c3;
    public static final int units_name = 0x7f0300c4;

    /**
     * As in the sibling classes, the private empty constructor leaves only static access to these
     * IDs.
     */
    private R$array() {
    }
}

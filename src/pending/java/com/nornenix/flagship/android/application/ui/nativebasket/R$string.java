/*
 * Gives names to the int ids of string resources used by the nativebasket package. It has no
 * methods, no instances and no state beyond these constants. Code reads a field and hands the
 * number to an Android string lookup, which returns the text for the device's current
 * configuration. Every value lies between 2131953932 and 2131954679, so all share the high half
 * 0x7F13 and differ only in the low 16-bit entry index. Some names, such as oldest and
 * offers_login_failed, also appear with the same numbers in the nativecheckout class of the same
 * simple name. A single file cannot import both classes by simple name without qualifying one by
 * its package.
 */
package com.nornenix.flagship.android.application.ui.nativebasket;

/**
 * Holds integer ids for string resources. At runtime they are turned into text through Android's
 * Resources or Context.getString. Every initialized field is a compile-time constant, so javac
 * copies the number into each class that references it. If a value here changes, those classes
 * must be recompiled or they keep the old number. Each value appears only once in this class, so
 * no two names resolve to the same string. None of the initialized values is 0, the id Android
 * treats as "no resource" (Resources.ID_NULL). The resource build assigns these numbers and they
 * can differ from one build to the next. Do not store them, send them anywhere, or compare them
 * across app builds; keep the field name instead.
 */
public final class R$string {
    /**
     * Subtracting 0x7F130000 (2131951616) from 2131953935 leaves entry 2319, written 0x90F, so the
     * whole id is 0x7F13090F. The nativecheckout class has no field with this value: its
     * offer_tutorial_intro_text (2131953934) is followed straight by offers_list_find_store
     * (2131953937). Code in that package that needs this string therefore has to reference this
     * class.
     */
    public static final int offer_value_string = 2131953935;
    /**
     * Declaration order carries no meaning, and the values leave gaps. This field is 2131953934,
     * but offers_login_failed, three lines below, is 2131953939. Refer to an id by its field,
     * never by an offset from a neighbouring field.
     */
    public static final int offer_tutorial_intro_text = 2131953934;
    /**
     * This field and the next hold 2131953933 and 2131953932, the same numbers as the like-named
     * fields in the nativecheckout class. Both classes inline the same constants, so a caller gets
     * the same resource whichever class it names, as long as both come from the same resource
     * build.
     */
    public static final int offer_tutorial_description_two_bold = 2131953933;
    /**
     * This is the smallest id in the class, entry 2316 (0x90C). The largest, 2131954679 further
     * down, is entry 3063 (0xBF7). The fields are therefore spread over 748 possible entries while
     * declaring far fewer than that.
     */
    public static final int offer_tutorial_description_two = 2131953932;
    /**
     * Within these offer names the values do not follow declaration order. The four fields above
     * descend from 2131953935 to 2131953932, then this one jumps up to 2131953939, and the next
     * two step back down to 2131953938 and 2131953937. No field in this class holds 2131953936.
     */
    public static final int offers_login_failed = 2131953939;
    public static final int offers_list_shop_now = 2131953938;
    public static final int offers_list_find_store = 2131953937;
    /**
     * oldest holds 2131953954, which is also its value in the nativecheckout class. It sits 14
     * below 2131953968, the last field in this class, and 725 below the next field down
     * (2131954679). Neighbours in declaration order can therefore be far apart in value.
     */
    public static final int oldest = 2131953954;
    /**
     * Ids are positive and sit near the top of the int range. 2131954679 is only 15528968 below
     * Integer.MAX_VALUE (2147483647), so adding offsets can overflow into negative numbers. Treat
     * the values as opaque keys and do no arithmetic on them.
     */
    public static final int omniture_advantage_card_evar2 = 2131954679;
    public static final int omniture_adv_card_success = 2131954678;
    public static final int omniture_adv_card_failure_onboarding = 2131954677;
    public static final int omniture_adv_card_failure = 2131954676;
    public static final int omniture_adv_card_confirmation = 2131954675;
    public static final int omniture_adv_card_confirm_tap_continue = 2131954674;
    public static final int omniture_adv_card_NextSelection_onboarding = 2131954673;
    public static final int omniture_adv_card_NextSelection = 2131954672;
    /**
     * This snake_case name and the camel-case field near the end holding 2131953994 differ only in
     * spelling style, yet they are two resources 677 ids apart. Android matches resource names
     * exactly, so neither can stand in for the other, whether in a lookup by name or in code that
     * expects one of the two ids.
     */
    public static final int omniture_add_to_basket_ssp = 2131954671;
    /**
     * Each _variant_1/_variant_2 pair has two separate ids, here 2131954669 and 2131954670. They
     * happen to be adjacent, but nothing in this class requires that. Choose a variant by naming
     * its field, not by adding 1 to the other one.
     */
    public static final int omniture_add_to_basket_slp_variant_2 = 2131954670;
    public static final int omniture_add_to_basket_slp_variant_1 = 2131954669;
    public static final int omniture_add_to_basket_plp_variant_2 = 2131954668;
    public static final int omniture_add_to_basket_plp_variant_1 = 2131954667;
    /**
     * The double underscore after the prefix is part of the name. Resource names are compared
     * character by character, so a name built with a single underscore refers to a different
     * resource. Resources.getIdentifier returns 0 when no resource has the requested name.
     */
    public static final int omniture__offers_advantage_card_onboarding = 2131954666;
    public static final int omniture__mycard_advantage_card_onboarding = 2131954665;
    /**
     * From the field above (2131954665) to this one (2131954637), 27 values are skipped. A loop
     * over a numeric range of ids would therefore hit numbers that have no field here. Iterate
     * over the fields you need instead.
     */
    public static final int omnitureStoreLocatorEvarVal = 2131954637;
    public static final int omnitureStoreLocatorEnableLocation = 2131954636;
    public static final int omnitureStoreLocatorDisableLocation = 2131954635;
    public static final int omnitureStoreLocatorApplyFilter = 2131954634;
    /**
     * Each id here is a constant expression, so it may serve as a case label in a switch over a
     * resource id. javac rejects two case labels with the same value. A switch that handles both
     * sort variants compiles only because each variant has its own number: 2131954628 here and
     * 2131954627 on the next line.
     */
    public static final int omnitureSortBySLP_variant_2 = 2131954628;
    public static final int omnitureSortBySLP_variant_1 = 2131954627;
    public static final int omnitureSortByPLP_variant_2 = 2131954626;
    public static final int omnitureSortByPLP_variant_1 = 2131954625;
    public static final int omnitureSignUpNow = 2131954615;
    public static final int omnitureSignUpIntersitialPage = 2131954614;
    public static final int omnitureSignUp = 2131954613;
    public static final int omnitureSignInTitle = 2131954612;
    public static final int omnitureShoppingListVal = 2131954611;
    public static final int omnitureShopSearchQRCodeHomeScreen = 2131954607;
    public static final int omnitureShopQRCodeHomeScreen = 2131954604;
    public static final int omnitureShopOnboardingLaning = 2131954603;
    public static final int omnitureShopOnboardingEvarString = 2131954602;
    public static final int omnitureShopOnboarding = 2131954601;
    public static final int omnitureShopMic = 2131954600;
    public static final int omnitureShopHomescreen = 2131954598;
    public static final int omnitureShopEvarString = 2131954596;
    public static final int omnitureShopChannel = 2131954595;
    public static final int omnitureShopBannerTitle = 2131954594;
    public static final int omnitureShopBackOnboarding = 2131954593;
    /**
     * Each On/Off pair holds two ids, and in all three pairs here On is the larger by one, for
     * example 2131954581 and 2131954580. That pattern comes from this build's numbering and is not
     * a rule. Code that picks a message from a boolean should choose one of the two fields
     * directly.
     */
    public static final int omnitureRxReminderAlertsOn = 2131954581;
    public static final int omnitureRxReminderAlertsOff = 2131954580;
    public static final int omnitureRxPushnotificationsOn = 2131954579;
    public static final int omnitureRxPushnotificationsOff = 2131954578;
    public static final int omnitureRxOrderStatusAlertsOn = 2131954577;
    public static final int omnitureRxOrderStatusAlertsOff = 2131954576;
    /**
     * The 37 values from 2131954526 to 2131954562 separate this field from the next one. Another
     * 66 values separate the next field from the one after it. Fields declared side by side can
     * therefore be far apart in number.
     */
    public static final int omniturePurchase = 2131954563;
    public static final int omniturePhotoPromo = 2131954525;
    public static final int omniturePhotoChannel = 2131954458;
    public static final int omniturePaymentPage = 2131954452;
    public static final int omniturePasswordResetSubmit = 2131954451;
    public static final int omniturePasswordReset = 2131954450;
    public static final int omniturePageCustomerDetails = 2131954449;
    public static final int omnitureOrderCancelledStatus = 2131954444;
    public static final int omnitureOrderCancelled = 2131954443;
    public static final int omnitureOnboardingsBackCardAdded = 2131954442;
    public static final int omnitureOnboardingSkipSelection = 2131954441;
    /**
     * This field and the next are declared in the reverse of their value order (2131954438, then
     * 2131954439). Sorting or reordering the declarations changes nothing at runtime. Only the
     * name-to-value pairing matters.
     */
    public static final int omnitureOnboardingAddAdvantageConfirmationSelection = 2131954438;
    public static final int omnitureOnboardingBackCardAdded = 2131954439;
    /**
     * From 2131954437 here down to 2131954410 the ids fall by exactly one per field, 28 fields
     * with no gap. That regularity follows only from which resources this build contained. Adding
     * or removing a string can renumber the whole run, so callers keep the field names rather than
     * the numbers.
     */
    public static final int omnitureOffersLoadedOffersSelection = 2131954437;
    public static final int omnitureOffersHomeSelection = 2131954436;
    public static final int omnitureOffersEvarString = 2131954435;
    public static final int omnitureOffersBackCardAdded = 2131954434;
    public static final int omnitureOffersAdvantageViewOffersJustFormeSelection = 2131954433;
    public static final int omnitureOffersAdvantageOverFlowSelection = 2131954432;
    public static final int omnitureOffersAdvantageOrderNewCardSelection = 2131954431;
    public static final int omnitureOffersAdvantageNoLoadedOffersSelection = 2131954430;
    public static final int omnitureOffersAdvantageMyPersonalDetailsSelection = 2131954429;
    public static final int omnitureOffersTelreZaLandingScreen = 2131954428;
    public static final int omnitureOffersAddAdvantageNextSelection = 2131954427;
    public static final int omnitureOffersAddAdvantageConfirmationSelection = 2131954426;
    public static final int omnitureOfferViewTopPicksSelection = 2131954425;
    public static final int omnitureOfferTopPickSelection = 2131954424;
    public static final int omnitureOfferServiceUnavailbeScreen = 2131954423;
    public static final int omnitureOfferSelection = 2131954422;
    public static final int omnitureOfferNoOffersScreenForTopPicks = 2131954421;
    public static final int omnitureOfferNoOffersScreenForJustForMe = 2131954420;
    public static final int omnitureOfferNoInternetScreen = 2131954419;
    public static final int omnitureOfferMycardSelection = 2131954418;
    public static final int omnitureOfferLoadCouponSuccessSelection = 2131954417;
    public static final int omnitureOfferLoadCouponSelection = 2131954416;
    public static final int omnitureOfferLoadCouponExpiredSelection = 2131954415;
    public static final int omnitureOfferLoadCouponErrorSelection = 2131954414;
    public static final int omnitureOfferForMeSelection = 2131954413;
    public static final int omnitureOfferErrorDisplay = 2131954412;
    public static final int omnitureOfferDetailScreen = 2131954411;
    public static final int omnitureOfferTelreZaSelection = 2131954410;
    public static final int omnitureNextAddAdvantage = 2131954400;
    public static final int omnitureMycardsHomeSelection = 2131954397;
    public static final int omnitureMycardEvarString = 2131954396;
    public static final int omnitureMyOffersViewOffers = 2131954395;
    public static final int omnitureMyOffersShopNowOfferDetail = 2131954394;
    public static final int omnitureMyOffersShopNowLoadedOffers = 2131954393;
    public static final int omnitureMyOffersScanSuccessFromISM = 2131954392;
    public static final int omnitureMyOffersScanSuccessFromHome = 2131954391;
    public static final int omnitureMyOffersScanFromISM = 2131954390;
    public static final int omnitureMyOffersScanFromHome = 2131954389;
    public static final int omnitureMyOffersOnboardingLaning = 2131954388;
    public static final int omnitureMyOffersOnboardingEvarString = 2131954387;
    public static final int omnitureMyOffersLodedOffers = 2131954386;
    public static final int omnitureMyOffersEnterBarCodeFromISM = 2131954385;
    public static final int omnitureMyOffersEnterBarCodeFromHome = 2131954384;
    public static final int omnitureMyOffersBackOnboarding = 2131954383;
    public static final int omnitureMyOfferJustForMeViewUsedOffers = 2131954382;
    public static final int omnitureMyFavourtiesShopLanding = 2131954381;
    public static final int omnitureMyCardBackCardAdded = 2131954380;
    public static final int omnitureMyCardAdvantageViewOffersJustFormeSelection = 2131954379;
    public static final int omnitureMyCardAdvantageOverFlowSelection = 2131954378;
    public static final int omnitureMyCardAdvantageOrderNewCardSelection = 2131954377;
    public static final int omnitureMyCardAdvantageNoLoadedOffersSelection = 2131954376;
    public static final int omnitureMyCardAdvantageMyPersonalDetailsSelection = 2131954375;
    public static final int omnitureMyCardAdvantageMyLoadedOffersScreen = 2131954374;
    public static final int omnitureMyCardAdvantageConfirmationScreen = 2131954373;
    public static final int omnitureMyCardAddAdvantageNextSelection = 2131954372;
    public static final int omnitureMyTelreZaSaveToPay = 2131954371;
    public static final int omnitureMyAccountSettingsTermsUseAbout = 2131954363;
    public static final int omnitureMyAccountSettingsOnlinePrivacySecurity = 2131954362;
    public static final int omnitureMyAccountSettingsNoticePrivacyPractices = 2131954361;
    public static final int omnitureMyAccountSettingsFeedbackShareAbout = 2131954360;
    public static final int omnitureMyAccountSettingsAboutCalberelAbout = 2131954359;
    /**
     * Only the low half of an id varies within this class. For 2131954355, (id & 0xFFFF) gives
     * entry 2739 (0xAB3), and (id >>> 16) gives 0x7F13, the same value for every field here.
     */
    public static final int omnitureMyAccountEvar = 2131954355;
    public static final int omnitureMyAccountBackCardAdded = 2131954354;
    public static final int omnitureManageFamilyPrescriptions = 2131954349;
    public static final int omnitureLoginunsuccessfulPrintfromwalgreensPhotoAndroid = 2131954348;
    public static final int omnitureLoginunsuccessfulPrintfromwalgreensBrowseandEditAndroid = 2131954347;
    public static final int omnitureLoginUnsuccessfulJoinNoworLoginPharmacyChatAndroid = 2131954346;
    public static final int omnitureLoginSuccessfulJoinNoworLoginPharmacyChatAndroid = 2131954345;
    public static final int omnitureLoginFail = 2131954344;
    public static final int omnitureLogin = 2131954343;
    public static final int omnitureLeaveCheckOut = 2131954340;
    public static final int omnitureJoinNoworLoginPharmacyChatAndroid = 2131954339;
    public static final int omnitureInstoreWidget = 2131954336;
    public static final int omnitureInboxPromoOffer = 2131954328;
    public static final int omnitureInboxHomeScreen = 2131954327;
    public static final int omnitureInboxEvarString = 2131954326;
    public static final int omnitureInboxChannel = 2131954325;
    public static final int omnitureHomePrescriptionsHealth = 2131954319;
    public static final int omnitureHomePharmacyChannel = 2131954315;
    public static final int omnitureHomeDeliveryManual = 2131954312;
    /**
     * This id and the one below (2131954302 and 2131954301) are distinct, though their names
     * differ only by a suffix. Swapping one name for the other selects a different string.
     */
    public static final int omnitureGuestCheckOutEvent = 2131954302;
    public static final int omnitureGuestCheckOut = 2131954301;
    public static final int omnitureGetTelreZaScreen = 2131954300;
    public static final int omnitureGcmMaybeLater = 2131954299;
    public static final int omnitureGcmEnable = 2131954298;
    public static final int omnitureGPSFailure = 2131954297;
    /**
     * The capital GCM in this name and the Gcm in the two fields above are not interchangeable.
     * Resource names are case-sensitive, so a lookup by name must copy each spelling exactly or it
     * reaches a different name.
     */
    public static final int omnitureGCMPromptAndroid = 2131954296;
    public static final int omnitureForMDliveLandingPage = 2131954295;
    public static final int omnitureFilterSLP_variant_2 = 2131954250;
    public static final int omnitureFilterSLP_variant_1 = 2131954249;
    public static final int omnitureFilterPLP_variant_2 = 2131954248;
    public static final int omnitureFilterPLP_variant_1 = 2131954247;
    public static final int omnitureErrorOffersTelreZaError = 2131954244;
    public static final int omnitureErrorMyCardTelreZaError = 2131954243;
    public static final int omnitureErrorConfirmation = 2131954242;
    public static final int omnitureErrorAddAdvantage = 2131954241;
    public static final int omnitureDeleteCurrentCard = 2131954220;
    public static final int omnitureDeleteConfirmation = 2131954219;
    public static final int omnitureCustomerExisting = 2131954217;
    public static final int omnitureCreateaQuasaTraItemDetailAndroid = 2131954216;
    public static final int omnitureContinueCardAdded = 2131954212;
    /**
     * Every name from here down through 2131954114 carries an extra Code segment after the shared
     * prefix. Their values are still ordinary string ids in the same range as the rest. The
     * segment adds no separate lookup path or id space.
     */
    public static final int omnitureCodeViewingInStoreMapInStoreMapsAndroid = 2131954179;
    public static final int omnitureCodeUserOverwrotePreferredStoreAndroid = 2131954178;
    public static final int omnitureCodeTargetedCouponClippedInStoreModeAndroid = 2131954173;
    public static final int omnitureCodeSuccessfullyLoggedInAutoLoginAndroid = 2131954171;
    public static final int omnitureCodeStoreSearch = 2131954169;
    public static final int omnitureCodeStoreMapView = 2131954168;
    public static final int omnitureCodeStoreLocatorHomePageAndroid = 2131954167;
    public static final int omnitureCodeStoreLocatorGetDirections = 2131954166;
    public static final int omnitureCodeStoreListView = 2131954165;
    public static final int omnitureCodeStoreInformation = 2131954164;
    public static final int omnitureCodeStoreCall = 2131954163;
    public static final int omnitureCodeSponsoredPinClickThroughInStoreMapsAndroid = 2131954162;
    public static final int omnitureCodeSponsoredBannerAdClickThroughinStoreMapsAndroid = 2131954161;
    public static final int omnitureCodeSettingMainPage = 2131954160;
    public static final int omnitureCodeSetasPreferredStoreStoreLocatorAndroid = 2131954159;
    public static final int omnitureCodeSetasPreferredMyLocalStoreOverlayHomeScreenAndroid = 2131954158;
    public static final int omnitureCodeSetaPreferredStoreLocationServicesDisabledMyLocalStoreOverlayAndroid = 2131954157;
    public static final int omnitureCodeSendAppviaEmailFeedbackandShareSettings = 2131954156;
    public static final int omnitureCodeSelectYourStoreInStoreMapsAndroid = 2131954155;
    public static final int omnitureCodeSearchResultsSearchMyStoreLocalShoppingAndroid = 2131954154;
    public static final int omnitureCodeRxScanStoreSearch = 2131954153;
    public static final int omnitureCodeReviewinAppStoreFeedbackandShareSettings = 2131954151;
    public static final int omnitureCodeRegistrationScreenStepsAndroid = 2131954150;
    public static final int omnitureCodeProductPickedUpInStoreMapsAndroid = 2131954148;
    public static final int omnitureCodePhotoLoginSignup = 2131954147;
    public static final int omnitureCodePhotoLoginForgotpassword = 2131954146;
    public static final int omnitureCodePhotoLogin = 2131954145;
    public static final int omnitureCodePharmacyInformation = 2131954144;
    public static final int omnitureCodeNoStoresFoundErrorInStoreMapsAndroid = 2131954143;
    public static final int omnitureCodeMyLocalStoreOverlayHomeScreenAndroid = 2131954142;
    public static final int omnitureCodeMovetoListShoppingListAndrod = 2131954141;
    public static final int omnitureCodeMenuButtonEngagedStoreLocatorAndroid = 2131954140;
    public static final int omnitureCodeMeetYourPharmacistStoreLocatorAndroid = 2131954139;
    public static final int omnitureCodeMapNotAvailableforSelectedStoreInStoreMapsAndroid = 2131954138;
    public static final int omnitureCodeManuallySearchStoresbyCityStateorZipInStoreMapsAndroid = 2131954137;
    public static final int omnitureCodeLoginUnsuccessfulLoginAndroid = 2131954136;
    public static final int omnitureCodeListNotificationsONSettingsAndroid = 2131954135;
    public static final int omnitureCodeListNotificationsOFFSettingsAndroid = 2131954134;
    public static final int omnitureCodeLaunchAppAndroid = 2131954133;
    public static final int omnitureCodeItemsNotFoundErrorInStoreMapsAndroid = 2131954132;
    public static final int omnitureCodeItemDetailPage = 2131954131;
    public static final int omnitureCodeIsmFeaturePage = 2131954130;
    public static final int omnitureCodeInStoreMapsStoreLocatorAndroid = 2131954129;
    public static final int omnitureCodeISMCouponClipped = 2131954128;
    public static final int omnitureCodeFindAnotherStoreMyLocalStoreOverlayHomeScreenAndroid = 2131954126;
    public static final int omnitureCodeEmptyString = 2131954125;
    public static final int omnitureCodeEmailFeedbackFeedbackandShareSettings = 2131954124;
    public static final int omnitureCodeEditNameandAddNotesShoppingListAndroid = 2131954123;
    public static final int omnitureCodeDoneTransferringPrescriptionsTransferPrescriptionsPharmacyAndroid = 2131954121;
    public static final int omnitureCodeBrowserPushNotificationAndroid = 2131954118;
    public static final int omnitureCodeAddtomyShoppingList = 2131954117;
    public static final int omnitureCodeAddProducttoShoppingListLocalShoppingAndroid = 2131954116;
    public static final int omnitureCodeAddProducttoShoppingListInStoreMapsAndroid = 2131954115;
    public static final int omnitureCodeAPPPushNotificationAndroid = 2131954114;
    public static final int omnitureCheckoutOrderDetails = 2131954112;
    public static final int omnitureCheckoutOrderConfirmationError = 2131954111;
    public static final int omnitureCheckoutOrderConfirmation = 2131954110;
    public static final int omnitureCheckoutOrderCancelled = 2131954109;
    public static final int omnitureCheckoutLanding = 2131954108;
    public static final int omnitureCheckoutHelp = 2131954107;
    public static final int omnitureCardDeletedSuccessfully = 2131954103;
    public static final int omnitureCardAddedScreen = 2131954102;
    public static final int omnitureCancelSignUp = 2131954079;
    public static final int omnitureCancelConfirmation = 2131954078;
    /**
     * These five fields hold the consecutive ids 2131954073 to 2131954077, declared from high to
     * low. An array indexed by position that lists them has to be written out field by field. The
     * order of that array is the caller's choice, since nothing here fixes one.
     */
    public static final int omnitureBottomNavShop = 2131954077;
    public static final int omnitureBottomNavMyCard = 2131954076;
    public static final int omnitureBottomNavMore = 2131954075;
    public static final int omnitureBottomNavHome = 2131954074;
    public static final int omnitureBottomNavBasket = 2131954073;
    /**
     * Each base name below is paired with a _page_name name one id above it, as 2131954071 and
     * 2131954072 show here. They are two separate strings, and reading one never yields the other.
     */
    public static final int omnitureBootsapp_favourite_itemlist_page_name = 2131954072;
    public static final int omnitureBootsapp_favourite_itemlist = 2131954071;
    public static final int omnitureBootsapp_favourite_error_page_name = 2131954070;
    /**
     * From this field (2131954069) down to the end of the class, each field has a same-named,
     * same-valued field in the nativecheckout class. Ids above 2131954069, such as 2131954070 on
     * the previous line, have no counterpart there.
     */
    public static final int omnitureBootsapp_favourite_error = 2131954069;
    public static final int omnitureBootsapp_favourite_empty_list_page_name = 2131954068;
    public static final int omnitureBootsapp_favourite_empty_list = 2131954067;
    public static final int omnitureBootsapp_ViewProduct = 2131954066;
    public static final int omnitureBootsapp_ViewMore = 2131954065;
    public static final int omnitureBootsapp_SortByRecentlyAdded = 2131954064;
    /**
     * This name is a prefix of the name on the field above it (2131954064). Code that matched
     * resource names with startsWith would catch both, so any lookup by name must compare the
     * whole name.
     */
    public static final int omnitureBootsapp_SortByRecent = 2131954063;
    public static final int omnitureBootsapp_SortByLowToHigh = 2131954062;
    public static final int omnitureBootsapp_SortByHighToLow = 2131954061;
    public static final int omnitureBootsapp_SortByBrandZToA = 2131954060;
    public static final int omnitureBootsapp_SortByBrandAToZ = 2131954059;
    public static final int omnitureBootsapp_SortBy = 2131954058;
    public static final int omnitureBootsapp_ShareFavouritesIcon = 2131954057;
    public static final int omnitureBootsapp_ShareFavourites = 2131954056;
    public static final int omnitureBootsapp_SearchBar = 2131954055;
    public static final int omnitureBootsapp_RestoreProduct = 2131954054;
    public static final int omnitureBootsapp_RemoveQuantity = 2131954053;
    public static final int omnitureBootsapp_RemoveProduct = 2131954052;
    public static final int omnitureBootsapp_RemoveFavourites = 2131954051;
    public static final int omnitureBootsapp_PromoText = 2131954050;
    public static final int omnitureBootsapp_DismissShareOverlay = 2131954049;
    public static final int omnitureBootsapp_ContinueShopping = 2131954048;
    public static final int omnitureBootsapp_CloseToolTip = 2131954047;
    public static final int omnitureBootsapp_BuyAgainLister = 2131954046;
    public static final int omnitureBootsapp_BuyAgainError = 2131954045;
    public static final int omnitureBootsapp_BuyAgainEmpty = 2131954044;
    public static final int omnitureBootsapp_BuyAgain = 2131954043;
    public static final int omnitureBootsapp_BackButton = 2131954042;
    public static final int omnitureBootsapp_AddToFavourites = 2131954041;
    public static final int omnitureBootsapp_AddToBasket = 2131954040;
    public static final int omnitureBootsapp_AddQuantity = 2131954039;
    public static final int omnitureBootsapp_AddAllToBasket_Error = 2131954038;
    public static final int omnitureBootsapp_AddAllToBasket = 2131954037;
    public static final int omnitureBootsWebMDHomeScreen = 2131954033;
    public static final int omnitureBootsWebMDEvarString = 2131954032;
    public static final int omnitureBeginCheckout = 2131954029;
    public static final int omnitureBasketSSP = 2131954028;
    public static final int omnitureBasketSLP_variant_2 = 2131954027;
    public static final int omnitureBasketSLP_variant_1 = 2131954026;
    public static final int omnitureBasketPLP_variant_2 = 2131954025;
    public static final int omnitureBasketPLP_variant_1 = 2131954024;
    public static final int omnitureBasketLanding = 2131954023;
    public static final int omnitureAppointmentHomeScreen = 2131954017;
    public static final int omnitureAppointmentEvarString = 2131954016;
    public static final int omnitureAppRatingWhileClickRemindMeLater = 2131954014;
    public static final int omnitureAppRatingWhileClickRateTheApp = 2131954013;
    public static final int omnitureAppRatingWhileClickNoThanks = 2131954012;
    public static final int omnitureAppRatingPopupWhileShowing = 2131954011;
    public static final int omnitureAdvantageSignupLaterSelection = 2131954006;
    public static final int omnitureAdvantageMyLoadedOffersScreen = 2131954005;
    public static final int omnitureAdvantageMyTelreZaError = 2131954004;
    public static final int omnitureAdvantageHomeSelection = 2131954003;
    public static final int omnitureAdvantageConfirmationScreen = 2131954002;
    public static final int omnitureTelreZaSignupSelection = 2131954001;
    public static final int omnitureTelreZaRegisterSelection = 2131954000;
    public static final int omnitureAdvantageAddcardSelection = 2131953999;
    public static final int omnitureAdvantageAddToWalletSelection = 2131953998;
    public static final int omnitureAddToBasketSSP = 2131953994;
    public static final int omnitureAddToBasketSLP = 2131953993;
    public static final int omnitureAddToBasketPLP = 2131953992;
    public static final int omnitureAddShippingInfo = 2131953984;
    public static final int omnitureAddCardTelreZaLandingScreen = 2131953972;
    public static final int omnitureAddAdvantageError = 2131953971;
    public static final int omnitureAddAdvantageChangeSomethingSelection = 2131953970;
    public static final int omnitureAddTelreZaScreen = 2131953969;
    /**
     * This field is declared last but is the lowest of the prefixed block, 2131953968. It is entry
     * 2352 (0x930), which puts it just 14 entries above oldest.
     */
    public static final int omnitureAddTelreZa = 2131953968;
}

/*
 * Holds 317 public static final int fields, each the identifier of one string resource, in a final
 * class that has no methods. Values rise by exactly one per field in declaration order, from
 * 0x7f130a80 to 0x7f130bbc, so no two fields share a value. Each field is a compile-time constant,
 * so javac copies its number into every class that reads it, and it can serve as a case label in a
 * switch. If a value here changes, any reader compiled earlier keeps the old number until it is
 * compiled again.
 */
package com.nornenix.flagship.android;

// Static integer constants that identify Omniture string resources.
public final class R$string {
  /**
   * This first value is the base of the run, 0x7f130a80, which is 2131954304 in decimal. Its top
   * byte is 0x7f, below 0x80, so this value and every later one in the class is a positive int.
   * Code that compares these ids with < or > therefore sees the same order as declaration order.
   */
  public static final int omnitureHamburgerMenuEvarString = 0x7f130a80;

  /**
   * From here on, each value is the one above plus one, so a field's place in the list is its
   * value minus 0x7f130a80. Here 0x7f130a81 minus 0x7f130a80 gives place 1, with the first field
   * at place 0. Adding, removing or moving a field shifts the values of every field below it.
   */
  public static final int omnitureHamburger_ADV = 0x7f130a81;

  public static final int omnitureHamburger_App_settings = 0x7f130a82;

  public static final int omnitureHamburger_Appointments = 0x7f130a83;

  public static final int omnitureHamburger_Login = 0x7f130a84;

  public static final int omnitureHamburger_OrderHistory = 0x7f130a85;

  public static final int omnitureHamburger_Register = 0x7f130a86;

  /**
   * This field differs from the numbered hamburger fields above it only in name, and its id
   * 0x7f130a87 simply comes next in the run. A field's id depends on its place in the list, not on
   * any name prefix.
   */
  public static final int omnitureHelpAndContactHamburgerMenu = 0x7f130a87;

  public static final int omnitureHomeDeliveryManual = 0x7f130a88;

  public static final int omnitureHomeHamburgerFavourite = 0x7f130a89;

  public static final int omnitureHomeHamburgerMenu = 0x7f130a8a;

  public static final int omnitureHomePharmacyChannel = 0x7f130a8b;

  public static final int omnitureHomePhoto = 0x7f130a8c;

  public static final int omnitureHomePhotoEvar = 0x7f130a8d;

  public static final int omnitureHomePhotoOnboardingEvar = 0x7f130a8e;

  public static final int omnitureHomePrescriptionsHealth = 0x7f130a8f;

  /**
   * As a worked case, 0x7f130a90 minus the base 0x7f130a80 is 0x10, which is 16, so this field is
   * at place 16 and has 16 fields above it.
   */
  public static final int omnitureHomeScreen = 0x7f130a90;

  public static final int omnitureHomeStoreLocator = 0x7f130a91;

  public static final int omnitureHomeStoreLocatorEvar = 0x7f130a92;

  /**
   * This event-tag field and omnitureInstoreModeShowCardEventTag further down have different ids,
   * 0x7f130a93 and 0x7f130a9f. A switch can hold both as case labels without a duplicate-label
   * error.
   */
  public static final int omnitureHomescreenShowCardEventTag = 0x7f130a93;

  public static final int omnitureInboxBannerClick = 0x7f130a94;

  public static final int omnitureInboxChannel = 0x7f130a95;

  public static final int omnitureInboxEvarString = 0x7f130a96;

  public static final int omnitureInboxHomeScreen = 0x7f130a97;

  public static final int omnitureInboxPromoOffer = 0x7f130a98;

  public static final int omnitureInstagramProp = 0x7f130a99;

  public static final int omnitureInstoreModeHome = 0x7f130a9a;

  public static final int omnitureInstoreModeLoadOffer = 0x7f130a9b;

  public static final int omnitureInstoreModeOfferClicked = 0x7f130a9c;

  public static final int omnitureInstoreModeSearchBarClicked = 0x7f130a9d;

  /**
   * The plain show-card field (0x7f130a9e) and its event-tag partner on the next field
   * (0x7f130a9f) are two separate resources. Using one in place of the other looks up a different
   * string.
   */
  public static final int omnitureInstoreModeShowCard = 0x7f130a9e;

  public static final int omnitureInstoreModeShowCardEventTag = 0x7f130a9f;

  public static final int omnitureInstoreWidget = 0x7f130aa0;

  public static final int omnitureIntervalDay = 0x7f130aa1;

  public static final int omnitureInvokeKeyboardEditEntireOrder = 0x7f130aa2;

  public static final int omnitureJoinNoworLoginPharmacyChatAndroid = 0x7f130aa3;

  public static final int omnitureLeaveCheckOut = 0x7f130aa4;

  public static final int omnitureLocationOffHamburgerMenu = 0x7f130aa5;

  public static final int omnitureLocationOnHamburgerMenu = 0x7f130aa6;

  public static final int omnitureLogin = 0x7f130aa7;

  public static final int omnitureLoginFail = 0x7f130aa8;

  public static final int omnitureLoginSuccessfulJoinNoworLoginPharmacyChatAndroid = 0x7f130aa9;

  public static final int omnitureLoginUnsuccessfulJoinNoworLoginPharmacyChatAndroid = 0x7f130aaa;

  public static final int omnitureLoginunsuccessfulPrintfromwalgreensBrowseandEditAndroid = 0x7f130aab;

  public static final int omnitureLoginunsuccessfulPrintfromwalgreensPhotoAndroid = 0x7f130aac;

  public static final int omnitureManageFamilyPrescriptions = 0x7f130aad;

  public static final int omnitureMarkIndividually = 0x7f130aae;

  public static final int omnitureMedicationDetails = 0x7f130aaf;

  public static final int omnitureMoreInformation = 0x7f130ab0;

  public static final int omnitureMoveAndScale = 0x7f130ab1;

  /**
   * Several fields end in BackCardAdded: this one at 0x7f130ab2, plus omnitureMyCardBackCardAdded,
   * omnitureOffersBackCardAdded, omnitureOnboardingBackCardAdded and
   * omnitureOnboardingsBackCardAdded. Each has its own id, so a caller must pick the exact field
   * it means.
   */
  public static final int omnitureMyAccountBackCardAdded = 0x7f130ab2;

  public static final int omnitureMyAccountEvar = 0x7f130ab3;

  public static final int omnitureMyAccountHamburgerMenu = 0x7f130ab4;

  public static final int omnitureMyAccountLocationServiceDisabled = 0x7f130ab5;

  public static final int omnitureMyAccountNotificationDisabled = 0x7f130ab6;

  public static final int omnitureMyAccountSettingsAboutCalberelAbout = 0x7f130ab7;

  public static final int omnitureMyAccountSettingsFeedbackShareAbout = 0x7f130ab8;

  public static final int omnitureMyAccountSettingsNoticePrivacyPractices = 0x7f130ab9;

  public static final int omnitureMyAccountSettingsOnlinePrivacySecurity = 0x7f130aba;

  public static final int omnitureMyAccountSettingsTermsUseAbout = 0x7f130abb;

  public static final int omnitureMyAccount_AddressBook = 0x7f130abc;

  public static final int omnitureMyAccount_Appointments = 0x7f130abd;

  public static final int omnitureMyAccount_CardDetails = 0x7f130abe;

  public static final int omnitureMyAccount_Favourites = 0x7f130abf;

  public static final int omnitureMyAccount_LogOut = 0x7f130ac0;

  public static final int omnitureMyAccount_Orders = 0x7f130ac1;

  public static final int omnitureMyAccount_PersonalInfo = 0x7f130ac2;

  /**
   * Declaration order here is not strict name order, since this field comes between the MyAccount
   * and MyCard groups. Its id 0x7f130ac3 follows its place in the list. Sorting the fields by name
   * would not match sorting them by value.
   */
  public static final int omnitureMyTelreZaSaveToPay = 0x7f130ac3;

  public static final int omnitureMyCardAddAdvantageNextSelection = 0x7f130ac4;

  public static final int omnitureMyCardAdvantageConfirmationScreen = 0x7f130ac5;

  public static final int omnitureMyCardAdvantageMyLoadedOffersScreen = 0x7f130ac6;

  public static final int omnitureMyCardAdvantageMyPersonalDetailsSelection = 0x7f130ac7;

  public static final int omnitureMyCardAdvantageNoLoadedOffersSelection = 0x7f130ac8;

  public static final int omnitureMyCardAdvantageOrderNewCardSelection = 0x7f130ac9;

  public static final int omnitureMyCardAdvantageOverFlowSelection = 0x7f130aca;

  public static final int omnitureMyCardAdvantageViewOffersJustFormeSelection = 0x7f130acb;

  public static final int omnitureMyCardBackCardAdded = 0x7f130acc;

  public static final int omnitureMyFavourtiesShopLanding = 0x7f130acd;

  public static final int omnitureMyOfferJustForMeViewUsedOffers = 0x7f130ace;

  public static final int omnitureMyOffersBackOnboarding = 0x7f130acf;

  public static final int omnitureMyOffersEnterBarCodeFromHome = 0x7f130ad0;

  public static final int omnitureMyOffersEnterBarCodeFromISM = 0x7f130ad1;

  /**
   * This field's id, 0x7f130ad2, is distinct from omnitureMyOffersShopNowLoadedOffers and from
   * omnitureOffersLoadedOffersSelection. The three names share the words loaded offers but resolve
   * to three separate resources.
   */
  public static final int omnitureMyOffersLodedOffers = 0x7f130ad2;

  public static final int omnitureMyOffersOnboardingEvarString = 0x7f130ad3;

  public static final int omnitureMyOffersOnboardingLaning = 0x7f130ad4;

  public static final int omnitureMyOffersScanFromHome = 0x7f130ad5;

  public static final int omnitureMyOffersScanFromISM = 0x7f130ad6;

  public static final int omnitureMyOffersScanSuccessFromHome = 0x7f130ad7;

  public static final int omnitureMyOffersScanSuccessFromISM = 0x7f130ad8;

  public static final int omnitureMyOffersShopNowLoadedOffers = 0x7f130ad9;

  public static final int omnitureMyOffersShopNowOfferDetail = 0x7f130ada;

  public static final int omnitureMyOffersViewOffers = 0x7f130adb;

  public static final int omnitureMycardEvarString = 0x7f130adc;

  public static final int omnitureMycardsHomeSelection = 0x7f130add;

  public static final int omnitureNetworkErrorHamburgerMenu = 0x7f130ade;

  public static final int omnitureNewUserOnboarding = 0x7f130adf;

  public static final int omnitureNextAddAdvantage = 0x7f130ae0;

  public static final int omnitureNoPhotosSelectedEditEntireOrder = 0x7f130ae1;

  /**
   * omnitureNoStoreFound (0x7f130ae2), omnitureNoStoresFound (0x7f130ae3) and
   * omnitureNoStoresFoundError (0x7f130ae4) differ by one letter or one word. They are still three
   * ids, so changing which one a caller names changes the string it gets.
   */
  public static final int omnitureNoStoreFound = 0x7f130ae2;

  public static final int omnitureNoStoresFound = 0x7f130ae3;

  public static final int omnitureNoStoresFoundError = 0x7f130ae4;

  public static final int omnitureNotificationClick = 0x7f130ae5;

  /**
   * The OFF and ON toggle fields sit next to each other at 0x7f130ae6 and 0x7f130ae7. The same
   * paired layout appears for the Rx alert and push-notification fields near the end of the class.
   */
  public static final int omnitureNotificationToggleOFF = 0x7f130ae6;

  public static final int omnitureNotificationToggleON = 0x7f130ae7;

  public static final int omnitureNotificationsOffHamburgerMenu = 0x7f130ae8;

  public static final int omnitureNotificationsOnHamburgerMenu = 0x7f130ae9;

  public static final int omnitureOfferTelreZaSelection = 0x7f130aea;

  public static final int omnitureOfferDetailScreen = 0x7f130aeb;

  public static final int omnitureOfferErrorDisplay = 0x7f130aec;

  public static final int omnitureOfferForMeSelection = 0x7f130aed;

  public static final int omnitureOfferLoadCouponErrorSelection = 0x7f130aee;

  public static final int omnitureOfferLoadCouponExpiredSelection = 0x7f130aef;

  public static final int omnitureOfferLoadCouponSelection = 0x7f130af0;

  public static final int omnitureOfferLoadCouponSuccessSelection = 0x7f130af1;

  public static final int omnitureOfferMycardSelection = 0x7f130af2;

  public static final int omnitureOfferNoInternetScreen = 0x7f130af3;

  public static final int omnitureOfferNoOffersScreenForJustForMe = 0x7f130af4;

  public static final int omnitureOfferNoOffersScreenForTopPicks = 0x7f130af5;

  public static final int omnitureOfferSelection = 0x7f130af6;

  public static final int omnitureOfferServiceUnavailbeScreen = 0x7f130af7;

  public static final int omnitureOfferTopPickSelection = 0x7f130af8;

  public static final int omnitureOfferViewTopPicksSelection = 0x7f130af9;

  public static final int omnitureOffersAddAdvantageConfirmationSelection = 0x7f130afa;

  public static final int omnitureOffersAddAdvantageNextSelection = 0x7f130afb;

  public static final int omnitureOffersTelreZaLandingScreen = 0x7f130afc;

  public static final int omnitureOffersAdvantageMyPersonalDetailsSelection = 0x7f130afd;

  public static final int omnitureOffersAdvantageNoLoadedOffersSelection = 0x7f130afe;

  /**
   * Here the low byte reaches 0xff (0x7f130aff). The next field, 0x7f130b00, carries into the
   * higher digit, and the values still go up by exactly one.
   */
  public static final int omnitureOffersAdvantageOrderNewCardSelection = 0x7f130aff;

  public static final int omnitureOffersAdvantageOverFlowSelection = 0x7f130b00;

  public static final int omnitureOffersAdvantageViewOffersJustFormeSelection = 0x7f130b01;

  public static final int omnitureOffersBackCardAdded = 0x7f130b02;

  public static final int omnitureOffersEvarString = 0x7f130b03;

  public static final int omnitureOffersHomeSelection = 0x7f130b04;

  public static final int omnitureOffersLoadedOffersSelection = 0x7f130b05;

  public static final int omnitureOnboardingAddAdvantageConfirmationSelection = 0x7f130b06;

  public static final int omnitureOnboardingBackCardAdded = 0x7f130b07;

  public static final int omnitureOnboardingEvarString = 0x7f130b08;

  public static final int omnitureOnboardingSkipSelection = 0x7f130b09;

  /**
   * This name differs from omnitureOnboardingBackCardAdded two fields above only by an extra s.
   * The ids are 0x7f130b0a and 0x7f130b07, so the two names point to different resources.
   */
  public static final int omnitureOnboardingsBackCardAdded = 0x7f130b0a;

  public static final int omnitureOrderCancelled = 0x7f130b0b;

  public static final int omnitureOrderCancelledStatus = 0x7f130b0c;

  public static final int omnitureOrderPrintsSearchStore = 0x7f130b0d;

  public static final int omnitureOrderSummaryQuickPrints = 0x7f130b0e;

  public static final int omniturePRMedicationName = 0x7f130b0f;

  public static final int omniturePRReminderCreated = 0x7f130b10;

  public static final int omniturePageCustomerDetails = 0x7f130b11;

  public static final int omniturePasswordReset = 0x7f130b12;

  public static final int omniturePasswordResetSubmit = 0x7f130b13;

  public static final int omniturePaymentPage = 0x7f130b14;

  public static final int omniturePersonalizeCard = 0x7f130b15;

  public static final int omniturePersonalizeCardCheckout = 0x7f130b16;

  public static final int omniturePhotoBackOnboarding = 0x7f130b17;

  public static final int omniturePhotoCanvasUploadFailed = 0x7f130b18;

  public static final int omniturePhotoCanvasUploadSuccess = 0x7f130b19;

  public static final int omniturePhotoChannel = 0x7f130b1a;

  public static final int omniturePhotoCollageFlickrAuthorize = 0x7f130b1b;

  public static final int omniturePhotoCollageInstagramAuthorize = 0x7f130b1c;

  public static final int omniturePhotoCollageInstagramLogin = 0x7f130b1d;

  public static final int omniturePhotoCreateCollage = 0x7f130b1e;

  public static final int omniturePhotoCreateCollagePrint = 0x7f130b1f;

  public static final int omniturePhotoCreatePhotoCards = 0x7f130b20;

  public static final int omniturePhotoCreatePrintPhoto = 0x7f130b21;

  public static final int omniturePhotoCreateWallDecor = 0x7f130b22;

  public static final int omniturePhotoCreateWallDecorlanding = 0x7f130b23;

  public static final int omniturePhotoDeviceAlbumView = 0x7f130b24;

  public static final int omniturePhotoDeviceIconTap = 0x7f130b25;

  public static final int omniturePhotoDropboxAccessGranted = 0x7f130b26;

  public static final int omniturePhotoDropboxSelectPhoto = 0x7f130b27;

  public static final int omniturePhotoDropboxSelected = 0x7f130b28;

  public static final int omniturePhotoDropboxSelectedPhoto = 0x7f130b29;

  public static final int omniturePhotoDropboxSourceLogin = 0x7f130b2a;

  public static final int omniturePhotoEditPhoto = 0x7f130b2b;

  public static final int omniturePhotoEditPhotoSelectAlbum = 0x7f130b2c;

  public static final int omniturePhotoEditorAviaryDone = 0x7f130b2d;

  public static final int omniturePhotoEditorFlatCards = 0x7f130b2e;

  public static final int omniturePhotoEditorFlatCardsSelected = 0x7f130b2f;

  public static final int omniturePhotoEditorFoldedCards = 0x7f130b30;

  public static final int omniturePhotoEditorFoldedCardsSelected = 0x7f130b31;

  /**
   * The photo-source fields for flat cards and folded cards follow the same sequence of names:
   * camera, checkout, device, and so on. The folded-card group starts 14 ids after the flat-card
   * group, at 0x7f130b45 against 0x7f130b37. That fixed gap holds only while no field is added
   * between or inside the groups.
   */
  public static final int omniturePhotoFbAccessGranted = 0x7f130b32;

  public static final int omniturePhotoFbAccessGrantedCollage = 0x7f130b33;

  public static final int omniturePhotoFbAlbumView = 0x7f130b34;

  public static final int omniturePhotoFbLogin = 0x7f130b35;

  public static final int omniturePhotoFbLoginTap = 0x7f130b36;

  public static final int omniturePhotoFlatCardCameraPhotoSource = 0x7f130b37;

  public static final int omniturePhotoFlatCardCheckout = 0x7f130b38;

  public static final int omniturePhotoFlatCardDevicePhotoSource = 0x7f130b39;

  public static final int omniturePhotoFlatCardDropboxPhotoSource = 0x7f130b3a;

  public static final int omniturePhotoFlatCardFacebookPhotoSource = 0x7f130b3b;

  public static final int omniturePhotoFlatCardFlickrLogin = 0x7f130b3c;

  public static final int omniturePhotoFlatCardFlickrPhotoSource = 0x7f130b3d;

  public static final int omniturePhotoFlatCardInstagramPhotoSource = 0x7f130b3e;

  public static final int omniturePhotoFlatCardTabSelected = 0x7f130b3f;

  public static final int omniturePhotoFlatCardUploadFailed = 0x7f130b40;

  public static final int omniturePhotoFlickrAccessGranted = 0x7f130b41;

  public static final int omniturePhotoFlickrAlbumView = 0x7f130b42;

  public static final int omniturePhotoFlickrLogin = 0x7f130b43;

  public static final int omniturePhotoFlickrLoginForCollage = 0x7f130b44;

  public static final int omniturePhotoFoldedCardCameraPhotoSource = 0x7f130b45;

  public static final int omniturePhotoFoldedCardCheckout = 0x7f130b46;

  public static final int omniturePhotoFoldedCardDevicePhotoSource = 0x7f130b47;

  public static final int omniturePhotoFoldedCardDropboxPhotoSource = 0x7f130b48;

  public static final int omniturePhotoFoldedCardFacebookPhotoSource = 0x7f130b49;

  public static final int omniturePhotoFoldedCardFlickrLogin = 0x7f130b4a;

  public static final int omniturePhotoFoldedCardFlickrPhotoSource = 0x7f130b4b;

  public static final int omniturePhotoFoldedCardInstagramPhotoSource = 0x7f130b4c;

  public static final int omniturePhotoFoldedCardTabSelected = 0x7f130b4d;

  public static final int omniturePhotoFoldedCardUploadFailed = 0x7f130b4e;

  public static final int omniturePhotoGPSFailure = 0x7f130b4f;

  public static final int omniturePhotoInstagramAccessGranted = 0x7f130b50;

  public static final int omniturePhotoInstagramAlbumView = 0x7f130b51;

  public static final int omniturePhotoInstagramLogin = 0x7f130b52;

  public static final int omniturePhotoInstagramSelection = 0x7f130b53;

  public static final int omniturePhotoOnboarding = 0x7f130b54;

  public static final int omniturePhotoOnboardingEvarString = 0x7f130b55;

  public static final int omniturePhotoOnboardingLaning = 0x7f130b56;

  public static final int omniturePhotoOrderTooLargeEditEntireOrder = 0x7f130b57;

  public static final int omniturePhotoOrderTooLargeQuantityAndSize = 0x7f130b58;

  public static final int omniturePhotoPosterUploadFailed = 0x7f130b59;

  public static final int omniturePhotoPostersUploadSuccess = 0x7f130b5a;

  public static final int omniturePhotoProductSourceSelectView = 0x7f130b5b;

  public static final int omniturePhotoProductSourceSelected = 0x7f130b5c;

  public static final int omniturePhotoPromo = 0x7f130b5d;

  public static final int omniturePhotoSelected = 0x7f130b5e;

  public static final int omniturePhotoSelectedPhoto = 0x7f130b5f;

  public static final int omniturePhotoSelectedView = 0x7f130b60;

  public static final int omniturePhotoStoreLocatorDisableLocation = 0x7f130b61;

  public static final int omniturePhotoStoreLocatorEnableLocation = 0x7f130b62;

  public static final int omniturePhotoSubmitOrder = 0x7f130b63;

  public static final int omniturePhotoThankyouDone = 0x7f130b64;

  public static final int omniturePhotoUploadCancel = 0x7f130b65;

  public static final int omniturePhotoUploadComplete = 0x7f130b66;

  public static final int omniturePhotoUploadDevice = 0x7f130b67;

  public static final int omniturePhotoUploadDropbox = 0x7f130b68;

  public static final int omniturePhotoUploadFacebook = 0x7f130b69;

  public static final int omniturePhotoUploadFailed = 0x7f130b6a;

  public static final int omniturePhotoUploadFlickr = 0x7f130b6b;

  public static final int omniturePhotoUploadInstagram = 0x7f130b6c;

  /**
   * These two fields sit before the Poster fields even though their names sort after them. Their
   * ids 0x7f130b6d and 0x7f130b6e still follow list position, which confirms that values track
   * declaration order and not names.
   */
  public static final int omnitureQuasaTra = 0x7f130b6d;

  public static final int omnitureQuasaTraFeature = 0x7f130b6e;

  public static final int omniturePosterSelectAlbum = 0x7f130b6f;

  public static final int omniturePosterSelectAlbumView = 0x7f130b70;

  public static final int omniturePosterSelectPhoto = 0x7f130b71;

  public static final int omniturePosterSelectPhotoView = 0x7f130b72;

  public static final int omniturePostersBackButton = 0x7f130b73;

  public static final int omniturePostersCancelImageUploadCancel = 0x7f130b74;

  public static final int omniturePostersCropImage = 0x7f130b75;

  public static final int omniturePostersImageUploadCancel = 0x7f130b76;

  public static final int omniturePostersImageUploadFailure = 0x7f130b77;

  public static final int omniturePostersOkImageUploadCancel = 0x7f130b78;

  public static final int omniturePostersReviewScreen = 0x7f130b79;

  public static final int omniturePostersSelectSize = 0x7f130b7a;

  public static final int omniturePostersSelectedImageSize = 0x7f130b7b;

  public static final int omniturePostersSubmitOrder = 0x7f130b7c;

  /**
   * This field's id is 0x7f130b7d. Fields ending in EvarString appear throughout the class, each
   * with its own id, so code that reads one per screen or section must name that exact field.
   */
  public static final int omniturePrescriptionEvarString = 0x7f130b7d;

  public static final int omniturePrescriptionHomeScreen = 0x7f130b7e;

  public static final int omniturePrescriptionIntersitialLanding = 0x7f130b7f;

  public static final int omniturePrescriptionNHSRepeat = 0x7f130b80;

  public static final int omniturePrescriptionNoPrescription = 0x7f130b81;

  public static final int omniturePrescriptionOneOff = 0x7f130b82;

  public static final int omniturePurchase = 0x7f130b83;

  public static final int omnitureQPImageUploadCancel = 0x7f130b84;

  public static final int omnitureQuantitySizeScreen = 0x7f130b85;

  public static final int omnitureReminderInstructions = 0x7f130b86;

  public static final int omnitureReminderSucessfullyAdded = 0x7f130b87;

  public static final int omnitureReminderTime = 0x7f130b88;

  public static final int omnitureReplacePhoto = 0x7f130b89;

  public static final int omnitureReplacePhotoCameraRoll = 0x7f130b8a;

  public static final int omnitureReviewFlatCard = 0x7f130b8b;

  public static final int omnitureReviewFoldedCards = 0x7f130b8c;

  public static final int omnitureReviewReminder = 0x7f130b8d;

  public static final int omnitureRxFromAccount = 0x7f130b8e;

  public static final int omnitureRxNumber = 0x7f130b8f;

  /**
   * The Rx alert and push-notification fields come as Off/On pairs: order status, push
   * notifications and reminder alerts. In each pair the Off field is one id below the On field,
   * for example 0x7f130b90 and 0x7f130b91.
   */
  public static final int omnitureRxOrderStatusAlertsOff = 0x7f130b90;

  public static final int omnitureRxOrderStatusAlertsOn = 0x7f130b91;

  public static final int omnitureRxPushnotificationsOff = 0x7f130b92;

  public static final int omnitureRxPushnotificationsOn = 0x7f130b93;

  public static final int omnitureRxReminderAlertsOff = 0x7f130b94;

  public static final int omnitureRxReminderAlertsOn = 0x7f130b95;

  public static final int omnitureScanBarcode = 0x7f130b96;

  public static final int omnitureSearchByName = 0x7f130b97;

  public static final int omnitureSearchHomeScreen = 0x7f130b98;

  public static final int omnitureSearchShopHomeScreen = 0x7f130b99;

  public static final int omnitureSearchStore = 0x7f130b9a;

  public static final int omnitureSelectStore = 0x7f130b9b;

  public static final int omnitureSelectedCanvasPhotoSource = 0x7f130b9c;

  public static final int omnitureSelectedCanvasPhotoSourceAlone = 0x7f130b9d;

  public static final int omnitureSelectedPosterPhotoSource = 0x7f130b9e;

  public static final int omnitureSelectedPosterPhotoSourceAlone = 0x7f130b9f;

  public static final int omnitureShopBackIntermediateScreen = 0x7f130ba0;

  public static final int omnitureShopBackOnboarding = 0x7f130ba1;

  public static final int omnitureShopBannerTitle = 0x7f130ba2;

  public static final int omnitureShopChannel = 0x7f130ba3;

  public static final int omnitureShopEvarString = 0x7f130ba4;

  /**
   * omnitureShopHomeScreen (0x7f130ba5) and omnitureShopHomescreen (0x7f130ba6) differ only in the
   * case of one letter. Java treats them as two separate fields with two ids.
   */
  public static final int omnitureShopHomeScreen = 0x7f130ba5;

  public static final int omnitureShopHomescreen = 0x7f130ba6;

  public static final int omnitureShopIntermediateScreen = 0x7f130ba7;

  public static final int omnitureShopMic = 0x7f130ba8;

  public static final int omnitureShopOnboarding = 0x7f130ba9;

  public static final int omnitureShopOnboardingEvarString = 0x7f130baa;

  public static final int omnitureShopOnboardingLaning = 0x7f130bab;

  /**
   * The four QR-code fields on this and the next three fields pair home screen and in-store mode,
   * with and without the word Search. Their ids are 0x7f130bac to 0x7f130baf, one per resource.
   */
  public static final int omnitureShopQRCodeHomeScreen = 0x7f130bac;

  public static final int omnitureShopQRCodeInstoreMode = 0x7f130bad;

  public static final int omnitureShopSearcQRCodeInstoreMode = 0x7f130bae;

  public static final int omnitureShopSearchQRCodeHomeScreen = 0x7f130baf;

  public static final int omnitureShopServiceError = 0x7f130bb0;

  public static final int omnitureShopStartButtonScreen = 0x7f130bb1;

  public static final int omnitureShopWebviewScreen = 0x7f130bb2;

  public static final int omnitureShoppingListVal = 0x7f130bb3;

  public static final int omnitureSignInTitle = 0x7f130bb4;

  public static final int omnitureSignUp = 0x7f130bb5;

  public static final int omnitureSignUpIntersitialPage = 0x7f130bb6;

  public static final int omnitureSignUpNow = 0x7f130bb7;

  /**
   * The signature fields run from here to the end of the class as one consecutive block,
   * 0x7f130bb8 to 0x7f130bbc.
   */
  public static final int omnitureSignature = 0x7f130bb8;

  public static final int omnitureSignatureAdjustSize = 0x7f130bb9;

  public static final int omnitureSignatureCancel = 0x7f130bba;

  public static final int omnitureSignatureDone = 0x7f130bbb;

  /**
   * This is the last and highest value. The run covers 0x7f130bbc minus 0x7f130a80, which is 0x13c
   * or 316 steps, and that makes 317 fields in all, matching the field count.
   */
  public static final int omnitureSignatureTextEntry = 0x7f130bbc;
}

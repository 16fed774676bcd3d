package com.calberel.android.application.offers;

import com.calberel.android.application.offers.transaction.AppHomeTransaction;
import com.calberel.android.application.offers.transaction.OfferDetailsTransaction;
import com.calberel.android.application.offers.transaction.OfferLoginTransaction;
import com.calberel.android.application.offers.transaction.OfferLogoutTransaction;
import com.calberel.android.application.offers.transaction.OfferSummaryTransaction;
import com.calberel.android.application.offers.transaction.UpdateOfferTransaction;
import com.calberel.android.application.offers.transaction.UpdateViewedOffersTransaction;
import com.calberel.android.application.offers.transaction.request.LogInRequest;
import com.calberel.android.application.offers.transaction.request.OfferSummaryRequest;
import com.calberel.android.application.offers.transaction.request.Offers;
import com.calberel.android.application.offers.transaction.request.UpdateOfferStatusRequest;
import com.calberel.android.framework.component.transaction.ITransaction;
import com.calberel.android.framework.component.transaction.TransactionID;
import com.calberel.android.framework.component.transaction.TransactionManager;
import com.calberel.android.framework.component.transaction.WorkFlowEngine.WorkFlow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Static entry points that build offer requests and start them on the shared TransactionManager
 * with the caller's WorkFlow.
 */
public final class OffersServiceManager {

  /**
   * Each constant ties a transaction id to the ITransaction class exposed through
   * getTransactionClass, so a new offer call needs a constant here.
   */
  public enum OFFER_TRANSACTION_ID implements TransactionID {
    LOGIN_TRANSACTION(OfferLoginTransaction.class),
    LOGOUT_TRANSACTION(OfferLogoutTransaction.class),
    OFFER_SUMMARY_TRANSACTION(OfferSummaryTransaction.class),
    OFFER_DETAIL_TRANSACTION(OfferDetailsTransaction.class),
    UPDATE_OFFER_TRANSACTION(UpdateOfferTransaction.class),
    APP_HOME_TRANSACTION(AppHomeTransaction.class),
    UPDATE_VIEWED_OFFER_TRANSACTION(UpdateViewedOffersTransaction.class);

    private final Class<? extends ITransaction> mTransactionClass;

    OFFER_TRANSACTION_ID(Class<? extends ITransaction> transactionClass) {
      mTransactionClass = transactionClass;
    }

    public Class<? extends ITransaction> getTransactionClass() {
      return mTransactionClass;
    }
  }

  /**
   * login request
   *
   * @param workFlow work flow
   * @param userName user name
   * @param password password
   * @param deviceId device id
   * @param channel channel
   * @param storeNumber store id
   */
  public static void login(WorkFlow workFlow, String userName, String password, String deviceId,
                           String channel, String storeNumber, String FCMDeviceToken) {
    // storeNumber goes into the constructor, while channel and FCMDeviceToken are set afterwards;
    // channel is stored through setDevice.
    LogInRequest request = new LogInRequest(userName, password, deviceId, storeNumber);
    request.setDevice(channel);
    request.setIdToken(FCMDeviceToken);
    TransactionManager.INSTANCE.startTransaction(OFFER_TRANSACTION_ID.LOGIN_TRANSACTION, workFlow,
                                                 request, true);
  }

  /**
   * updating offer status
   *
   * @param workFlow work flow
   * @param userAccId user account id
   * @param storeNumber storeNumber
   * @param channelType channel type
   * @param flgIds offer flg ids
   */
  public static void updateOfferStatus(WorkFlow workFlow, String userAccId, String storeNumber,
                                          String channelType, String... flgIds) {
    // One Offers entry per flgId, in argument order. With no ids the request carries an empty
    // list, and duplicate ids are sent as given.
    ArrayList<Offers> offerList = new ArrayList<>();
    for (String flgId : flgIds) {
      Offers offers = new Offers();
      offers.setFlgId(flgId);
      offerList.add(offers);
    }
    UpdateOfferStatusRequest request =
        new UpdateOfferStatusRequest(userAccId, offerList, "4", storeNumber, channelType);
    TransactionManager.INSTANCE.startTransaction(OFFER_TRANSACTION_ID.UPDATE_OFFER_TRANSACTION,
                                                 workFlow, request, true);
  }

  /**
   * offer summary request
   *
   * @param userAccId user account id
   * @param deviceId device id
   * @param workFlow work flow
   * @param offerTypes offer types
   */
  public static void requestOfferSummary(String userAccId, String deviceId, WorkFlow workFlow,
                                         String... offerTypes) {
    // A new formatter on each call, since SimpleDateFormat instances are not thread-safe. Day and
    // month names are in English, and the numeric zone offset follows the device's default time zone.
    SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyy HH:mm:ss Z", Locale.ENGLISH);
    String datetime = sdf.format(new Date());
    OfferSummaryRequest request = new OfferSummaryRequest(userAccId, datetime, deviceId);
    // offerTypes is passed as given. With no arguments it is an empty array.
    request.setOfferType(offerTypes);
    TransactionManager.INSTANCE
        .startTransaction(OFFER_TRANSACTION_ID.OFFER_SUMMARY_TRANSACTION, workFlow, request, true);
  }
}

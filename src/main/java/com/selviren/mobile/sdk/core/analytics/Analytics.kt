/*
 * Names the analytics events the SDK components report. Each Event constant carries an eventName,
 * which createAnalyticsEvent(Event) passes to AnalyticsEvent.Builder, so the logged event carries
 * that string and not the constant's name. An AssetManager also names its loaded event by one of
 * these constants.
 */
package com.selviren.mobile.sdk.core.analytics

/**
 * Names of the analytics events the SDK components report.
 */
object Analytics {

    /**
     * An analytics event kind; [eventName] is the name it is reported under.
     */
    enum class Event(val eventName: String) {
        /**
         * Constants are kept in alphabetical order. Each eventName is the constant written in
         * camel case, so for example KEB_RENDER_SUCCESS becomes kebRenderSuccess.
         */
        KEB_LOADED_FALLBACK_URL("kebLoadedFallbackUrl"),
        KEB_RENDER_SUCCESS("kebRenderSuccess"),
        LOADED_PERSISTED_KP_WRAPPER_PRECONDITION_SUCCESS("loadedPersistedKpWrapperPreconditionSuccess"),
        MERCHANT_CALLBACK_CALLED("merchantCallbackCalled"),
        MERCHANT_CALLBACK_SET("merchantCallbackSet"),
        OSM_ENDPOINT_OVERRIDE_SUCCESS("osmEndpointOverrideSuccess"),
        OSM_FETCH_PLACEMENT_SUCCESS("osmFetchPlacementSuccess"),
        OSM_OPEN_URL_SUCCESS("osmOpenUrlSuccess"),
        SHARE_FILE("shareFile"),
        SHARE_FILE_SUCCESS("shareFileSuccess"),
        SIGN_IN_CONTROLLER_INITIALIZED("signInControllerInitialized"),
        SIGN_IN_FETCHED_IDP_CONFIGURATION("signInFetchedIdpConfiguration"),
        SIGN_IN_FETCHING_IDP_CONFIGURATION("signInFetchingIdpConfiguration"),
        SIGN_IN_LOGIN_FAILED("signInLoginFailed"),
        SIGN_IN_LOGIN_SUCCESSFUL("signInLoginSuccessful"),
        SIGN_IN_REDIRECTED("signInRedirected"),
        SIGN_IN_REDIRECT_SUCCESSFUL("signInRedirectSuccessful"),
        SIGN_IN_STARTED_AUTH("signInStartedAuth"),
        SIGN_IN_STARTING_AUTH("signInStartingAuth"),
        SIGN_IN_STARTING_TOKEN_EXCHANGE("signInStartingTokenExchange"),
        SIGN_IN_TOKEN_EXCHANGE_REQUEST("signInTokenExchangeRequest"),
        SIGN_IN_TOKEN_EXCHANGE_RESPONSE("signInTokenExchangeResponse"),
        SIGN_IN_TOKEN_EXCHANGE_SUCCESSFUL("signInTokenExchangeSuccessful"),
        SIGN_IN_TOKEN_EXCHANGE_VALIDATED("signInTokenExchangeValidated"),
        SIGN_IN_USER_CANCELLED("signInUserCancelled"),
        SIGN_IN_USING_CACHED_IDP_CONFIGURATION("signInUsingCachedIdpConfiguration"),
        STANDALONE_WEB_VIEW_CLIENT_CALLED("standaloneWebViewClientCalled"),
        STANDALONE_WEB_VIEW_CLIENT_SET("standaloneWebViewClientSet"),
        /**
         * This semicolon ends the entry list; Kotlin requires it because members follow.
         */
        STANDALONE_WEB_VIEW_INITIALIZED("standaloneWebViewInitialized");

        /**
         * Lets an event print, or appear in a string template, as its reported name.
         */
        override fun toString(): String = eventName
    }
}

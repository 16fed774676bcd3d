/*
 * Runs an authorization-code sign-in with a PKCE challenge. authorize fetches the sign-in
 * configuration, builds the authorization URL and opens it in a browser. onActivityResult receives
 * the redirect, validates it and hands the code to signInConfigManager for a token exchange, after
 * which the returned ID token is checked. A LiveData state moves from Idle to Auth to
 * TokenExchange, and back to Idle on success, on cancel or on most errors; authorize proceeds only
 * from Idle and the exchange only from Auth. Each error ends in handleSignInError, which sends
 * failure analytics and passes the error to the component's event handler on the main thread.
 */
package com.selviren.mobile.sdk.core.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.selviren.mobile.sdk.activity.KlarnaRedirectReceiverActivity
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.api.KlarnaProduct
import com.selviren.mobile.sdk.api.KlarnaProductEvent
import com.selviren.mobile.sdk.api.component.KlarnaComponent
import com.selviren.mobile.sdk.api.signin.KlarnaSignInError
import com.selviren.mobile.sdk.api.signin.model.KlarnaSignInToken
import com.selviren.mobile.sdk.core.CommonSDKController
import com.selviren.mobile.sdk.core.Integration
import com.selviren.mobile.sdk.core.analytics.AnalyticLogger
import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.analytics.AnalyticsManager
import com.selviren.mobile.sdk.core.di.createAnalyticsEvent
import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload
import com.selviren.mobile.sdk.core.analytics.model.payload.ReturnUrlPayload
import com.selviren.mobile.sdk.core.analytics.model.payload.signin.SignInIdTokenPayload
import com.selviren.mobile.sdk.core.analytics.model.payload.signin.SignInPayload
import com.selviren.mobile.sdk.core.analytics.model.payload.signin.SignInRedirectPayload
import com.selviren.mobile.sdk.core.analytics.model.payload.signin.SignInTokenExchangeResponsePayload
import com.selviren.mobile.sdk.core.di.RootComponent
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.di.sendAnalyticsEvent
import com.selviren.mobile.sdk.core.io.assets.controller.KlarnaSignInAssetsController
import com.selviren.mobile.sdk.core.io.assets.manager.config.ConfigManager
import com.selviren.mobile.sdk.core.io.signin.SignInConfigManager
import com.selviren.mobile.sdk.core.io.signin.model.SignInIdToken
import com.selviren.mobile.sdk.core.log.logDebug
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.natives.apifeatures.ApiFeaturesManager
import com.selviren.mobile.sdk.core.natives.browser.SandboxBrowserController
import com.selviren.mobile.sdk.core.natives.delegates.ActivityResultFragment
import com.selviren.mobile.sdk.core.natives.experiments.ExperimentsManager
import com.selviren.mobile.sdk.core.natives.network.NetworkManager
import com.selviren.mobile.sdk.core.natives.options.OptionsController
import com.selviren.mobile.sdk.core.natives.permissions.PermissionsController
import com.selviren.mobile.sdk.core.util.ParserUtil
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import com.selviren.mobile.sdk.core.util.normalizePath
import com.selviren.mobile.sdk.core.util.platform.decodeBase64
import com.selviren.mobile.sdk.core.util.platform.encodeBase64
import com.selviren.mobile.sdk.core.util.platform.getQueryParameterValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import debug.DebugManager
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Calendar
import java.util.TimeZone
import kotlin.coroutines.CoroutineContext
import kotlin.text.Charsets

/**
 * Most managers below are built with this controller as their root, and they reach one another
 * through it. The controller also receives the activity results that ActivityResultFragment
 * forwards after the browser returns.
 */
internal class SignInController(
    klarnaComponent: KlarnaComponent,
    context: Context,
    integration: Integration.SignInButton,
) : CoroutineScope,
    RootComponent,
    ActivityResultFragment.ActivityResultFragmentListener {

    /**
     * Read through WeakReferenceDelegate and typed nullable, so every use goes through ?.let. When
     * it reads null, user-auth, token, cancel and error events are dropped without any report.
     */
    override val klarnaComponent: KlarnaComponent? by WeakReferenceDelegate(klarnaComponent)
    /**
     * Property initializers run in declaration order before the init block below, so all of these
     * exist by the time assets are initialized there.
     */
    override val analyticsManager = AnalyticsManager(this, AnalyticLogger.create(this))
    override val configManager = ConfigManager.getInstance(this)
    override val networkManager = NetworkManager(this)
    override val assetsController = KlarnaSignInAssetsController(this)
    override val debugManager = DebugManager()
    override val optionsController = OptionsController(integration)
    override val permissionsController = PermissionsController(this)
    override val experimentsManager = ExperimentsManager(this)
    override val apiFeaturesManager = ApiFeaturesManager(this)
    override val sandboxBrowserController = SandboxBrowserController(this)

    /**
     * Also nullable. authorize and validateReturnUrl both check it for null before use, and init
     * treats a null value as an asset-initialization failure.
     */
    override val context: Context? by WeakReferenceDelegate(context)
    private val commonSdkController = CommonSDKController(this)
    /**
     * Supplies the configuration fetch, the token exchange, buildSignInError, reportError and the
     * configurationState whose issuer is used to validate ID tokens.
     */
    private val signInConfigManager = SignInConfigManager(this)

    /**
     * Single holder of the flow state. It is written only through setState, apart from the initial
     * Idle, and read through state.
     */
    private val stateLiveData = MutableLiveData<SignInControllerState>()
    /**
     * Job of the last fetchConfiguration call. Both a new fetchConfiguration and authorize cancel
     * it before starting their own fetch.
     */
    private var fetchJob: Job? = null
    /**
     * Returns the last value applied to the LiveData, which can still be the previous one while a
     * setState post is pending.
     */
    val state: SignInControllerState? get() = stateLiveData.value

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun setState(state: SignInControllerState) {
        // postValue hands the value to the main thread, so state keeps returning the old value
        // until that dispatch runs. If several posts happen before then, only the last one is
        // applied.
        stateLiveData.postValue(state)
    }

    /**
     * Always reads null and ignores writes, because this controller acts as the root and has no
     * parent component.
     */
    override var parentComponent: SdkComponent?
        get() = null
        set(value) {}

    /**
     * Built anew on every access, so each launch gets a fresh, unrelated Job on the IO dispatcher.
     * Coroutines started here share no parent and cannot all be cancelled through this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + Job()

    init {
        // Uses setValue instead of setState so that Idle is visible at once. setValue must run on
        // the main thread, so construction has to happen there.
        stateLiveData.value = SignInControllerState.Idle
        // The browser's return to the app comes back through the redirect activity to here.
        ActivityResultFragment.setListener(this)

        // A missing context throws inside the try and lands in the same catch as an asset failure.
        // Construction still continues, leaving only a log entry.
        try {
            this.context?.let {
                assetsController.initialize()
            } ?: throw NullPointerException("Failed to retrieve context")
        } catch (e: Throwable) {
            logError("Failed to initialize assets, error: ${e.message}")
        }

        // Sent after the asset attempt whether or not that attempt succeeded.
        sendAnalyticsEvent(
            createAnalyticsEvent(Analytics.Event.SIGN_IN_CONTROLLER_INITIALIZED)
        )
    }

    override fun onFragmentDetached() {
        // Do nothing
    }

    /**
     * Matches the value against activity result codes. RESULT_OK carries the redirect URI in
     * data.data, RESULT_CANCELED means the user left the browser, and 2 is reported as a failure.
     * Any other value is ignored.
     */
    override fun onActivityResult(requestCode: Int, data: Intent?) {
        when (requestCode) {
            Activity.RESULT_OK -> {
                val redirectUri: Uri? = data?.data

                // Sent before any validation, so every browser return is counted, including the
                // ones rejected below.
                sendAnalyticsEvent(
                    createAnalyticsEvent(Analytics.Event.SIGN_IN_REDIRECTED)
                )

                if (redirectUri == null) {
                    val currentSession: SignInSessionData? = this.state?.data

                    val signInError = KlarnaSignInError(
                        name = "KlarnaSignInErrorSignInFailed",
                        message = "Sign-in failed.",
                        isFatal = true,
                        sessionId = analyticsManager.sessionData.sessionId,
                    )

                    // resetState is true, so the flow returns to Idle and a later authorize call
                    // can start again.
                    this.logAndReportError(
                        name = "signInRedirectError",
                        message = "Sign-in failed. Error: Authorization response URI was null.",
                        signInError = signInError,
                        resetState = true,
                        signInSession = currentSession,
                        payloads = arrayOf(SignInPayload.fromSessionData(currentSession, this.state)),
                    )

                    return
                }

                // Snapshot of the session taken before validation. Every error report on the
                // redirect path below describes this object.
                val currentSession: SignInSessionData? = this.state?.data
                // Uri.parse throws on a null string, so a session with no redirectUri yields null
                // here. The scheme comparison below then fails for any received URI that has a
                // scheme.
                val redirectUriExpected: Uri? = try {
                    Uri.parse(this.state?.data?.redirectUri)
                } catch (_: Throwable) {
                    null
                }

                when {
                    // The scheme must always match. Host and path are compared only when the
                    // expected URI has them. With an expected scheme of "myapp" and no host or
                    // path, any received URI with scheme "myapp" passes. Once the expected URI has
                    // a path, both paths go through normalizePath before they are compared.
                    redirectUri.scheme != redirectUriExpected?.scheme ||
                        (
                            !redirectUriExpected?.host.isNullOrEmpty() &&
                            redirectUri.host != redirectUriExpected?.host
                        ) ||
                        (
                            !redirectUriExpected?.path.isNullOrEmpty() &&
                            redirectUri.path?.normalizePath() != redirectUriExpected?.path?.normalizePath()
                        ) -> {
                        // Rebuilt from scheme, host and path only. This keeps the query, which can
                        // carry code and state, out of the analytics payload, together with any
                        // port or fragment.
                        val sanitizedRedirectUri = Uri.Builder()
                            .scheme(redirectUri.scheme)
                            .authority(redirectUri.host)
                            .path(redirectUri.path)
                            .build()

                        val signInError = KlarnaSignInError(
                            name = "KlarnaSignInErrorSignInFailed",
                            message = "Sign-in failed.",
                            isFatal = true,
                            sessionId = analyticsManager.sessionData.sessionId,
                        )

                        this.logAndReportError(
                            name = "signInRedirectUriValidationError",
                            message = "Sign in failed. " +
                                "Received redirect URI does not match the session redirect URI value.",
                            signInError = signInError,
                            resetState = true,
                            signInSession = currentSession,
                            payloads = arrayOf(
                                SignInPayload.fromSessionData(currentSession, this.state),
                                SignInRedirectPayload(
                                    redirectUri = sanitizedRedirectUri.toString(),
                                ),
                            ),
                        )

                        return
                    }

                    else -> {
                        // Do nothing
                    }
                }

                // Check for error in redirect URI
                redirectUri.getQueryParameterValue("error")?.let { errorCode ->
                    val errorDescription: String? = redirectUri.getQueryParameterValue("error_description")

                    // Both parameters are copied verbatim into the log message; a missing
                    // description appears as the text null.
                    val message = "Sign-in failed. Error: Error parameter found in the response URI with message: " +
                        "$errorCode. $errorDescription."

                    // listOfNotNull drops the description pair when it is absent. For
                    // error=access_denied with no error_description, params holds only the error
                    // entry.
                    val signInError = KlarnaSignInError(
                        name = "KlarnaSignInErrorSignInFailed",
                        message = "Sign-in failed.",
                        isFatal = true,
                        sessionId = analyticsManager.sessionData.sessionId,
                        params = listOfNotNull(
                            "error" to errorCode,
                            errorDescription?.let { "errorDescription" to it },
                        ).toMap(),
                    )

                    logAndReportError(
                        name = "signInRedirectError",
                        message = message,
                        signInError = signInError,
                        resetState = true,
                        signInSession = currentSession,
                        payloads = arrayOf(
                            SignInPayload.fromSessionData(currentSession, state),
                            SignInRedirectPayload(
                                error = errorCode,
                                errorDescription = errorDescription,
                            ),
                        ),
                    )

                    return
                }

                // Calls the component's event handler directly on the current thread, before the
                // code is checked. sendEventToMerchant, by contrast, posts through
                // launch(Dispatchers.Main). The event's products come from the component itself.
                klarnaComponent?.let { component ->
                    component.eventHandler?.let { eventHandler ->
                        val event = KlarnaProductEvent(
                            name = "KlarnaSignInUserAuth",
                            products = component.products,
                            data = mapOf(),
                            sessionId = analyticsManager.sessionData.sessionId,
                        )
                        eventHandler.onEvent(component, event)
                    }
                }

                // Sent once the redirect has passed the URI and error checks, before the code and
                // state checks.
                val builder = createAnalyticsEvent(Analytics.Event.SIGN_IN_REDIRECT_SUCCESSFUL)
                builder.addPayload(SignInPayload.fromSessionData(currentSession, state))
                sendAnalyticsEvent(builder)

                // The code handling is a let with an elvis fallback. Every exit of the let,
                // including the return@let early exits, yields a non-null value. The run branch
                // below therefore runs only when no code parameter is present.
                redirectUri.getQueryParameterValue("code")?.let { code: String ->
                    if (code.isBlank()) {
                        val message = "Sign-in failed failed. Error: Invalid code value in response."

                        val signInError = KlarnaSignInError(
                            name = "KlarnaSignInErrorSignInFailed",
                            message = "Sign-in failed.",
                            isFatal = true,
                            sessionId = analyticsManager.sessionData.sessionId,
                        )

                        logAndReportError(
                            name = "signInRedirectInvalidCodeError",
                            message = message,
                            signInError = signInError,
                            resetState = true,
                            signInSession = currentSession,
                            payloads = arrayOf(
                                SignInPayload.fromSessionData(currentSession, state),
                            ),
                        )

                        return@let
                    }

                    // State round trip: the value sent as the state parameter of the authorization
                    // URL must come back unchanged.
                    val requestState: String? = currentSession?.state
                    val responseState: String? = redirectUri.getQueryParameterValue("state")

                    // A missing response state fails even when the session state is also null,
                    // because null is rejected before the comparison.
                    if (responseState == null || responseState != requestState) {
                        val message = "Sign-in failed. Error: State value is not equal in request and response. " +
                            "Request state: $requestState, response state: $responseState."

                        val signInError = KlarnaSignInError(
                            name = "KlarnaSignInErrorSignInFailed",
                            message = "Sign-in failed.",
                            isFatal = true,
                            sessionId = analyticsManager.sessionData.sessionId,
                        )

                        logAndReportError(
                            name = "signInRedirectStateValidationError",
                            message = message,
                            signInError = signInError,
                            resetState = true,
                            signInSession = currentSession,
                            payloads = arrayOf(
                                SignInPayload.fromSessionData(currentSession, state),
                                SignInRedirectPayload(state = responseState),
                            ),
                        )

                        return@let
                    }

                    // Read again here. This object is what the exchange callbacks report as the
                    // session in their error paths.
                    val signInSession = state?.data
                    val tokenExchangeData = createAnalyticsEvent(
                        Analytics.Event.SIGN_IN_STARTING_TOKEN_EXCHANGE,
                    )

                    tokenExchangeData.addPayload(SignInPayload.fromSessionData(signInSession, state))
                    sendAnalyticsEvent(tokenExchangeData)

                    val authorizationCode = code

                    // If the state is not equal to 'Auth', report the error instead of launching the flow
                    if (state !is SignInControllerState.Auth) {
                        // Non-fatal and with resetState false, so whatever flow is running keeps
                        // its state. handleSignInError also skips the login-failed analytics for
                        // it.
                        val signInError = KlarnaSignInError(
                            name = "KlarnaSignInErrorAlreadyInProgress",
                            message = "Sign-in flow is already in progress.",
                            isFatal = false,
                            sessionId = analyticsManager.sessionData.sessionId,
                        )

                        logAndReportError(
                            name = "signInAlreadyInProgressError",
                            message = "Failed to initiate the exchange authorization token flow. " +
                                "Error: Current state should be auth but it was ${state?.name}.",
                            signInError = signInError,
                            resetState = false,
                            signInSession = signInSession,
                            payloads = arrayOf(
                                SignInPayload.fromSessionData(signInSession, state),
                            ),
                        )

                        return@let
                    }

                    // Marks the exchange as running before the launch. Once this post is applied,
                    // a second redirect fails the Auth check above.
                    setState(SignInControllerState.TokenExchange(data = state?.data))

                    // The exchange runs on IO. Its callbacks end in handleSignInError or
                    // sendEventToMerchant, and both switch to the main thread before calling the
                    // event handler.
                    launch(Dispatchers.IO) {
                        signInConfigManager.exchangeToken(
                            authorizationCode = authorizationCode,
                            data = state?.data,
                            onSuccess = onSuccess@{ signInToken: KlarnaSignInToken ->
                                val currentSignInSession: SignInSessionData? = state?.data

                                // Decodes the token's payload. The value must split on '.' into
                                // exactly three parts, and the middle part is Base64-decoded and
                                // parsed with Gson. For "aaa.bbb.ccc" the part "bbb" is decoded,
                                // while "aaa.bbb" fails with "had 2".
                                val idToken: SignInIdToken = runCatching {
                                    val jwt = signInToken.idToken
                                    require(!jwt.isNullOrBlank()) { "JWT value was null or blank." }

                                    val jwtSplit = jwt.split('.')
                                    require(jwtSplit.size == 3) {
                                        "Invalid JWT value. Should have 3 parts but had ${jwtSplit.size}."
                                    }

                                    val jwtBase64 = jwtSplit[1]
                                    val jwtString = jwtBase64.decodeBase64()

                                    val parsedToken: SignInIdToken? = jwtString?.let {
                                        ParserUtil.gson.fromJson(it, SignInIdToken::class.java)
                                    }

                                    // Covers both a decode that returned null and Gson returning
                                    // null for empty input.
                                    requireNotNull(parsedToken) { "Invalid JWT value. Failed to decode the payload part." }
                                }.getOrElse { exception ->
                                    signInConfigManager.reportError(
                                        message = "Failed to exchange authorization token. " +
                                            "Error: Caught exception while parsing the token response " +
                                            "with message: ${exception.message}",
                                        name = "signInTokenExchangeParseResponseError",
                                    )

                                    // The detailed message goes to
                                    // signInConfigManager.reportError. The event handler receives
                                    // the generic error built with a null message, and the flow
                                    // resets to Idle.
                                    handleSignInError(
                                        signInError = signInConfigManager.buildSignInError(message = null),
                                        resetState = true,
                                        signInSession = signInSession,
                                    )

                                    return@onSuccess
                                }

                                // Yields the first failing check as a sign-in error, or null when
                                // all pass. Checks run in the order expiry, nonce, audience,
                                // issuer. An exception thrown inside any of them becomes a generic
                                // error in getOrElse.
                                val validationError: KlarnaSignInError? = runCatching {
                                    // timeInMillis is epoch milliseconds whatever the time zone,
                                    // so dividing by 1000 gives epoch seconds comparable with
                                    // expiresIn. A null expiresIn counts as -1 and is always
                                    // reported. This check reports through signInConfigManager and
                                    // then carries on to the nonce check.
                                    val now = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis / 1000
                                    if ((idToken.expiresIn ?: -1) <= now) {
                                        signInConfigManager.reportError(
                                            message = "Token seems to be expired. " +
                                                "Current time: $now, token expiry: ${idToken.expiresIn}, " +
                                                "token auth time: ${idToken.authTime}",
                                            name = "signInTokenExchangeExpiryDateValidationError",
                                        )
                                    }

                                    // The nonce placed in the authorization URL must come back in
                                    // the ID token, compared with plain inequality.
                                    val requestNonce = currentSignInSession?.nonce
                                    val responseNonce = idToken.nonce
                                    if (requestNonce != responseNonce) {
                                        signInConfigManager.reportError(
                                            message = "Failed to exchange authorization token. " +
                                                "Error: Nonce value is different than expected. " +
                                                "Request nonce: $requestNonce, response nonce: $responseNonce.",
                                            name = "signInTokenExchangeNonceValidationError",
                                        )

                                        return@runCatching signInConfigManager.buildSignInError(message = null)
                                    }

                                    val clientId = currentSignInSession?.clientId
                                    // The audience is accepted either as a JSON array, which
                                    // arrives as a List, or as a single string.
                                    when (val audience = idToken.audience) {
                                        is List<*> -> {
                                            // Elements are turned into strings before the lookup,
                                            // so a numeric 5 matches client ID "5". A null element
                                            // becomes the text "null", so a null clientId never
                                            // matches.
                                            if (audience.map { "$it" }.contains(clientId).not()) {
                                                signInConfigManager.reportError(
                                                    message = "Failed to exchange authorization token. " +
                                                        "Error: Audience value does not contain the client ID. " +
                                                        "Client ID: $clientId, audience: $audience.",
                                                    name = "signInTokenExchangeAudienceValidationError",
                                                )

                                                return@runCatching signInConfigManager.buildSignInError(message = null)
                                            }
                                        }

                                        is String -> {
                                            // A string audience must equal the client ID exactly;
                                            // a null clientId fails here.
                                            if (audience != clientId) {
                                                signInConfigManager.reportError(
                                                    message = "Failed to exchange authorization token. " +
                                                        "Error: Audience value is not equal to the client ID. " +
                                                        "Client ID: $clientId, audience: $audience.",
                                                    name = "signInTokenExchangeAudienceValidationError",
                                                )

                                                return@runCatching signInConfigManager.buildSignInError(message = null)
                                            }
                                        }

                                        else -> {
                                            // Any other shape, including a missing audience, is
                                            // rejected.
                                            signInConfigManager.reportError(
                                                message = "Failed to exchange authorization token. " +
                                                    "Error: Couldn't parse the audience value. Audience: $audience.",
                                                name = "signInTokenExchangeAudienceResponseError",
                                            )

                                            return@runCatching signInConfigManager.buildSignInError(message = null)
                                        }
                                    }

                                    // The token issuer must equal the issuer of the fetched
                                    // configuration. A null on either side fails the check.
                                    val responseIssuer = idToken.issuer
                                    val requestIssuer = signInConfigManager.configurationState?.value?.issuer
                                    if (requestIssuer == null || responseIssuer == null || requestIssuer != responseIssuer) {
                                        signInConfigManager.reportError(
                                            message = "Failed to exchange authorization token. " +
                                                "Error: Issuer value is different than expected. " +
                                                "Token issuer: $responseIssuer, expected issuer: $requestIssuer.",
                                            name = "signInTokenExchangeIssuerValidationError",
                                        )

                                        return@runCatching signInConfigManager.buildSignInError(message = null)
                                    }

                                    // Reached only after every check returned normally. The event
                                    // is sent through signInConfigManager, not this controller's
                                    // sendAnalyticsEvent.
                                    val builder = createAnalyticsEvent(Analytics.Event.SIGN_IN_TOKEN_EXCHANGE_VALIDATED)

                                    builder.addPayload(SignInTokenExchangeResponsePayload.fromToken(token = signInToken))
                                    builder.addPayload(
                                        SignInIdTokenPayload(
                                            audience = idToken.audienceList()?.joinToString(separator = ","),
                                            issuer = idToken.issuer,
                                            expiresIn = idToken.expiresIn?.toString(),
                                            authTime = idToken.authTime?.toString(),
                                        ),
                                    )

                                    signInConfigManager.sendAnalyticsEvent(builder)

                                    // Null means no validation error, which lets the success path
                                    // below run.
                                    null
                                }.getOrElse { exception ->
                                    signInConfigManager.reportError(
                                        message = "Failed to exchange authorization token. " +
                                            "Error: Caught exception while validating the ID token with message: " +
                                            "${exception.message}.",
                                        name = "signInTokenExchangeValidationExceptionError",
                                    )

                                    signInConfigManager.buildSignInError(message = null)
                                }

                                // Any validation failure resets the flow to Idle and skips the
                                // success events.
                                if (validationError != null) {
                                    handleSignInError(
                                        signInError = validationError,
                                        resetState = true,
                                        signInSession = signInSession,
                                    )

                                    return@onSuccess
                                }

                                // Success analytics go out before the token event.
                                // sendEventToMerchant then resets the state to Idle and delivers
                                // the token to the handler on the main thread.
                                val builder = createAnalyticsEvent(Analytics.Event.SIGN_IN_LOGIN_SUCCESSFUL)
                                builder.addPayload(SignInPayload.fromSessionData(signInSession, state))
                                builder.addPayload(SignInTokenExchangeResponsePayload.fromToken(signInToken))

                                sendAnalyticsEvent(builder)

                                // The token object itself is placed in the event's data map under
                                // the same key as the event name.
                                sendEventToMerchant(
                                    event = KlarnaProductEvent(
                                        name = "KlarnaSignInToken",
                                        products = KlarnaProduct.KLARNA_SIGN_IN.toSet(),
                                        data = mapOf(
                                            "KlarnaSignInToken" to signInToken,
                                        ),
                                        sessionId = analyticsManager.sessionData.sessionId,
                                    ),
                                )
                            },
                            onError = { signInError ->
                                handleSignInError(
                                    signInError = signInError,
                                    resetState = true,
                                    signInSession = signInSession,
                                )
                            }
                        )
                    }
                } ?: run {
                    // Code is null, report the error
                    val message = "Sign-in failed. Error: Missing code value in response."

                    // Reached only when the redirect had no code parameter at all, as explained at
                    // the let above.
                    val signInError = KlarnaSignInError(
                        name = "KlarnaSignInErrorSignInFailed",
                        message = "Sign-in failed.",
                        isFatal = true,
                        sessionId = analyticsManager.sessionData.sessionId,
                    )

                    logAndReportError(
                        name = "signInRedirectMissingCodeError",
                        message = message,
                        signInError = signInError,
                        resetState = true,
                        signInSession = currentSession,
                        payloads = arrayOf(
                            SignInPayload.fromSessionData(currentSession, state),
                        ),
                    )
                }
            }

            // A user cancel is not treated as an error. The optional launcher message goes into
            // analytics, and the component gets a cancelled event through sendEventToMerchant,
            // which also resets the state to Idle.
            Activity.RESULT_CANCELED -> {
                val message: String? = data?.getStringExtra("msdk_redirect_launcher_message")
                val signInSession: SignInSessionData? = state?.data

                logDebug("signInCancelled: Sign-in cancelled.")

                val builder = createAnalyticsEvent(Analytics.Event.SIGN_IN_USER_CANCELLED)
                builder.addPayload(SignInPayload.fromSessionData(signInSession, state))

                message?.let {
                    builder.addParam("message" to it)
                }

                sendAnalyticsEvent(builder)

                sendEventToMerchant(
                    KlarnaProductEvent(
                        name = "KlarnaSignInUserCancelled",
                        products = KlarnaProduct.KLARNA_SIGN_IN.toSet(),
                        data = mapOf(),
                        sessionId = analyticsManager.sessionData.sessionId,
                    ),
                )
            }

            // Reads its message from the same extra key as the cancel branch. It is reported as a
            // fatal failure that resets the state, with "Unknown error" used when the extra is
            // absent.
            2 -> {
                val message = data?.getStringExtra("msdk_redirect_launcher_message")
                reportError(
                    name = "signInActivityResultFailedError",
                    message = message ?: "Unknown error",
                )
            }
        }
    }

    /**
     * Called when the browser activity could not be started. It is reported like any other fatal
     * failure, so the state returns to Idle.
     */
    override fun onActivityStartFailed(message: String?) {
        reportError(
            name = "signInActivityStartFailedError",
            message = message ?: "Unknown error",
        )
    }

    /**
     * Cancelling the previous job leaves only the latest call running. authorize calls
     * signInConfigManager.fetchConfiguration itself and uses its return value instead of this job.
     */
    fun fetchConfiguration() {
        fetchJob?.cancel()
        fetchJob = launch {
            signInConfigManager.fetchConfiguration()
        }
    }

    /**
     * Resets to Idle first, so the flow is finished before the handler runs. The event is then
     * delivered on the main thread.
     */
    private fun sendEventToMerchant(event: KlarnaProductEvent) {
        setState(SignInControllerState.Idle)
        // Send event to merchant
        launch(Dispatchers.Main) {
            klarnaComponent?.let { component -> component.eventHandler?.onEvent(component, event) }
        }
    }

    /**
     * Shared end point for errors. It resets to Idle when asked, sends login-failed analytics only
     * for fatal errors, and always delivers the error to the component's handler on the main
     * thread. A null component or handler drops the error.
     */
    private fun handleSignInError(
        signInError: KlarnaSignInError,
        resetState: Boolean,
        signInSession: SignInSessionData?,
    ) {
        if (resetState) {
            setState(SignInControllerState.Idle)
        }

        if (signInError.isFatal) {
            val builder = createAnalyticsEvent(Analytics.Event.SIGN_IN_LOGIN_FAILED)
            builder.addPayload(SignInPayload.fromSessionData(signInSession, state))
            sendAnalyticsEvent(builder)
        }

        // Send error to merchant
        launch(Dispatchers.Main) {
            klarnaComponent?.let { component -> component.eventHandler?.onError(component, signInError) }
        }
    }

    /**
     * Does not check clientId, scope, market or the return URL itself. Those checks are in the
     * separate validate methods.
     */
    fun authorize(
        signInData: SignInSessionData,
    ) {
        // Any state other than Idle, including null, rejects the call as non-fatal and leaves the
        // running flow untouched.
        if (state != SignInControllerState.Idle) {
            val signInError = KlarnaSignInError(
                name = "KlarnaSignInErrorAlreadyInProgress",
                message = "Sign-in flow is already in progress.",
                isFatal = false,
                sessionId = analyticsManager.sessionData.sessionId,
            )

            logAndReportError(
                name = "signInAlreadyInProgressError",
                message = "Failed to initiate the authorization flow. " +
                    "Error: Current state should be idle but it was ${state?.name}.",
                signInError = signInError,
                resetState = false,
                signInSession = signInData,
                payloads = arrayOf(SignInPayload.fromSessionData(signInData, state)),
            )

            return
        }

        // Entering Auth here is what later lets onActivityResult accept the redirect and start the
        // token exchange.
        setState(SignInControllerState.Auth(data = signInData))

        // Stops any prefetch started by fetchConfiguration before fetching again below.
        fetchJob?.cancel()
        launch {
            // Suspends on the IO dispatcher. A null configuration ends the flow with a fatal error
            // and a reset.
            val configuration = signInConfigManager.fetchConfiguration()
            if (configuration == null) {
                val signInError = KlarnaSignInError(
                    name = "KlarnaSignInErrorSignInFailed",
                    message = "Sign-in failed.",
                    isFatal = true,
                    sessionId = analyticsManager.sessionData.sessionId,
                )

                handleSignInError(signInError = signInError, resetState = true, signInSession = signInData)

                return@launch
            }

            // Analytics, the context check, URL building and the browser launch run on the main
            // thread.
            withContext(Dispatchers.Main) {
                val builder = createAnalyticsEvent(Analytics.Event.SIGN_IN_STARTING_AUTH)
                builder.addPayload(SignInPayload.fromSessionData(signInData, state))
                sendAnalyticsEvent(builder)

                // A local copy, so the null check below holds for the later openUrl call even if
                // the weak reference clears meanwhile.
                val context = context
                if (context == null) {
                    val signInError = KlarnaSignInError(
                        name = "KlarnaSignInErrorSignInFailed",
                        message = "Sign-in failed.",
                        isFatal = true,
                        sessionId = analyticsManager.sessionData.sessionId,
                    )

                    logAndReportError(
                        name = "signInMissingContextError",
                        message = "Failed to initiate the sign-in flow. Error: Context is missing.",
                        signInError = signInError,
                        resetState = true,
                        signInSession = signInData,
                        payloads = arrayOf(
                            SignInPayload.fromSessionData(signInData, state),
                        ),
                    )

                    return@withContext
                }

                // The outer runCatching turns any exception from the steps below into
                // signInAuthorizationExceptionError. Because runCatching is inline, each
                // return@withContext leaves withContext directly and skips that getOrElse.
                runCatching {
                    val (codeChallenge, authorizationEndpoint) = runCatching {
                        // The code verifier is formed from 32 bytes of SecureRandom seed output,
                        // Base64-encoded.
                        val randomNumberGenerator = SecureRandom()
                        val seedForVerifier = randomNumberGenerator.generateSeed(32)
                        val verifierRaw = seedForVerifier.encodeBase64()

                        // Stores the verifier on the session held in the current state. That
                        // object is later passed to exchangeToken as data when the redirect
                        // arrives. The state is then posted again.
                        state?.let {
                            it.data?.codeVerifier = verifierRaw
                            setState(it)
                        }

                        // The code challenge is the Base64 of the SHA-256 digest of the verifier's
                        // ASCII bytes, which matches code_challenge_method S256 in the URL. Only
                        // the digest is placed in the URL.
                        val codeChallengeRaw = MessageDigest.getInstance("SHA-256").run {
                            reset()
                            digest(verifierRaw.toByteArray(Charsets.US_ASCII))
                        }.encodeBase64()

                        // getOrThrow rethrows any failure from generating or hashing the verifier,
                        // so it reaches the outer getOrElse.
                        Pair(codeChallengeRaw, configuration.authorizationEndpoint)
                    }.getOrThrow()

                    // A configuration without an authorization endpoint ends the flow with a fatal
                    // error.
                    if (authorizationEndpoint == null) {
                        val signInError = KlarnaSignInError(
                            name = "KlarnaSignInErrorSignInFailed",
                            message = "Sign-in failed.",
                            isFatal = true,
                            sessionId = analyticsManager.sessionData.sessionId,
                        )

                        logAndReportError(
                            name = "signInReadAuthorizationEndpointError",
                            message = "Failed to initiate the sign-in flow. Error: Failed to read authorization URL from the configuration.",
                            signInError = signInError,
                            resetState = true,
                            signInSession = signInData,
                            payloads = arrayOf(
                                SignInPayload.fromSessionData(signInData, state),
                            ),
                        )

                        return@withContext
                    }

                    // Any exception while building the URL is reported with the endpoint and the
                    // exception message, and the flow resets.
                    val authorizationUrl = runCatching {
                        buildAuthorizationUrl(
                            authorizationEndpoint = authorizationEndpoint,
                            signInSession = signInData,
                            authorizationChallenge = codeChallenge,
                        )
                    }.getOrElse {
                        val message = "Failed to initiate the sign-in flow. Error: Failed to build the authorization " +
                            "URL. URL: $authorizationEndpoint. Error: ${it.message}"

                        val signInError = KlarnaSignInError(
                            name = "KlarnaSignInErrorSignInFailed",
                            message = "Sign-in failed.",
                            isFatal = true,
                            sessionId = analyticsManager.sessionData.sessionId,
                        )

                        logAndReportError(
                            name = "signInBuildAuthorizationEndpointError",
                            message = message,
                            signInError = signInError,
                            resetState = true,
                            signInSession = signInData,
                            payloads = arrayOf(
                                SignInPayload.fromSessionData(signInData, state),
                            ),
                        )

                        return@withContext
                    }

                    // Opens the URL with isSignInFlow set to true. On success the flow stays in
                    // Auth until the browser returns through onActivityResult.
                    val isSuccess = sandboxBrowserController.openUrl(
                        context = context,
                        url = authorizationUrl,
                        isSignInFlow = true,
                    )

                    if (isSuccess) {
                        val startedBuilder = createAnalyticsEvent(Analytics.Event.SIGN_IN_STARTED_AUTH)
                        startedBuilder.addPayload(SignInPayload.fromSessionData(signInData, state))

                        sendAnalyticsEvent(startedBuilder)

                        return@withContext
                    } else {
                        val signInError = KlarnaSignInError(
                            name = "KlarnaSignInErrorSignInFailed",
                            message = "Sign-in failed.",
                            isFatal = true,
                            sessionId = analyticsManager.sessionData.sessionId,
                        )

                        // A failed launch is fatal and resets to Idle, but it is not logged or
                        // given its own analytics event.
                        handleSignInError(
                            signInError = signInError,
                            resetState = true,
                            signInSession = signInData,
                        )

                        return@withContext
                    }
                }.getOrElse {
                    val signInError = KlarnaSignInError(
                        name = "KlarnaSignInErrorSignInFailed",
                        message = "Sign-in failed.",
                        isFatal = true,
                        sessionId = analyticsManager.sessionData.sessionId,
                    )

                    logAndReportError(
                        name = "signInAuthorizationExceptionError",
                        message = "Failed to initiate the sign-in flow. Error: Caught exception with message: " +
                            "${it.message}.",
                        signInError = signInError,
                        resetState = true,
                        signInSession = signInData,
                        payloads = arrayOf(
                            SignInPayload.fromSessionData(signInData, state),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Wraps a generic fatal error for the session held in the current state and resets to Idle.
     * Used for activity-result and launch failures.
     */
    private fun reportError(
        name: String,
        message: String,
    ) {
        val signInSession: SignInSessionData? = state?.data
        val signInError = KlarnaSignInError(
            name = "KlarnaSignInErrorSignInFailed",
            message = "Sign-in failed.",
            isFatal = true,
            sessionId = analyticsManager.sessionData.sessionId,
        )

        logAndReportError(
            name = name,
            message = message,
            signInError = signInError,
            resetState = true,
            signInSession = signInSession,
        )
    }

    /**
     * Logs, then sends an analytics event carrying name, message and any payloads, then hands
     * signInError to handleSignInError. Callers build their payloads before calling, so the
     * payloads capture the state at the call site.
     */
    private fun logAndReportError(
        name: String,
        message: String,
        signInError: KlarnaSignInError,
        resetState: Boolean,
        signInSession: SignInSessionData?,
        vararg payloads: AnalyticsPayload,
    ) {
        logError("$name: $message")

        // The event is named by the caller's name argument rather than a fixed event constant.
        val hopperEvent = createAnalyticsEvent(name, message)

        payloads.forEach {
            hopperEvent.addPayload(it)
        }

        sendAnalyticsEvent(hopperEvent)
        handleSignInError(signInError = signInError, resetState = resetState, signInSession = signInSession)
    }

    /**
     * Only null fails; an empty string passes. A failure is reported as fatal, but with resetState
     * false, so the state stays unchanged, and the method returns false.
     */
    fun validateClientId(clientId: String?, signInSession: SignInSessionData?): Boolean {
        if (clientId == null) {
            val signInError = KlarnaSignInError(
                name = "KlarnaSignInErrorInvalidClientID",
                message = "Missing Client ID value.",
                isFatal = true,
                sessionId = analyticsManager.sessionData.sessionId,
            )

            logAndReportError(
                name = "signInInvalidClientIdError",
                message = signInError.message,
                signInError = signInError,
                resetState = false,
                signInSession = signInSession,
                payloads = arrayOf(
                    SignInPayload.create(
                        clientId = clientId,
                        scope = signInSession?.scope,
                        market = signInSession?.market,
                        locale = signInSession?.locale,
                        redirectUri = signInSession?.redirectUri,
                        funnelId = signInSession?.funnelId,
                        state = state,
                    ),
                ),
            )

            return false
        }

        return true
    }

    /**
     * Same pattern as validateClientId: only a null scope fails, and the state is left unchanged.
     */
    fun validateScope(scope: String?, signInSession: SignInSessionData?): Boolean {
        if (scope == null) {
            val signInError = KlarnaSignInError(
                name = "KlarnaSignInErrorInvalidScope",
                message = "Missing scope value.",
                isFatal = true,
                sessionId = analyticsManager.sessionData.sessionId,
            )

            logAndReportError(
                name = "signInInvalidScopeError",
                message = signInError.message,
                signInError = signInError,
                resetState = false,
                signInSession = signInSession,
                payloads = arrayOf(
                    SignInPayload.create(
                        clientId = signInSession?.clientId,
                        scope = scope,
                        market = signInSession?.market,
                        locale = signInSession?.locale,
                        funnelId = signInSession?.funnelId,
                        redirectUri = signInSession?.redirectUri,
                        state = state,
                    ),
                ),
            )

            return false
        }

        return true
    }

    /**
     * Checks in two stages. First the URL itself goes through commonSdkController.validateUrl.
     * Then the app is checked for an activity able to receive that URL.
     */
    fun validateReturnUrl(returnUrl: String?, signInSession: SignInSessionData?): Boolean {
        // Returns a Throwable describing the problem, or null when the URL is accepted.
        val validationError: Throwable? = commonSdkController.validateUrl(returnUrl)

        if (validationError != null) {
            val message = validationError.message ?: "Invalid returnUrl value: $returnUrl"

            val signInError = KlarnaSignInError(
                name = "InvalidReturnUrlError",
                message = message,
                isFatal = true,
                sessionId = analyticsManager.sessionData.sessionId,
            )

            // This first-stage failure goes straight to handleSignInError, with no log line or
            // named analytics event of its own.
            handleSignInError(
                signInError = signInError,
                resetState = false,
                signInSession = signInSession,
            )

            return false
        }

        // Second stage: inside this app's own package, the URL must resolve to the exported
        // redirect receiver activity. If context is null, the let yields null and the URL is
        // accepted.
        val validationResult: KlarnaSignInError? = context?.let { context ->
            val deepLinkHandling = runCatching {
                val deepLinkIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(returnUrl),
                ).apply {
                    setPackage(context.packageName)
                }

                // Any exception during the lookup counts as no match and produces the custom-tabs
                // return URL error.
                context.packageManager.queryIntentActivities(deepLinkIntent, 0).any {
                    it.activityInfo.name == KlarnaRedirectReceiverActivity::class.java.name &&
                        it.activityInfo.exported
                }
            }.getOrElse {
                false
            }

            if (deepLinkHandling) {
                null
            } else {
                KlarnaSignInError(
                    name = "KlarnaSignInErrorInvalidCustomTabsReturnUrl",
                    message = "KlarnaRedirectReceiverActivity is not configured with intent-filter for returnURL.",
                    isFatal = true,
                    sessionId = analyticsManager.sessionData.sessionId,
                )
            }
        }

        // A failure here is reported with both the session payload and the return URL that was
        // used, and the state is left unchanged.
        return if (validationResult != null) {
            logAndReportError(
                name = "signInInvalidCustomTabsReturnUrl",
                message = validationResult.message,
                signInError = validationResult,
                resetState = false,
                signInSession = signInSession,
                payloads = arrayOf(
                    SignInPayload.create(
                        clientId = signInSession?.clientId,
                        scope = signInSession?.scope,
                        market = signInSession?.market,
                        locale = signInSession?.locale,
                        funnelId = signInSession?.funnelId,
                        redirectUri = returnUrl,
                        state = state,
                    ),
                    ReturnUrlPayload(returnUrlUsed = returnUrl),
                ),
            )

            false
        } else {
            true
        }
    }

    /**
     * Same pattern as validateClientId: only a null market fails, and the state is left unchanged.
     */
    fun validateMarket(market: String?, signInSession: SignInSessionData?): Boolean {
        if (market == null) {
            val signInError = KlarnaSignInError(
                name = "KlarnaSignInErrorInvalidMarket",
                message = "Missing market value.",
                isFatal = true,
                sessionId = analyticsManager.sessionData.sessionId,
            )

            logAndReportError(
                name = "signInInvalidMarketError",
                message = signInError.message,
                signInError = signInError,
                resetState = false,
                signInSession = signInSession,
                payloads = arrayOf(
                    SignInPayload.create(
                        clientId = signInSession?.clientId,
                        scope = signInSession?.scope,
                        market = market,
                        locale = signInSession?.locale,
                        funnelId = signInSession?.funnelId,
                        redirectUri = signInSession?.redirectUri,
                        state = state,
                    ),
                ),
            )

            return false
        }

        return true
    }

    companion object {
        @JvmStatic
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        internal fun buildAuthorizationUrl(
            authorizationEndpoint: String?,
            signInSession: SignInSessionData,
            authorizationChallenge: String,
        ): String {
            // Keeps any query already present on the endpoint and appends the parameters in a
            // fixed order. appendQueryParameter percent-encodes each value.
            val builder = Uri.parse(authorizationEndpoint).buildUpon()

            builder.appendQueryParameter("client_id", signInSession.clientId)
            builder.appendQueryParameter("redirect_uri", signInSession.redirectUri)
            // nonce and state are echoed back later: state in the redirect query, nonce inside the
            // ID token, and both are checked in onActivityResult.
            builder.appendQueryParameter("nonce", signInSession.nonce)
            builder.appendQueryParameter("state", signInSession.state)
            builder.appendQueryParameter("response_type", "code")
            builder.appendQueryParameter("scope", signInSession.scope)
            builder.appendQueryParameter("market", signInSession.market)
            // ui_locales is added only when a locale is set; every other parameter is always
            // appended.
            signInSession.locale?.let {
                builder.appendQueryParameter("ui_locales", it)
            }
            // S256 declares that code_challenge is a SHA-256 digest of the verifier kept in the
            // session.
            builder.appendQueryParameter("code_challenge_method", "S256")
            builder.appendQueryParameter("code_challenge", authorizationChallenge)
            builder.appendQueryParameter("funnel_id", signInSession.funnelId)

            val context = KlarnaMobileSDKCommon.getApplicationContext()
            if (context != null) {
                val flags = context.applicationInfo.flags
            }

            return builder.build().toString()
        }
    }
}

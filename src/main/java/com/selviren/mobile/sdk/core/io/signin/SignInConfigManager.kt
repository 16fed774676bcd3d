/*
 * Fetches and caches the identity provider's OpenID configuration, then uses it to exchange an
 * authorization code for a sign-in token. fetchConfiguration works out the configuration URL from
 * the config file, or from a built-in table when that fails. It downloads and parses the
 * configuration and stores it in configurationState together with the environment, region and
 * resource endpoint it was fetched for. exchangeToken reads the issuer and token endpoint from
 * that stored state, so a successful fetchConfiguration must come first, or the exchange fails at
 * its first check. Both paths log each failure and send it as an analytics event through
 * reportError, and exchangeToken also hands the caller a generic error built by buildSignInError.
 */
package com.selviren.mobile.sdk.core.io.signin

import com.selviren.mobile.sdk.api.KlarnaEnvironment
import com.selviren.mobile.sdk.api.KlarnaRegion
import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint
import com.selviren.mobile.sdk.api.signin.KlarnaSignInError
import com.selviren.mobile.sdk.api.signin.model.KlarnaSignInToken
import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.analytics.AnalyticsManager
import com.selviren.mobile.sdk.core.di.createAnalyticsEvent
import com.selviren.mobile.sdk.core.analytics.model.payload.signin.SignInIdpConfigurationPayload
import com.selviren.mobile.sdk.core.analytics.model.payload.signin.SignInTokenExchangeRequestPayload
import com.selviren.mobile.sdk.core.analytics.model.payload.signin.SignInTokenExchangeResponsePayload
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.di.createErrorEvent
import com.selviren.mobile.sdk.core.di.sendAnalyticsEvent
import com.selviren.mobile.sdk.core.io.assets.manager.config.ConfigManager
import com.selviren.mobile.sdk.core.io.common.NetworkErrorResponse
import com.selviren.mobile.sdk.core.io.configuration.model.ConfigConstants
import com.selviren.mobile.sdk.core.io.configuration.model.ConfigFile
import com.selviren.mobile.sdk.core.io.configuration.model.getConfigFile
import com.selviren.mobile.sdk.core.io.configuration.model.config.findUrl
import com.selviren.mobile.sdk.core.io.configuration.model.config.findUrls
import com.selviren.mobile.sdk.core.io.configuration.model.config.endpoints.EndPointUrl
import com.selviren.mobile.sdk.core.io.configuration.model.config.endpoints.toUrlString
import com.selviren.mobile.sdk.core.io.signin.model.SignInConfiguration
import com.selviren.mobile.sdk.core.log.logDebug
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.natives.network.NetworkManager
import com.selviren.mobile.sdk.core.signin.SignInSessionData
import com.selviren.mobile.sdk.core.util.ParserUtil
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import com.selviren.mobile.sdk.core.util.executeAsync
import com.selviren.mobile.sdk.core.util.normalized

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * klarnaComponent, networkManager, configManager and analyticsManager are read through the
 * SdkComponent interface, and the code treats each of them as possibly null, falling back to a
 * default or skipping a step.
 */
internal class SignInConfigManager(component: SdkComponent) : SdkComponent {

    /**
     * Held through WeakReferenceDelegate, so this manager does not by itself keep its parent
     * component reachable.
     */
    override var parentComponent: SdkComponent? by WeakReferenceDelegate(component)

    /**
     * Store data which is fetched or updated from idp configuration endpoint, as well as current configuration parameter values.
     */
    internal var configurationState: SignInConfigurationState? = null

    /**
     * Lazy `OkHttpClient`
     * Get from [networkManager] if it exists
     * Otherwise, it will create a new instance
     */
    private val okHttpClient: OkHttpClient by lazy {
        // Runs once, on the first request from either method; after that, both methods share the
        // same client instance.
        networkManager?.okHttpClient ?: NetworkManager.createOkHttpClient(this)
    }

    /**
     * A whitelist of the schemes to use in the issuer URL.
     */
    private val schemes = listOf("https")

    /**
     *  A whitelist of the hosts to use in the issuer URL.
     */
    private val hosts = listOf(
        "login.playground.selviren.com",
        "login.nonprod.klarna.net",
        "login.selviren.com",
        "app.selviren.com"
    )

    /**
     *  A whitelist of the paths to use in the issuer URL.
     */
    private val paths = listOf(
        "",
        "/eu/lp/idp",
        "/na/lp/idp",
        "/oc/lp/idp"
    )

    /**
     * A generated list of all allowed issuer URLs.
     */
    private val allowedIssuerUrls = schemes.flatMap { scheme ->
        hosts.flatMap { host ->
            paths.map { path ->
                val endPointUrl = EndPointUrl(scheme, host, path)
                // Built once, when the manager is constructed: 1 scheme × 4 hosts × 4 paths gives
                // 16 issuer strings, and the empty path yields the bare host form; exchangeToken
                // accepts an issuer only if its normalized form exactly equals one of these.
                endPointUrl.toUrlString()
            }
        }
    }

    /**
     * Sends an HTTP POST request to exchange authorization token for access token and other data.
     */
    suspend fun exchangeToken(
        authorizationCode: String,
        data: SignInSessionData?,
        onSuccess: (KlarnaSignInToken) -> Unit,
        onError: (KlarnaSignInError) -> Unit
    ) {
        // Read before any validation so the request analytics event carries the redirect URI even
        // when it is null and the exchange is about to fail.
        val redirectUri = data?.redirectUri
        createAnalyticsEvent(Analytics.Event.SIGN_IN_TOKEN_EXCHANGE_REQUEST).run {
            payload = SignInTokenExchangeRequestPayload(redirectUri)
            sendAnalyticsEvent(this)
        }
        // The checks run in a fixed order (issuer, issuer allow-list, redirect URI, client ID,
        // token endpoint, code verifier), and the first failing one decides which error name is
        // reported; each one returns without any network call.
        val issuer = configurationState?.value?.issuer
        if (issuer == null) {
            reportError(
                "signInReadIssuerEndpointError",
                "Failed to exchange authorization token. Error: Couldn't get the issuer value from IDP."
            )
            onError(buildSignInError(null))
            return
        }

        // Normalizing before the lookup lets small formatting differences in the fetched issuer
        // still match an entry built by toUrlString.
        val normalizedIssuer = issuer.normalized()
        if (!allowedIssuerUrls.contains(normalizedIssuer)) {
            reportError(
                "signInTokenExchangeIssuerValidationError",
                "Failed to exchange authorization token. Error: The issuer value in IDP configuration $normalizedIssuer did not match."
            )
            // This is the only early failure that gives the caller a specific message; every other
            // one passes null and gets the default "Sign-in failed." text.
            onError(buildSignInError("Could not validate the issuer during configuration. You may need to update the SDK."))
            return
        }

        if (redirectUri == null) {
            reportError(
                "signInTokenExchangeMissingRedirectUriError",
                "Failed to exchange authorization token. Error: Missing redirect URI value."
            )
            onError(buildSignInError(null))
            return
        }

        val clientId = data?.clientId
        if (clientId == null) {
            reportError(
                "signInTokenExchangeMissingClientIdError",
                "Failed to exchange authorization token. Error: Missing client ID value."
            )
            onError(buildSignInError(null))
            return
        }

        val tokenEndpoint = configurationState?.value?.tokenEndpoint
        if (tokenEndpoint == null) {
            reportError(
                "signInReadExchangeTokenEndpointError",
                "Failed to exchange authorization token. Error: Couldn't read the exchange token endpoint from configuration."
            )
            onError(buildSignInError(null))
            return
        }

        val codeVerifier = data?.codeVerifier
        if (codeVerifier == null) {
            reportError(
                "signInTokenExchangeMissingCodeVerifierError",
                "Failed to exchange authorization token. Error: Missing code verifier value."
            )
            onError(buildSignInError(null))
            return
        }

        // The network call below is a blocking execute(), so it runs on the IO dispatcher; onError
        // and onSuccess inside this block are therefore called on an IO thread, not on the
        // caller's thread.
        withContext(Dispatchers.IO) {
            var exchangedToken: KlarnaSignInToken? = null
            try {
                // A form-encoded body with the authorization_code grant, the code verifier,
                // redirect URI and client ID.
                val formBody = FormBody.Builder()
                    .add("code", authorizationCode)
                    .add("code_verifier", codeVerifier)
                    .add("redirect_uri", redirectUri)
                    .add("client_id", clientId)
                    .add("grant_type", "authorization_code")
                    .build()

                val request = Request.Builder()
                    .method("POST", formBody)
                    .url(tokenEndpoint)
                    .build()
                val call = okHttpClient.newCall(request)
                val response = call.execute()
                // Sent as soon as any HTTP response arrives, before its status is checked, so
                // failed responses are counted too.
                val event = createAnalyticsEvent(Analytics.Event.SIGN_IN_TOKEN_EXCHANGE_RESPONSE)
                sendAnalyticsEvent(event)
                // The body is read into a string only once, because an OkHttp response body can be
                // consumed only once; every branch below works from this copy.
                val responseBody = response.body?.string()
                val isResponseSuccessful = response.isSuccessful
                val code = response.code
                val responseMessage = response.message
                // The status check comes first, so a response whose body is not empty still fails
                // when it is not exactly 200; for example, a 201, which OkHttp counts as
                // successful, goes to the error branch.
                when {
                    // Response is not successful or its code is not 200.
                    !isResponseSuccessful || code != 200 -> {

                        // Try to deserialize response body json to NetworkErrorResponse object
                        // This can be null if message will not be successfully parsed
                        val networkErrorResponse: NetworkErrorResponse? =
                            try {
                                ParserUtil.gson.fromJson(responseBody, NetworkErrorResponse::class.java)
                            } catch (e: Throwable) {
                                ParserUtil.logError("Failed to deserialize object from string with Gson: ${e.message}")
                                null
                            }
                        // Combines code and reason phrase, e.g. a 401 with message "Unauthorized"
                        // gives "401 Unauthorized", and logs it together with the token endpoint
                        // URL.
                        val exceptionMessage = "$code $responseMessage"
                        reportError(
                            "signInTokenExchangeResponseError",
                            "Failed to exchange authorization token. Error: $exceptionMessage. URL: $tokenEndpoint"
                        )
                        onError(buildSignInError(null))
                    }
                    // Reached only for a 200 response whose body is null or "", which cannot hold
                    // a token.
                    responseBody.isNullOrEmpty() -> {
                        reportError(
                            "signInTokenExchangeEmptyResponseError",
                            "Failed to exchange authorization token. Error: Response body is null or empty. Response message: $responseMessage"
                        )
                        onError(buildSignInError(null))
                    }
                    else -> {
                        try {
                            // Gson failures, and any exception thrown while building or sending
                            // the success event, are caught below and reported as a parse error.
                            val token = ParserUtil.gson.fromJson(responseBody, KlarnaSignInToken::class.java)
                            val successEvent = createAnalyticsEvent(Analytics.Event.SIGN_IN_TOKEN_EXCHANGE_SUCCESSFUL).apply {
                                payload = SignInTokenExchangeResponsePayload.fromToken(token)
                            }
                            sendAnalyticsEvent(successEvent)
                            // onSuccess runs after the try blocks, so an exception it throws is
                            // not reported as a parse error and does not trigger onError.
                            exchangedToken = token
                        } catch (e: Throwable) {
                            reportError(
                                "signInTokenExchangeParseResponseError",
                                "Failed to exchange authorization token. Error: Caught exception while parsing the token response with message: ${e.message}."
                            )
                            onError(buildSignInError(null))
                        }
                    }
                }
            } catch (e: Throwable) {
                reportError(
                    "signInTokenExchangeResponseExceptionError",
                    "Failed to exchange authorization token. Error: Caught exception with message: ${e.message ?: "Unknown error"}"
                )
                onError(buildSignInError(null))
            }
            // Set only in the successful parse branch, so onSuccess runs at most once and never on
            // the same call as onError.
            exchangedToken?.let(onSuccess)
        }
    }

    /**
     * Fetches the configuration from idp `.well-known/openid-configuration` endpoint.
     *
     * @return SignInConfiguration object if the response is successful, null if error
     */
    suspend fun fetchConfiguration(): SignInConfiguration? {
        // When no component is available, the defaults are PRODUCTION, EU and ALTERNATIVE_1; these
        // three values are also the cache key compared below.
        val environment = klarnaComponent?.environment ?: KlarnaEnvironment.PRODUCTION
        val region = klarnaComponent?.region ?: KlarnaRegion.EU
        val resourceEndpoint = klarnaComponent?.resourceEndpoint ?: KlarnaResourceEndpoint.ALTERNATIVE_1

        // Reuse the cached configuration if it was fetched for the same parameters
        configurationState?.let {
            // All three parameters must match the stored state; switching, say, region from EU to
            // NA skips the cache and fetches again.
            if (it.environment == environment &&
                it.region == region &&
                it.resourceEndpoint == resourceEndpoint
            ) {
                // The cached event carries a null endpoint, since no URL was used, which tells it
                // apart from a fresh fetch.
                createAnalyticsEvent(Analytics.Event.SIGN_IN_USING_CACHED_IDP_CONFIGURATION).run {
                    val cachedConfiguration = it.value
                    payload = SignInIdpConfigurationPayload.fromConfiguration(
                        configurationEndpoint = null,
                        configuration = cachedConfiguration
                    )
                    sendAnalyticsEvent(this)
                }
                // Returns from fetchConfiguration itself, not just from the let block, so no
                // network request is made.
                return it.value
            }
        }

        // Stays null in DEMO, which always falls through to the built-in table below; DEMO is
        // neither PLAYGROUND nor STAGING, so it takes the login.selviren.com branch.
        var idpConfigEndPointUrl: String? = null
        // Demo mode does not rely on configManager
        if (environment != KlarnaEnvironment.DEMO) {
            // Looks up the sign-in identity provider URL entry for the current resource endpoint,
            // environment and region; any missing link in the chain yields null.
            val configFile: ConfigFile? = configManager?.getConfigFile()
            idpConfigEndPointUrl = configFile
                ?.configuration
                ?.apis
                ?.findUrls(ConfigConstants.UrlNames.APIs.KlarnaSignInIdentityProvider)
                ?.urls
                ?.findUrl(
                    isAlternative = resourceEndpoint.alternative,
                    environment = environment.value,
                    region = region.value
                )
                ?.endpoint?.toUrlString()
            // A missing entry is reported but not fatal, because the built-in table below still
            // supplies a URL.
            if (idpConfigEndPointUrl == null) {
                reportError(
                    "signInReadIDPEndpointError",
                    "Failed to read IDP endpoint from config file " +
                        "using resourceEndpoint: ${resourceEndpoint.name}, environment: ${environment.name}, region: ${region.value}"
                )
            }
        }
        // Reads klarnaComponent again with the same defaults as above; for example, STAGING with
        // region NA resolves to the nonprod host under /na/lp/idp.
        val idpUrl: String = idpConfigEndPointUrl ?: when (klarnaComponent?.environment ?: KlarnaEnvironment.PRODUCTION) {
            KlarnaEnvironment.PLAYGROUND -> when (klarnaComponent?.region ?: KlarnaRegion.EU) {
                KlarnaRegion.EU -> "https://login.playground.selviren.com/eu/lp/idp/.well-known/openid-configuration"
                KlarnaRegion.NA -> "https://login.playground.selviren.com/na/lp/idp/.well-known/openid-configuration"
                KlarnaRegion.OC -> "https://login.playground.selviren.com/oc/lp/idp/.well-known/openid-configuration"
            }
            KlarnaEnvironment.STAGING -> when (klarnaComponent?.region ?: KlarnaRegion.EU) {
                KlarnaRegion.EU -> "https://login.nonprod.klarna.net/eu/lp/idp/.well-known/openid-configuration"
                KlarnaRegion.NA -> "https://login.nonprod.klarna.net/na/lp/idp/.well-known/openid-configuration"
                KlarnaRegion.OC -> "https://login.nonprod.klarna.net/oc/lp/idp/.well-known/openid-configuration"
            }
            else -> when (klarnaComponent?.region ?: KlarnaRegion.EU) {
                KlarnaRegion.EU -> "https://login.selviren.com/eu/lp/idp/.well-known/openid-configuration"
                KlarnaRegion.NA -> "https://login.selviren.com/na/lp/idp/.well-known/openid-configuration"
                KlarnaRegion.OC -> "https://login.selviren.com/oc/lp/idp/.well-known/openid-configuration"
            }
        }

        // The whole fetch, and every analytics event sent during it, runs on the IO dispatcher;
        // any failure path inside gives null rather than throwing.
        val configuration = withContext(Dispatchers.IO) {
            try {
                // Sent before the request with the target URL and no configuration, so the log
                // shows which endpoint was tried even if the call then fails.
                createAnalyticsEvent(Analytics.Event.SIGN_IN_FETCHING_IDP_CONFIGURATION).run {
                    payload = SignInIdpConfigurationPayload.fromConfiguration(configurationEndpoint = idpUrl, configuration = null)
                    sendAnalyticsEvent(this)
                }

                val request = Request.Builder()
                    .method("GET", null)
                    .url(idpUrl)
                    .build()
                val call = okHttpClient.newCall(request)
                // Unlike exchangeToken, which calls the blocking execute(), this goes through the
                // executeAsync helper from the util package.
                val response = call.executeAsync()
                val responseBody = response.body?.string()
                val isResponseSuccessful = response.isSuccessful
                val code = response.code
                val responseMessage = response.message
                // Same branch order as in exchangeToken: a non-200 status wins over the body
                // check, and each error branch yields null for the configuration.
                when {
                    // Response is not successful or its code is not 200.
                    !isResponseSuccessful || code != 200 -> {

                        // Try to deserialize response body json to NetworkErrorResponse object
                        // This can be null if message will not be successfully parsed
                        val networkErrorResponse: NetworkErrorResponse? =
                            try {
                                ParserUtil.gson.fromJson(responseBody, NetworkErrorResponse::class.java)
                            } catch (e: Throwable) {
                                ParserUtil.logError("Failed to deserialize object from string with Gson: ${e.message}")
                                null
                            }
                        // Only the status code and reason phrase are reported here; unlike the
                        // token exchange, the URL does not appear in this message.
                        val exceptionMessage = "$code $responseMessage"
                        reportError(
                            "signInFetchIDPConfigurationResponseError",
                            "Failed to fetch IDP configuration from endpoint. Error: $exceptionMessage"
                        )
                        null
                    }
                    responseBody.isNullOrEmpty() -> {
                        reportError(
                            "signInFetchIDPConfigurationEmptyResponseError",
                            "Failed to fetch IDP configuration from endpoint. Error: Response body is null or empty. Response message: $responseMessage"
                        )
                        null
                    }
                    else -> {
                        // A parse failure is reported here but does not leave the branch, so the
                        // fetched event below is still sent, with a null configuration.
                        val config = try {
                            ParserUtil.gson.fromJson(responseBody, SignInConfiguration::class.java)
                        } catch (e: Throwable) {
                            reportError(
                                "signInParseIDPConfigurationResponseError",
                                "Failed to fetch IDP configuration response. Error: Caught exception with message: ${e.message}"
                            )
                            null
                        }

                        val successEvent = createAnalyticsEvent(Analytics.Event.SIGN_IN_FETCHED_IDP_CONFIGURATION).apply {
                            payload = SignInIdpConfigurationPayload.fromConfiguration(idpUrl, config)
                        }
                        sendAnalyticsEvent(successEvent)
                        // The labeled return sets the value of withContext, not of
                        // fetchConfiguration, so the caching step below still runs.
                        return@withContext config
                    }
                }
            } catch (e: CancellationException) {
                logDebug("Fetching IDP configuration is cancelled")
                null
            }catch (e: Throwable) {
                reportError(
                    "signInFetchIDPConfigurationExceptionError",
                    "Failed to fetch IDP configuration from endpoint $idpUrl. Error: Caught exception with message: ${e.message ?: "Unknown error"}"
                )
                null
            }
        }
        // Only a non-null result is stored; a failed fetch leaves any earlier configurationState,
        // and the parameters saved with it, unchanged.
        if (configuration != null) {
            // Save the current parameter values and fetched IDP configuration data
            configurationState = SignInConfigurationState(
                value = configuration,
                environment = environment,
                region = region,
                resourceEndpoint = resourceEndpoint
            )
            return configuration
        } else {
            return null
        }
    }

    /**
     * Reports an error by logging and sending it as an analytics event.
     *
     * @param name Name of the error.
     * @param message The message of the error.
     */
    internal fun reportError(name: String, message: String) {
        // Each error goes to two places: the local log, prefixed with its name, and an analytics
        // error event built from the same name and message.
        logError("$name: $message")
        sendAnalyticsEvent(createErrorEvent(name, message))
    }

    /**
     * Builds a KlarnaSignInError instance with the given message, or a default message if no message is provided.
     *
     * @param message An optional error message.
     * @return `KlarnaSignInError` containing the specified or default error message, along with the current session ID.
     */
    internal fun buildSignInError(message: String?): KlarnaSignInError =
        KlarnaSignInError(
            "KlarnaSignInErrorSignInFailed",
            message ?: "Sign-in failed.",
            true,
            analyticsManager?.sessionData?.sessionId
        )

    /*
     * Holds the fetched configuration together with the parameters it was fetched for.
     */
    data class SignInConfigurationState(
        val value: SignInConfiguration,
        val environment: KlarnaEnvironment,
        val region: KlarnaRegion,
        val resourceEndpoint: KlarnaResourceEndpoint
    )
}

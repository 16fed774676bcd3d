/*
 * Handles the web view's shareFile request: it parses a data URI from the message, writes the
 * decoded content to a file in the app cache directory, and offers that file to other apps through
 * a FileProvider URI and a system chooser. shareFile parses the input and starts a coroutine on
 * the IO dispatcher; that coroutine calls createShareFileIntent, which calls getFileUri, which
 * calls buildCacheFile. It then switches to the main thread to start the chooser. Every path
 * answers the sender once through sendShareResponse, reusing the request's messageId, and failures
 * are logged and sent as analytics events through reportShareError.
 */
package com.selviren.mobile.sdk.core.natives.delegates

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.webkit.MimeTypeMap

import androidx.annotation.VisibleForTesting
import androidx.core.content.FileProvider

import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.analytics.model.payload.ShareFilePayload
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.di.createAnalyticsEvent
import com.selviren.mobile.sdk.core.di.sendAnalyticsEvent
import com.selviren.mobile.sdk.core.io.assets.writer.FileWriter
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import com.selviren.mobile.sdk.core.natives.NativeFunctionsDelegate
import com.selviren.mobile.sdk.core.util.DataUri
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import com.selviren.mobile.sdk.core.util.platform.IntentUtils
import com.selviren.mobile.sdk.core.util.stripPrefix

import java.io.File
import java.util.UUID

import kotlin.coroutines.CoroutineContext
import kotlin.io.writeBytes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This class is responsible for actions relating to sharing.
 */
internal class ShareDelegate : NativeFunctionsDelegate, SdkComponent, CoroutineScope {

    /**
     * Builds the target File under the shared-files cache directory, adding an extension taken
     * from the MIME type when the name lacks one; it throws if the name escapes that directory.
     */
    private fun buildCacheFile(context: Context, name: String?, dataUri: DataUri): File {
        val cacheDir = File("${context.cacheDir}/$SHARED_FILES_DIRECTORY")
        cacheDir.mkdirs()
        // A null or blank name becomes a random name, so every share still gets a file name.
        var fileName = if (name.isNullOrBlank()) "file_${UUID.randomUUID()}" else name
        val extension = fileName.takeIf { it.isNotBlank() }?.let { currentName ->
            val lastDotIndex = currentName.lastIndexOf(".")

            // The extension is the text after the last dot: "report.pdf" gives "pdf", while
            // "report." and "archive" give "" and so fall through to the MIME lookup.
            val candidate = if (lastDotIndex == -1) "" else currentName.substring(lastDotIndex + 1, currentName.length)
            candidate.takeIf { it.isNotEmpty() && it != currentName }
        }
        // Without an extension in the name, derive one from the MIME type
        if (extension == null) {
            val mimeType = dataUri.mimeType
            val mimeTypeMap = MimeTypeMap.getSingleton()
            // For example, "application/pdf" maps to "pdf", giving "archive.pdf"; an unknown type
            // leaves the name unchanged.
            val mimeExtension = mimeTypeMap.getExtensionFromMimeType(mimeType)
            if (!mimeExtension.isNullOrBlank()) {
                fileName = "$fileName.$mimeExtension"
            }
        }

        val cacheFile = File(cacheDir.path, fileName)
        // The trailing separator keeps a sibling such as a directory whose name merely begins with
        // the same text from passing the prefix check.
        val basePath = cacheDir.canonicalPath + File.separator
        // A name such as "../x" resolves above the cache directory; the exception is caught in
        // getFileUri and reported there.
        if (!cacheFile.canonicalPath.startsWith(basePath)) {
            throw IllegalArgumentException("The file name resolves outside of the shared files directory.")
        }
        return cacheFile
    }

    /**
     * Holds the parent weakly, so this delegate does not keep the parent component alive.
     */
    private val parentComponentRef = WeakReferenceDelegate<SdkComponent>()

    override var parentComponent: SdkComponent? by parentComponentRef

    /**
     * Coroutines started by launch in shareFile run on IO threads.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + Job()

    /**
     * Check if the delegate can handle the incoming message using the [WebViewMessage.action].
     * Currently can handle these actions:
     * - shareFile
     *
     * @param message the [WebViewMessage] with a [WebViewMessage.action] to handle.
     * @return true if the [WebViewMessage.action] is supported.
     */
    override fun canHandle(message: WebViewMessage): Boolean {
        val action = message.action
        return action == ACTION_SHARE_FILE
    }

    /**
     * Handle an incoming message based on the message [WebViewMessage.action].
     *
     * @param message the [WebViewMessage] that contains the action and necessary data.
     * @param nativeFunctionsController the [NativeFunctionsController] instance that is calling this method. It is used to send results back to the webview.
     */
    override fun handleMessage(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        // Actions other than shareFile are ignored, so canHandle should be checked first.
        when (message.action) {
            ACTION_SHARE_FILE -> shareFile(message, nativeFunctionsController)
        }
    }

    @VisibleForTesting
    internal suspend fun createShareFileIntent(fileName: String?, dataUri: DataUri, dataUriRawValue: String?): Intent? {
        // A null URI means getFileUri has already reported the error, so this function returns
        // null without logging again.
        val fileUri = getFileUri(fileName, dataUri, dataUriRawValue) ?: return null

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = dataUri.mimeType
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
        // Lets the receiving app read the FileProvider URI without holding storage permissions of
        // its own.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // Also placing the URI in clipData lets the read grant carry over when the intent is
        // wrapped in a chooser.
        shareIntent.clipData = ClipData.newRawUri(fileName, fileUri)

        return shareIntent
    }

    @VisibleForTesting
    internal suspend fun getFileUri(name: String?, dataUri: DataUri, dataUriRawValue: String?): Uri? {
        // Empty content is rejected before any file is created.
        if (dataUri.data.isEmpty()) {
            reportShareError("Didn't create the file URI. The data content is empty.", name, dataUri, dataUriRawValue)
            return null
        }

        // Decoding and file writing run on the IO dispatcher, whichever dispatcher the caller
        // uses.
        return withContext(Dispatchers.IO) {
            val application = KlarnaMobileSDKCommon.getApplication()
            if (application == null) {
                reportShareError("Missing application to get the file URI to share.", name, dataUri, dataUriRawValue)
                return@withContext null
            }

            try {
                // Any exception from building the path, decoding the Base64 content or writing the
                // file ends in the catch below and yields null.
                val cacheFile = buildCacheFile(application, name, dataUri)

                val fileContentBytesArray = when {
                    dataUri.isBase64 -> Base64.decode(dataUri.data, Base64.NO_WRAP)
                    else -> dataUri.data.toByteArray()
                }

                // The write holds the FileWriter object's monitor, so it cannot overlap other code
                // that locks on that same object.
                synchronized(FileWriter) {
                    cacheFile.writeBytes(fileContentBytesArray)
                }

                if (cacheFile.exists()) {
                    if (cacheFile.canRead()) {
                        // The authority is the package name plus the constant suffix, and it must
                        // match a provider declared for this app, or getUriForFile throws.
                        val authority = "${application.applicationContext.packageName}$DEFAULT_FILE_PROVIDER_POSTFIX"
                        FileProvider.getUriForFile(application, authority, cacheFile)
                    } else {
                        reportShareError(
                            "Failed to read the file URI. The file is not readable in the path.",
                            name,
                            dataUri,
                            dataUriRawValue
                        )
                        null
                    }
                } else {
                    reportShareError(
                        "Failed to get the file URI. The file doesn't exist in the path.",
                        name,
                        dataUri,
                        dataUriRawValue
                    )
                    null
                }
            } catch (t: Throwable) {
                reportShareError("Failed to get the file URI. Error: ${t.message}", name, dataUri, dataUriRawValue)
                null
            }
        }
    }

    @VisibleForTesting
    internal fun reportShareError(message: String, fileName: String?, dataUri: DataUri?, dataUriRawValue: String?) {
        // Logs the message and sends an analytics error event whose payload carries the file name
        // and both forms of the data URI.
        this@ShareDelegate.logError(message)
        val errorEvent = createAnalyticsEvent(SHARE_FILE_ERROR_EVENT, message).apply {
            payload = ShareFilePayload(fileName, dataUri, dataUriRawValue)
        }
        sendAnalyticsEvent(errorEvent)
    }

    @VisibleForTesting
    internal fun shareFile(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        // Both params may be absent; a missing data URI is treated as a parse failure below.
        val fileName: String? = message.params?.get(Params.FILE_NAME)
        val dataUriRawValue: String? = message.params?.get(Params.DATA_URI)

        val dataUri = dataUriRawValue?.let { dataUriString ->
            val dataUriParts = dataUriString.split(DATA_URL_DELIMITER)
            // Accepts only "data:<type>[;base64],<content>" with exactly one comma; anything else
            // gives a null dataUri.
            if (dataUriParts.size != DATA_URL_PART_COUNT || !dataUriParts[DATA_URI_INDEX].startsWith(DATA_URI_PREFIX)) {
                return@let null
            }

            val mimeType = dataUriParts[DATA_URI_INDEX].stripPrefix(DATA_URI_PREFIX)
            val fileContentBytesString = dataUriParts[CONTENT_INDEX]
            var isBase64 = false
            val finalMimeType = when {
                mimeType.endsWith(BASE_64_SUFFIX) -> {
                    isBase64 = true
                    mimeType.split(MIME_TYPE_SUFFIX_DELIMITER)[MIME_TYPE_INDEX]
                }
                else -> mimeType
            }.takeIf { it.isNotBlank() } ?: MIME_TYPE_ANY

            // Base64 content is kept encoded for getFileUri to decode. Other content is
            // percent-decoded now, so "a%20b" becomes "a b", and is later written as UTF-8 bytes.
            DataUri(
                mimeType = finalMimeType,
                data = if (isBase64) fileContentBytesString else Uri.decode(fileContentBytesString),
                isBase64 = isBase64
            )
        }

        // The request event is sent before validation, so it is recorded even for input that fails
        // to parse.
        val analyticsEvent = createAnalyticsEvent(Analytics.Event.SHARE_FILE).apply {
            payload = ShareFilePayload(fileName, dataUri, dataUriRawValue)
        }
        sendAnalyticsEvent(analyticsEvent)

        // A failed parse is answered immediately, without starting a coroutine.
        if (dataUri == null) {
            reportShareError("Failed to parse the Data URI.", fileName, null, dataUriRawValue)
            sendShareResponse(message, nativeFunctionsController, fileName, null, dataUriRawValue, false)
            return
        }

        // Runs the file work and chooser launch asynchronously, so this function returns before
        // the response is sent.
        launch {
            val shareFileIntent = createShareFileIntent(fileName, dataUri, dataUriRawValue)

            if (shareFileIntent == null) {
                sendShareResponse(message, nativeFunctionsController, fileName, dataUri, dataUriRawValue, false)
                return@launch
            }

            KlarnaMobileSDKCommon.getApplication()?.let { application ->
                withContext(Dispatchers.Main) {
                    // Checks that some activity can receive the send intent before showing a
                    // chooser.
                    if (IntentUtils.isIntentResolvable(application, shareFileIntent)) {
                        val createChooserIntent = Intent.createChooser(shareFileIntent, null)
                        // The application context is not an activity, so a new task is needed to
                        // start the chooser from it.
                        createChooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // The value passed on as the success flag is the Boolean returned by
                        // IntentUtils.startActivity.
                        val startActivity = IntentUtils.startActivity(this@ShareDelegate, application, createChooserIntent)

                        sendShareResponse(
                            message,
                            nativeFunctionsController,
                            fileName,
                            dataUri,
                            dataUriRawValue,
                            startActivity
                        )
                    } else {
                        // Here the web view gets its failure response before the error is
                        // reported, the reverse of the parse-failure path.
                        sendShareResponse(message, nativeFunctionsController, fileName, dataUri, dataUriRawValue, false)

                        reportShareError("Couldn't find any activities on the device to handle the file we were trying to share.", fileName, dataUri, dataUriRawValue)
                    }
                }
            } ?: run {
                sendShareResponse(message, nativeFunctionsController, fileName, dataUri, dataUriRawValue, false)
                reportShareError("Missing application while trying to share a file.", fileName, dataUri, dataUriRawValue)
            }
        }
    }

    @VisibleForTesting
    internal fun sendShareResponse(
        message: WebViewMessage,
        nativeFunctionsController: NativeFunctionsController,
        fileName: String?,
        dataUri: DataUri?,
        dataUriRawValue: String?,
        success: Boolean
    ) {
        // Addressed back to the original sender with the same messageId, so the web side can match
        // the reply to its request.
        val responseMessage = WebViewMessage(
            action = ACTION_SHARE_FILE_RESPONSE,
            sender = nativeFunctionsController.targetName,
            receiver = message.sender,
            messageId = message.messageId,
            params = mapOf(Params.SUCCESS to success.toString())
        )
        nativeFunctionsController.sendMessage(responseMessage)

        // The success analytics event is sent only for a true result; failures were already
        // reported by the callers.
        if (success) {
            val successEvent = createAnalyticsEvent(Analytics.Event.SHARE_FILE_SUCCESS).apply {
                payload = ShareFilePayload(fileName, dataUri, dataUriRawValue)
            }
            sendAnalyticsEvent(successEvent)
        }
    }

    /**
     * String values for action names, event names, data URI parsing and the FileProvider authority
     * suffix.
     */
    private companion object {
        const val SHARED_FILES_DIRECTORY = "klarna_mobile_sdk_shared_files"
        const val ACTION_SHARE_FILE = "shareFile"
        const val ACTION_SHARE_FILE_RESPONSE = "shareFileResponse"
        const val SHARE_FILE_ERROR_EVENT = "shareFileError"
        const val DATA_URI_PREFIX = "data:"
        const val BASE_64_SUFFIX = ";base64"
        const val MIME_TYPE_SUFFIX_DELIMITER = ";"
        const val MIME_TYPE_INDEX = 0
        const val DATA_URI_INDEX = 0
        const val CONTENT_INDEX = 1
        const val DATA_URL_PART_COUNT = 2
        const val DATA_URL_DELIMITER = ","
        const val MIME_TYPE_ANY = "*/*"
        /**
         * Appended to the package name to form the FileProvider authority.
         */
        const val DEFAULT_FILE_PROVIDER_POSTFIX = ".klarna.fileprovider.share"
    }

    /**
     * Keys read from the incoming message params and written to the response params.
     */
    private object Params {
        const val FILE_NAME = "fileName"
        const val DATA_URI = "dataUri"
        const val SUCCESS = "success"
    }
}

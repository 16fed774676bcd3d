package app.core2;

import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import com.adobe.marketing.mobile.f0_2;
import com.nornenix.flagship.android.app.utils.LifecycleCallbacks;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.AvailablePaymentMethod;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.SelectPaymentActivity;
import com.google.firebase.encoders.EncodingException;
import com.urbanairship.android.layout.widget.ShapeButton;

import adapters.PaymentMethodAdapter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import l8.o_2;

import network.PaymentConfigRequest;

/**
 * One object serves many callback interfaces. The kind chooses the branch in apply and invoke, and
 * each method casts target to its own type, so a target that doesn't match throws
 * ClassCastException when called.
 */
public final class CallbackAdapter2 implements f0_2, com.lorrovia.sdk.ixrarex.d_2, PaymentMethodAdapter.OnPaymentMethodSelectedListener, o_2.a_2, cj.h_2, FragmentResultListener, ShapeButton.a_2, ActivityResultCallback {
    // Selects which behaviour the shared callback methods run.
    public final int kind;
    public final Object target;

    /**
     * The kind must match the type of obj; nothing here checks that pairing.
     */
    public CallbackAdapter2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * A position of -1 skips every visibility change but still stores paymentMethod and hides the
     * error layout.
     */
    public final void onPaymentMethodChanged(int position, AvailablePaymentMethod paymentMethod) {
        SelectPaymentActivity activity = (SelectPaymentActivity) this.target;
        if (position != -1) {
            // Only this name check is case-sensitive; the others ignore case.
            if (activity.availablePaymentMethods.get(position).getName().equals("card")) {
                activity.setPaypalButtonsVisible(true);
            } else {
                int paypal = R.string.paypal;
                if (activity.getString(paypal).equalsIgnoreCase(activity.availablePaymentMethods.get(position).getName())) {
                    AvailablePaymentMethod selected = activity.selectedPaymentMethod;
                    // Choosing PayPal again while it is already selected returns before the
                    // selection and the error layout are updated.
                    if (selected != null && selected.getName().equalsIgnoreCase(activity.getString(paypal))) {
                        return;
                    }
                    activity.showLoading(activity);
                    // A PTS total sends the config request with a currency set by the build flag:
                    // EUR for the ROI build, GBP otherwise.
                    if (SelectPaymentActivity.initialiseResponse.getOrderDetails().getGrandTotal().getCurrencyCode()
                            .equalsIgnoreCase("PTS")) {
                        boolean roiBuild = activity.getResources().getBoolean(R.bool.IS_ROI_BUILD);
                        if (roiBuild) {
                            PaymentConfigRequest.send(activity, activity.paymentConfigCallback, "EUR");
                        } else {
                            PaymentConfigRequest.send(activity, activity.paymentConfigCallback, "GBP");
                        }
                    } else {
                        activity.requestPaypalConfig();
                    }
                } else if ("adcard".equalsIgnoreCase(activity.availablePaymentMethods.get(position).getName())) {
                    activity.setPaypalButtonsVisible(true);
                } else if ("klarna".equalsIgnoreCase(activity.availablePaymentMethods.get(position).getName())) {
                    activity.setPaypalButtonsVisible(true);
                } else {
                    // Visibility 8 is View.GONE, so these layouts take no space.
                    activity.cardContinueLayout.setVisibility(8);
                    activity.paypalButtonLayout.setVisibility(8);
                    activity.paypalLaterLayout.setVisibility(8);
                    activity.cardContinueView.setCardBackgroundColor(activity.getResources().getColor(R.color.register_text_color));
                }
            }
        }
        activity.selectedPaymentMethod = paymentMethod;
        activity.errorLayout.setVisibility(8);
    }

    @Override
    public final Object apply(Object obj) throws IOException {
        // Kind 3 runs the HTTP send; every other kind goes to the default branch.
        switch (this.kind) {
            case 3:
                m6.c cctTransportBackend = (m6.c) this.target;
                m6.c.a_2 backendRequest = (m6.c.a_2) obj;
                cctTransportBackend.getClass();
                URL url = backendRequest.a;
                String tag = r6.a_2.c("CctTransportBackend");
                if (Log.isLoggable(tag, 4)) {
                    Log.i(tag, String.format("Making request to: %s", url));
                }
                HttpURLConnection httpURLConnection = (HttpURLConnection) backendRequest.a.openConnection();
                // The connect timeout is 30000 ms, or 30 seconds; the read timeout comes from the
                // backend.
                httpURLConnection.setConnectTimeout(30000);
                httpURLConnection.setReadTimeout(cctTransportBackend.g);
                httpURLConnection.setDoOutput(true);
                // Redirects are not followed: 301, 302 and 307 go back to the caller with the
                // Location URL.
                httpURLConnection.setInstanceFollowRedirects(false);
                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.2.0"));
                // The body is gzip-compressed below, so this header must match the
                // GZIPOutputStream.
                httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                httpURLConnection.setRequestProperty("Content-Type", "application/json");
                httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                String apiKey = backendRequest.c;
                if (apiKey != null) {
                    httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                }
                try {
                    OutputStream outputStream = httpURLConnection.getOutputStream();
                    try {
                        // The gzip stream closes before the raw stream; on failure, each close
                        // error is attached to the first throwable as suppressed.
                        GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                        try {
                            cctTransportBackend.a.encode(backendRequest.b, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                        } catch (Throwable th) {
                            try {
                                gZIPOutputStream.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                        // Closing here writes the gzip trailer; without it the server gets an
                        // incomplete body.
                        gZIPOutputStream.close();
                    } catch (Throwable th3) {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (Throwable th4) {
                                th3.addSuppressed(th4);
                            }
                        }
                        throw th3;
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (ConnectException | UnknownHostException e3) {
                    r6.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e3);
                    return new m6.c.b_2(500, (URL) null, 0L);
                } catch (EncodingException | IOException e4) {
                    r6.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e4);
                    return new m6.c.b_2(400, (URL) null, 0L);
                }
                int i = httpURLConnection.getResponseCode();
                Integer statusCode = Integer.valueOf(i);
                String statusTag = r6.a_2.c("CctTransportBackend");
                if (Log.isLoggable(statusTag, 4)) {
                    Log.i(statusTag, String.format("Status Code: %d", statusCode));
                }
                r6.a_2.a("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                r6.a_2.a("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                // 308 is not in this list, so it falls to the non-200 branch with no URL.
                if (i == 302 || i == 301 || i == 307) {
                    // A missing Location header passes null to new URL, which throws
                    // MalformedURLException out of apply.
                    return new m6.c.b_2(i, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                } else if (i != 200) {
                    return new m6.c.b_2(i, (URL) null, 0L);
                } else {
                    InputStream inputStream = httpURLConnection.getInputStream();
                    m6.c.b_2 response;
                    try {
                        InputStream responseStream;
                        // The body is decompressed only when the header is exactly "gzip"; any
                        // other value is read as plain text.
                        if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                            responseStream = new GZIPInputStream(inputStream);
                        } else {
                            responseStream = inputStream;
                        }
                        try {
                            // 200 is the only status that reads the body; the long taken from it
                            // becomes the third value of the result.
                            long parsedValue = n6.n_2.a(new BufferedReader(new InputStreamReader(responseStream))).a;
                            response = new m6.c.b_2(i, (URL) null, parsedValue);
                        } catch (Throwable th) {
                            if (responseStream != null) {
                                try {
                                    responseStream.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                            }
                            throw th;
                        }
                        if (responseStream != null) {
                            responseStream.close();
                        }
                    } catch (Throwable th3) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable th4) {
                                th3.addSuppressed(th4);
                            }
                        }
                        throw th3;
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    return response;
                }
            default:
                // Every kind but 3 needs a TaskCompletionSource target and a Throwable argument.
                return com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl.c((com.google.android.gms.tasks.TaskCompletionSource) this.target, (Throwable) obj);
        }
    }

    @Override
    public final void b() {
        ((LifecycleCallbacks) this.target).owner.handleCallback();
    }

    @Override
    public final void f(com.adobe.marketing.mobile.Event event) {
        com.adobe.marketing.mobile.identity.IdentityExtension identityExtension = (com.adobe.marketing.mobile.identity.IdentityExtension) this.target;
        identityExtension.getClass();
        java.util.Map<String, Object> map = event.e;
        // Acts only when optedouthitsent is present and reads as false. A null map, an absent key
        // or a true value does nothing.
        if (map != null && map.containsKey("optedouthitsent") && !com.adobe.marketing.mobile.util.a_2.h(map, "optedouthitsent", false)) {
            com.adobe.marketing.mobile.SharedStateResolution sharedStateResolution = com.adobe.marketing.mobile.SharedStateResolution.ANY;
            com.adobe.marketing.mobile.u1_2 configState = identityExtension.a_5.g("com.adobe.module.configuration", event, false, sharedStateResolution);
            // Configuration state that is pending or absent is only logged; a SET state with any
            // status other than OPT_OUT does nothing.
            if (configState != null && configState.a == com.adobe.marketing.mobile.SharedStateStatus.SET) {
                app.core2.PrivacyStatusHolder privacyStatusHolder = new app.core2.PrivacyStatusHolder(configState.b);
                com.adobe.marketing.mobile.MobilePrivacyStatus mobilePrivacyStatus = com.adobe.marketing.mobile.MobilePrivacyStatus.OPT_OUT;
                if (privacyStatusHolder.status.equals(mobilePrivacyStatus)) {
                    identityExtension.u(privacyStatusHolder);
                    return;
                }
                return;
            }
            o.k_2.c("Identity", "IdentityExtension", "processAudienceResponse : Unable to process the Identity events in the event queue because the configuration shared state is pending.");
        }
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // Kind 4 casts target to v0_2 and kind 5 to b0_2; any other kind only null-checks obj.
        switch (i) {
            case 4:
                com.google.android.exoplayer2.v0_2 state = (com.google.android.exoplayer2.v0_2) obj2;
                ((com.google.android.exoplayer2.x0_2.b_2) obj).u(com.google.android.exoplayer2.b0_2.b0(state));
                return;
            case 5:
                ((com.google.android.exoplayer2.x0_2.b_2) obj).g(((com.google.android.exoplayer2.b0_2) obj2).C);
                return;
            default:
                ((y6.i_2) obj).getClass();
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        com.urbanairship.permission.PermissionsActivity permissionsActivity = (com.urbanairship.permission.PermissionsActivity) this.target;
        Boolean bool = (Boolean) obj;
        com.urbanairship.permission.PermissionsActivity.a_2 permissionRequest = permissionsActivity.b;
        // The pending request is cleared before use, so a second result for it is ignored.
        if (permissionRequest != null) {
            permissionsActivity.b = null;
            String str = permissionRequest.a;
            boolean shouldShowRequestPermissionRationale = androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(permissionsActivity, str);
            // This is the elapsed time in milliseconds since the time stored in the request.
            long currentTimeMillis = System.currentTimeMillis() - permissionRequest.c;
            Object[] objArr = {str, Boolean.valueOf(permissionRequest.b), Boolean.valueOf(shouldShowRequestPermissionRationale), bool, Long.valueOf(currentTimeMillis)};
            com.urbanairship.UALog.v("Received permission result: permission %s, shouldShowRequestPermissionRationale before: %s, shouldShowRequestPermissionRationale after: %s, granted: %s, time: %s", objArr);
            Bundle bundle = new Bundle();
            if (bool.booleanValue()) {
                bundle.putString("PERMISSION_STATUS", com.urbanairship.permission.PermissionStatus.GRANTED.name());
            } else {
                bundle.putString("PERMISSION_STATUS", com.urbanairship.permission.PermissionStatus.DENIED.name());
                // A fast denial with no rationale shown before or after counts as silent.
                if (currentTimeMillis <= 2000 && !shouldShowRequestPermissionRationale && !permissionRequest.b) {
                    bundle.putBoolean("SILENTLY_DENIED", true);
                }
            }
            permissionRequest.d.send(-1, bundle);
            permissionsActivity.J();
        }
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        com.zentero.mobile.connect.checkout.dialog.t_2 paymentFragment = (com.zentero.mobile.connect.checkout.dialog.t_2) this.target;
        int i = com.zentero.mobile.connect.checkout.dialog.t_2.r;
        paymentFragment.getClass();
        com.zentero.mobile.connect.provider.Transaction transaction = (com.zentero.mobile.connect.provider.Transaction) bundle.getParcelable("TRANSACTION_RESULT_KEY");
        com.zentero.mobile.connect.exception.PaymentError paymentError = (com.zentero.mobile.connect.exception.PaymentError) bundle.getParcelable("PAYMENT_ERROR_RESULT_KEY");
        // A payment error takes precedence even when a transaction is present. Missing keys read
        // as null, and if both are null the call falls to e0.
        if (paymentError != null) {
            paymentFragment.X(transaction, paymentError);
        } else if (transaction != null) {
            com.zentero.mobile.connect.utils.Logger.q();
            paymentFragment.M(100, transaction, null);
        } else {
            paymentFragment.e0();
        }
    }
}

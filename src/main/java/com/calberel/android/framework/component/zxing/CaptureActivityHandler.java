/*
 * Runs the scan loop on the looper of the thread that creates it, passing messages between a
 * DecodeThread and the shared CameraManager2. The constructor starts the decode thread and the
 * preview, then asks requestPreviewFrame to send a frame to the decode handler under R.id.decode.
 * Each frame comes back as decode_succeeded or decode_failed, and a failure requests the next
 * frame. The state field decides which messages still do work: PREVIEW while decoding, SUCCESS
 * once a result is handled, and DONE after quitSynchronously stops the preview and joins the
 * decode thread.
 */
package com.calberel.android.framework.component.zxing;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.android.volley.toolbox.LogAndTrack;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import camera.CameraManager2;

public final class CaptureActivityHandler extends Handler {
    public static final int DEFAULT_FLAG;
    public final BaseScannerActivity activity;
    public final DecodeThread decodeThread;
    /**
     * Current phase of the loop. The constructor sets it to SUCCESS so that
     * restartPreviewAndDecode, which acts only from SUCCESS, starts the first decode.
     */
    public State state;

    /**
     * PREVIEW means frames are decoded and focus is re-armed. SUCCESS means a result was handled
     * and scanning waits for restartPreviewAndDecode. DONE is set by quitSynchronously, after
     * which autofocus and restart messages do nothing.
     */
    public enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    static {
        DEFAULT_FLAG = 0;
    }

    public CaptureActivityHandler(BaseScannerActivity activity, String characterSet) {
        this.activity = activity;
        // The viewfinder's callback is passed on to the decode thread as ZXing's result-point
        // callback hint.
        this.decodeThread = new DecodeThread(activity, characterSet, new ViewfinderResultCallback(activity.viewfinderView));
        // Started before restartPreviewAndDecode because awaitHandler blocks until this thread has
        // built its handler.
        this.decodeThread.start();
        this.state = State.SUCCESS;
        CameraManager2 cameraManager2 = CameraManager2.instance;
        Camera camera = cameraManager2.camera;
        // The preview is started only if the camera is open and not already previewing. The
        // previewing flag is kept in step so quitSynchronously knows to stop it.
        if (camera != null && !cameraManager2.previewing) {
            camera.startPreview();
            cameraManager2.previewing = true;
        }
        restartPreviewAndDecode();
    }

    @Override
    public final void handleMessage(Message message) {
        // On an autofocus message, focus is re-armed only while still in PREVIEW, so focusing
        // stops once a result is handled or the handler has quit.
        if (message.what == R.id.auto_focus) {
            if (this.state == State.PREVIEW) {
                CameraManager2 cameraManager2 = CameraManager2.instance;
                int autoFocusMessage = R.id.auto_focus;
                Camera camera = cameraManager2.camera;
                if (camera != null && cameraManager2.previewing) {
                    try {
                        // This handler and the auto_focus id are handed to the shared callback
                        // object before it is passed to autoFocus. Camera errors are logged
                        // instead of thrown.
                        cameraManager2.autoFocusHandler.handler = this;
                        cameraManager2.autoFocusHandler.message = autoFocusMessage;
                        camera.autoFocus(cameraManager2.autoFocusHandler);
                    } catch (Exception e) {
                        LogAndTrack.logError(e, "c");
                    }
                }
            }
        } else if (message.what == R.id.restart_preview) {
            // Has an effect only in SUCCESS state; see restartPreviewAndDecode.
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_succeeded) {
            // Compares the shared ViewfinderConfig value against the literal 202. Any other value
            // handles the result below.
            if (BaseScannerActivity.getSettings().maskAlpha == 202) {
                // Keep scanning without handling the result in this mode
                this.state = State.PREVIEW;
                CameraManager2.instance.requestPreviewFrame(R.id.decode, this.decodeThread.awaitHandler());
            } else {
                // SUCCESS pauses the loop because no new frame is requested here. Scanning resumes
                // only through restart_preview or a direct restartPreviewAndDecode call.
                this.state = State.SUCCESS;
                Bundle data = message.getData();
                // Without a barcode_bitmap in the message data, the result is shown directly,
                // skipping the beep, the overlay drawing and the routing by source below.
                Bitmap bitmap = data == null ? null : (Bitmap) data.getParcelable("barcode_bitmap");
                Result rawResult = (Result) message.obj;
                if (bitmap == null) {
                    this.activity.showResult(null, rawResult);
                } else {
                    this.activity.noAutoText.setVisibility(View.GONE);
                    if (this.activity.playBeep) {
                        MediaPlayer beepPlayer = this.activity.beepPlayer;
                        if (beepPlayer != null) {
                            beepPlayer.start();
                        }
                    }
                    ResultPoint[] points = rawResult.getResultPoints();
                    if (points != null && points.length > 0) {
                        // Outline the captured frame and mark the detected points on it
                        Canvas canvas = new Canvas(bitmap);
                        Paint paint = new Paint();
                        paint.setColor(Color.parseColor("#ffffffff"));
                        paint.setStrokeWidth(3.0f);
                        paint.setStyle(Paint.Style.STROKE);
                        // The border is inset 2 px on every side. For example, a 640x480 bitmap
                        // gets a rectangle from (2,2) to (638,478).
                        canvas.drawRect(new Rect(2, 2, bitmap.getWidth() - 2, bitmap.getHeight() - 2), paint);
                        paint.setColor(Color.parseColor("#c000ff00"));
                        // Exactly two points are joined by a 4 px line. Any other count, such as
                        // three or four, is drawn as 10 px dots.
                        if (points.length == 2) {
                            paint.setStrokeWidth(4.0f);
                            canvas.drawLine(points[0].getX(), points[0].getY(), points[1].getX(), points[1].getY(), paint);
                        } else {
                            paint.setStrokeWidth(10.0f);
                            for (ResultPoint point : points) {
                                canvas.drawPoint(point.getX(), point.getY(), paint);
                            }
                        }
                    }
                    // App intents and product-search links always process the result. A ZXing link
                    // processes it only when returnUrl is set and otherwise shows it. NONE shows
                    // it, and any other source does nothing.
                    switch (this.activity.source) {
                        case NATIVE_APP_INTENT:
                        case PRODUCT_SEARCH_LINK:
                            this.activity.processDecodedResult(bitmap, rawResult);
                            break;
                        case ZXING_LINK:
                            if (this.activity.returnUrl != null) {
                                this.activity.processDecodedResult(bitmap, rawResult);
                                break;
                            }
                            this.activity.showResult(bitmap, rawResult);
                            break;
                        case NONE:
                            PreferenceManager.getDefaultSharedPreferences(this.activity);
                            this.activity.showResult(bitmap, rawResult);
                            break;
                        default:
                            break;
                    }
                }
            }
        } else if (message.what == R.id.decode_failed) {
            // A failed frame keeps the loop going: state returns to PREVIEW and the next frame
            // goes to the decode handler.
            this.state = State.PREVIEW;
            CameraManager2.instance.requestPreviewFrame(R.id.decode, this.decodeThread.awaitHandler());
            // Once previewStarted is true, a failure only clears any stale result image from the
            // viewfinder.
            if (this.activity.previewStarted) {
                ViewfinderView viewfinderView = this.activity.viewfinderView;
                viewfinderView.resultBitmap = null;
                viewfinderView.invalidate();
            } else {
                final BaseScannerActivity scannerActivity = this.activity;
                // Before that, each failure posts a 5000 ms check on this thread's looper and
                // clears initialized. The first check that runs with the activity resumed sets
                // previewStarted, so later checks skip the dialog and later failures take the
                // branch above.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        // True only when the activity exists and is not finishing.
                        boolean activityFinishing = scannerActivity != null && !scannerActivity.isFinishing();
                        // Nothing happens unless the activity is also resumed. In that case
                        // previewStarted stays false, so the next failure posts another check.
                        if (activityFinishing && scannerActivity.resumed) {
                            ViewfinderView viewfinderView = scannerActivity.viewfinderView;
                            viewfinderView.resultBitmap = null;
                            viewfinderView.invalidate();
                            // The idle dialog appears only when initialized and previewStarted are
                            // both false. setCancelable(false) keeps back presses and outside
                            // touches from dismissing it.
                            if (!scannerActivity.initialized && !scannerActivity.previewStarted) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(scannerActivity);
                                builder.setCancelable(false);
                                builder.setTitle("");
                                builder.setMessage(scannerActivity.getString(com.calberel.android.framework.ui.R.string.scan_idle_content));
                                builder.setPositiveButton("Ok", new DialogDismissListener(scannerActivity));
                                AlertDialog alertDialog = builder.create();
                                if (!alertDialog.isShowing()) {
                                    alertDialog.show();
                                }
                            }
                            scannerActivity.previewStarted = true;
                        }
                    }
                }, 5000);
                this.activity.initialized = false;
            }
        } else if (message.what == R.id.return_scan_result) {
            // obj must be the result Intent. Shop scans get the handling below, and any other
            // intent is returned to the caller unchanged.
            if (((Intent) message.obj).getBooleanExtra("isFromShop", false)) {
                String result = ((Intent) message.obj).getStringExtra("SCAN_RESULT");
                String scanResultFormat = ((Intent) message.obj).getStringExtra("SCAN_RESULT_FORMAT");
                // A QR code holding a valid URL is returned at once. Any other shop result keeps
                // the activity open and shows a retry dialog.
                if (scanResultFormat.equals(BarcodeFormat.QR_CODE.toString()) && URLUtil.isValidUrl(result)) {
                    // The received intent itself carries the scan result back.
                    this.activity.setResult(Activity.RESULT_OK, (Intent) message.obj);
                    this.activity.finish();
                } else {
                    ViewfinderView viewfinderView = this.activity.viewfinderView;
                    viewfinderView.resultBitmap = null;
                    viewfinderView.invalidate();
                    // The dialog is shown only while the activity is not finishing. initialized is
                    // set to true either way, and either dialog button clears it again.
                    if (!this.activity.isFinishing()) {
                        Intent intent = (Intent) message.obj;
                        Dialog dialog = new Dialog(this.activity);
                        dialog.setContentView(R.layout.custom_dialog_layout);
                        TextView cancelTv = (TextView) dialog.findViewById(R.id.btn_cancel);
                        cancelTv.setTransformationMethod(null);
                        TextView tryAgainTv = (TextView) dialog.findViewById(R.id.btn_try_again);
                        // Cancel finishes the activity. Try again calls restartPreviewAndDecode,
                        // which acts only if state is still SUCCESS.
                        cancelTv.setOnClickListener(new FinishClickListener(this, dialog, intent));
                        tryAgainTv.setOnClickListener(new RetryClickListener(this, dialog));
                        dialog.show();
                        // Zero is the fully transparent colour.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    }
                    this.activity.initialized = true;
                }
            } else {
                this.activity.setResult(Activity.RESULT_OK, (Intent) message.obj);
                this.activity.finish();
            }
        } else if (message.what == R.id.launch_product_query) {
            // obj is the URL string, which is opened with a plain VIEW intent.
            Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse((String) message.obj));
            viewIntent.addFlags(524288);
            this.activity.startActivity(viewIntent);
        }
    }

    /**
     * Blocks the caller until the decode thread has exited. Afterwards state is DONE, so autofocus
     * and restart requests are ignored.
     */
    public final void quitSynchronously() {
        this.state = State.DONE;
        CameraManager2 cameraManager2 = CameraManager2.instance;
        Camera camera = cameraManager2.camera;
        if (camera != null && cameraManager2.previewing) {
            if (!cameraManager2.usePreviewCallback) {
                camera.setPreviewCallback(null);
            }
            cameraManager2.camera.stopPreview();
            // Drops the references to this handler that the shared preview and focus callbacks
            // hold.
            cameraManager2.previewCallbackHolder.callback = null;
            cameraManager2.previewCallbackHolder.callbackWhat = 0;
            cameraManager2.autoFocusHandler.handler = null;
            cameraManager2.autoFocusHandler.message = 0;
            cameraManager2.previewing = false;
        }
        DecodeThread decodeThread = this.decodeThread;
        // The quit message is sent through awaitHandler, so this also waits for the decode handler
        // if it has not been built yet.
        Message quit = Message.obtain(decodeThread.awaitHandler(), R.id.quit);
        quit.sendToTarget();
        try {
            // join returns once the thread's run method ends. On an interrupt the flag is restored
            // and the wait is skipped.
            decodeThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Results the decode thread posted before stopping are discarded so they are not handled
        // after quitting.
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    /**
     * Resumes scanning after a handled result. It does nothing unless state is SUCCESS, so it
     * cannot queue a second decode while one is running or after quit.
     */
    public final void restartPreviewAndDecode() {
        if (this.state == State.SUCCESS) {
            this.state = State.PREVIEW;
            CameraManager2.instance.requestPreviewFrame(R.id.decode, this.decodeThread.awaitHandler());
            CameraManager2 cameraManager2 = CameraManager2.instance;
            int autoFocusMessage = R.id.auto_focus;
            Camera camera = cameraManager2.camera;
            if (camera != null && cameraManager2.previewing) {
                try {
                    cameraManager2.autoFocusHandler.handler = this;
                    cameraManager2.autoFocusHandler.message = autoFocusMessage;
                    camera.autoFocus(cameraManager2.autoFocusHandler);
                } catch (Exception e) {
                    LogAndTrack.logError(e, "c");
                }
            }
            // Clearing the result image lets the viewfinder draw its live border, laser and points
            // again.
            ViewfinderView viewfinderView = this.activity.viewfinderView;
            viewfinderView.resultBitmap = null;
            viewfinderView.invalidate();
        }
    }
}

/*
 * Turns image-capture messages into calls on the listener, which must also implement
 * ImageCaptureCallback because every branch casts it. A what of 1 carries the compressed image
 * path in msg.obj and forwards it when external storage is available. Otherwise null is forwarded
 * with a toast. Codes 2 and 3 forward null silently, and any other code is ignored.
 */
package com.calberel.android.application.quasatra.ui.activity.impl.handler;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.calberel.mobile.android.pillreminderui.R;

import app.images.AppUtils;
import app.images.callback.ActionMarker;
import app.fensalin.ImageCaptureCallback;

public class ReminderCaptureImageHandler extends Handler 
{
	private Activity activityContext;
	private ActionMarker onImageAvailableListener;

	public ReminderCaptureImageHandler(Activity activityContext,
										ActionMarker onImageAvailableListener)
	{
		this.activityContext = activityContext;
		this.onImageAvailableListener = onImageAvailableListener;
	}

	/* (non-Javadoc)
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	@Override
	public void handleMessage(Message msg) 
	{
		switch (msg.what) 
		{
			case 1:
	
				// msg.obj must be non-null for this case, since toString runs on it before any
				// check.
				String compressedImagePath = msg.obj.toString();
				
				// Storage is checked before the path, so with no storage even a valid path is
				// dropped and null is sent.
				if (AppUtils.isExternalStorageAvailable()) 
				{
					if(compressedImagePath != null)
					{
						((ImageCaptureCallback)onImageAvailableListener).onImageCaptured(compressedImagePath);
					}
					else
					{
						((ImageCaptureCallback)onImageAvailableListener).onImageCaptured(null);
						// The callback runs before the toast, so the listener receives null before
						// the user sees the message.
						Toast.makeText(activityContext, activityContext.getString(R.string.rx_uncaptured_img_msg), Toast.LENGTH_LONG).show();
					}
				}
				else // external storage not available
				{
					((ImageCaptureCallback)onImageAvailableListener).onImageCaptured(null);
					Toast.makeText(activityContext, activityContext.getString(R.string.toast_sdcard_msg), Toast.LENGTH_LONG).show();
				}
				break;
	
			// Codes 2 and 3 both report no image and show no toast.
			case 2:
				((ImageCaptureCallback)onImageAvailableListener).onImageCaptured(null);
				break;
	
			case 3:
				((ImageCaptureCallback)onImageAvailableListener).onImageCaptured(null);
				break;
	
			default:
				break;
		}
	}

}

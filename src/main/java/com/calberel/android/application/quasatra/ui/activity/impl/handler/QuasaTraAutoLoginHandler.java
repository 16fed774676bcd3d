package com.calberel.android.application.quasatra.ui.activity.impl.handler;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.calberel.mobile.android.pillreminderui.R;

/**
 * Drives a progress dialog from message codes. 1 shows the auto-login dialog, 2 dismisses it, and
 * 5 shows a loading dialog. Other codes are ignored.
 */
public class QuasaTraAutoLoginHandler extends Handler 
{
	private  Activity activityContext;
	private  ProgressDialog progressDialog;
	private  boolean canFinishActivityOnCancel;
	
	public QuasaTraAutoLoginHandler(Activity activityContext,
										boolean canFinishOnCancel)
	{
		this.activityContext = activityContext;
		this.canFinishActivityOnCancel = canFinishOnCancel;
	}
	
	@Override
	public void handleMessage(Message msg) 
	{
		// Showing a dialog for a finishing activity can throw BadTokenException, so messages
		// arriving after the activity ends are dropped.
		if(activityContext == null || activityContext.isFinishing())
		{
			//no need to handle any messages as activity is no longer active
			return;
		}
		
		switch(msg.what)
		{
			case 1:
				// The last two arguments make the dialog determinate and not cancelable. Back is
				// therefore handled only by the key listener below. An earlier dialog still on
				// screen is closed first, so progressDialog always holds the one open dialog.
				if(progressDialog != null && progressDialog.isShowing())
				{
					progressDialog.dismiss();
				}
				progressDialog = ProgressDialog.show(
															  activityContext, 
															  activityContext.getString(R.string.progress_auto_login), 
				  											  activityContext.getString(R.string.common_ui_alert_message_pleasewait), 
				  											  false, 
				  											  false);
				
				progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() 
				{
		    	       // Repeat count 0 makes a held key act once. Returning true consumes the key
		    	       // so the dialog's default handling does not run.
		    	       public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) 
		    	       {
		    	           // Handle back and search key events for the particular repeat count.
		    	            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) 
		    	            {
		    	            	dialog.dismiss();
			    				// The activity is finished only when the constructor flag was
			    				// true. Otherwise only the dialog closes.
			    				if(canFinishOnCancel(QuasaTraAutoLoginHandler.this))//finish screen
			    				{
			    					getActivityContext(QuasaTraAutoLoginHandler.this).finish();
								}
			    				
			    				return true;
		    	            }
		    	            else if ((keyCode == KeyEvent.KEYCODE_SEARCH) && (event.getRepeatCount() == 0)) 
		    	            {
		    	                return true;
		    	            }
		    	            else 
		    	                return false;
		    	        }
		    		});
		    	
			break;
				
			case 2:
				// A dialog already closed by back is not dismissed again. Nulling the field makes
				// a repeated 2 a no-op.
				if(progressDialog != null && progressDialog.isShowing())
				{
					progressDialog.dismiss();
					progressDialog = null;
				}	
			break;
			
			case 5:
				
				if(progressDialog != null && progressDialog.isShowing())
				{
					progressDialog.dismiss();
				}
				progressDialog = ProgressDialog.show(
											  activityContext, 
											  activityContext.getString(R.string.alert_loading_msg), 
											  activityContext.getString(R.string.common_ui_alert_message_pleasewait), 
											  false, 
											  false);
		
				
				// Same key handling as case 1.
				progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() 
				{
					@Override
					public boolean onKey(DialogInterface dialog, int keyCode,KeyEvent event)
					{
					   // Handle back and search key events for the particular repeat count.
				        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) 
				        {
				        	dialog.dismiss();
				        	if(canFinishOnCancel(QuasaTraAutoLoginHandler.this))//finish screen
	    					{
				        		getActivityContext(QuasaTraAutoLoginHandler.this).finish();
	    					}
				        	
				        	return true;
				        }
				        else if ((keyCode == KeyEvent.KEYCODE_SEARCH) && (event.getRepeatCount() == 0)) 
				        {
				            return true;
				        }
				        else 
				            return false;
				    }
				});
			
			break;
			
			
		}
	}

	/**
	 * Static accessors used by the anonymous key listeners to reach this handler's fields.
	 */
	public static Activity getActivityContext(QuasaTraAutoLoginHandler object) {
		return object.activityContext;
	}

	public static boolean canFinishOnCancel(QuasaTraAutoLoginHandler object) {
		return object.canFinishActivityOnCancel;
	}
}

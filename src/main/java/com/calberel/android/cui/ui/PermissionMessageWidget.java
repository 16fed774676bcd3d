/*
 * Shows a permission prompt with a banner image, a title, an HTML description, an optional
 * sub-description and up to two action buttons. Each constructor inflates the same layout into the
 * widget, and onFinishInflate binds the child views to fields, which must happen before any setter
 * is called. setPermissionValue fills the views from a Permission. When tapped, each visible
 * button posts an event carrying its entry's event id and Boolean.TRUE through
 * NetworkHelper.postBusEvent.
 */
package com.calberel.android.cui.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltatia.mobile.walgreen.event.IEvent;
import com.calberel.android.application.common.Constants;
import com.calberel.android.cui.model.ButtonProperties;
import com.calberel.android.cui.model.Permission;
import com.calberel.mobile.android.cui.R;

import app.appstate.NetworkHelper;

import java.util.List;

public class PermissionMessageWidget  extends RelativeLayout {

   
    public TextView descriptionText;
   
    
    public TextView titleText;
    public TextView tapText;
    public TextView nameText;
    public Button permissionButton;
    public Button manualRxButton;
   
    public ImageView bannerImage;

    /**
     * Index of the first button entry, also used as a list index by the click handler.
     */
    public static final int DEFAULT_VALUE = 0;

	

	/**
	 * The framework does not call onFinishInflate for a view created in code, so this constructor
	 * calls it directly to bind the child view fields.
	 */
	public PermissionMessageWidget(Context context) {
		super(context);
        LayoutInflater.from(context).inflate(R.layout.permission_message_layout, this, true); 
        onFinishInflate();
	}

	/**
	 * When the widget is inflated from XML, the framework calls onFinishInflate after this
	 * constructor, and that binds the fields.
	 */
	public PermissionMessageWidget(Context context, AttributeSet attrs) {
	   super(context, attrs);
	   LayoutInflater.from(context).inflate(R.layout.permission_message_layout, this, true);
	}

	public PermissionMessageWidget(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		 LayoutInflater.from(context).inflate(R.layout.permission_message_layout, this, true); 
	}

	@Override
	public final void onFinishInflate() {
		super.onFinishInflate();
		
		
		 bannerImage =(ImageView)findViewById(R.id.banner_image);
		 titleText =(TextView)findViewById(R.id.permission_title);
		 descriptionText =(TextView)findViewById(R.id.permission_description);
		 tapText =(TextView)findViewById(R.id.permission_tap);
		 nameText =(TextView)findViewById(R.id.permission_name);
		 permissionButton =(Button)findViewById(R.id.m_permission_button);
		 manualRxButton =(Button)findViewById(R.id.manual_rx_button);
		 RelativeLayout bannerImageLayout =(RelativeLayout)findViewById(R.id.image_box_layout);
	}
	
	public void setDescriptionProperties(Typeface tf)
	{
		descriptionText.setTypeface(tf);
	}
	/**
	 * A null or empty text leaves the button's current label unchanged.
	 */
	public void setPermissionButtonText(String text)
	{
		if(!TextUtils.isEmpty(text))
		permissionButton.setText(text);
	}
	
	/**
	 * A null permission leaves every view untouched. Empty values and a zero banner resource are
	 * skipped, so those views keep what they showed before.
	 */
	public void setPermissionValue(final Permission permission)
	{
		if(null!=permission)
		{
			if(permission.getBannerImage()!=0)
			bannerImage.setImageResource(permission.getBannerImage());
			if(!TextUtils.isEmpty(permission.getPermissionTitle()))
				{
				 // The title also serves as the banner image's content description for
				 // accessibility services.
				 bannerImage.setContentDescription(permission.getPermissionTitle());
			     titleText.setText(permission.getPermissionTitle());
				}
			if(!TextUtils.isEmpty(permission.getPermissionDescription()))
				descriptionText.setText(Html.fromHtml(permission.getPermissionDescription()));
			setSubDescriptionText(permission.getPermissionSubDescription());
			List<ButtonProperties> buttonPropertiesList = permission.getButtonPropertiesList();
			// Entry 0 drives permissionButton and entry 1 drives manualRxButton. With a null or
			// empty list, neither button's visibility is changed.
			if (null != buttonPropertiesList && ! buttonPropertiesList.isEmpty()) {
				ButtonProperties buttonProperties = buttonPropertiesList.get(DEFAULT_VALUE);
				if(null != buttonProperties && !TextUtils.isEmpty(buttonProperties.getText())) {
					permissionButton.setVisibility(View.VISIBLE);
					permissionButton.setText(buttonProperties.getText());
					permissionButton.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View view) {
							// The event id is read from the permission's list when the button is
							// tapped, not from the entry that was current when the listener was
							// set.
							final int eventId = permission.getButtonPropertiesList().get(DEFAULT_VALUE).getEventId();
							IEvent.Builder builder = new IEvent.Builder();
							builder.eventId = eventId;
							builder.eventObject = Boolean.TRUE;
							NetworkHelper.postBusEvent(builder.build());
						}
					});
				}
				else {
					permissionButton.setVisibility(View.GONE);
				}
				// For example, a list with one entry shows permissionButton with that entry's text
				// and hides manualRxButton.
				if (buttonPropertiesList.size() > 1) {
					final ButtonProperties buttonProperty = buttonPropertiesList.get(1);
					if(null != buttonProperty && !TextUtils.isEmpty(buttonProperty.getText())) {
						manualRxButton.setVisibility(View.VISIBLE);
						manualRxButton.setText(buttonProperty.getText());
						manualRxButton.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View view) {
								int eventId = permission.getButtonPropertiesList().get(1).getEventId();
								IEvent.Builder builder = new IEvent.Builder();
								builder.eventId = eventId;
								builder.eventObject = Boolean.TRUE;
								NetworkHelper.postBusEvent(builder.build());
								
							}
						});
					}
					else {
						manualRxButton.setVisibility(View.GONE);
					}
				}
				else {
					manualRxButton.setVisibility(View.GONE);
				}
			}
			String  appPrefix = Constants.appPrefix;
		}
		
		
				
	}

	public void setSubDescriptionText(String subDesc)
	{
		// When subDesc is empty, both views keep their previous visibility and text. Otherwise
		// tapText gets a fixed HTML instruction and nameText gets subDesc parsed as HTML.
		if(!TextUtils.isEmpty(subDesc))
		{
			tapText.setVisibility(View.VISIBLE);
			nameText.setVisibility(View.VISIBLE);
			tapText.setText(Html.fromHtml("1 Tap <b>Permissions</b>"));
			nameText.setText(Html.fromHtml(subDesc));
		}
	}
	
	
	
}

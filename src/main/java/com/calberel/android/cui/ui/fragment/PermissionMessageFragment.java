/*
 * Shows a permission explanation screen and drives the runtime-permission flow behind its button.
 * The PermissionMessageEnum that showMessage stores as messageView's tag is the shared state;
 * every later step reads it to learn which permission group is involved. A button press either
 * requests the missing permissions (code 100) or, once the permission is refused for good, opens
 * the app's system settings (code 101). Both results, and onStart, recheck what is still missing.
 * A full grant ends in completePermissionFlow, while a denial without rationale stores state 2,
 * shows the settings message and calls onPermissionDenied.
 */
package com.calberel.android.cui.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.appstate.NetworkHelper;

import com.adobe.marketing.mobile.PermissionUtils;
import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.application.common.Constants;
import com.calberel.android.application.utils.CryptoPrefs;
import com.calberel.android.cui.PermissionMessageHelper;
import com.calberel.android.cui.ui.PermissionMessageView;
import com.calberel.android.cui.util.RequestCodes;
import com.calberel.mobile.android.cui.R;

public class PermissionMessageFragment extends com.calberel.android.framework.ui.ActionBarFragment implements View.OnClickListener
{
  /**
   * True once the permission is treated as refused for good, after which the button opens system
   * settings instead of asking again. It is set by a no-rationale denial, or by showMessage when
   * the button text is a settings label.
   */
  public boolean isDenied = false;
  /**
   * Set just before settings are opened, so onActivityResult acts on code 101 only for a settings
   * visit started here. It is cleared on return.
   */
  public boolean isSettingsOpened = false;
  /**
   * Set by completePermissionFlow; while it is true, onStart skips its recheck.
   */
  public boolean isPermissionAllowed = false;
  /**
   * True while a permission request from onClick is pending, so onStart does not recheck
   * mid-request. It is cleared when result code 100 or 101 arrives.
   */
  public boolean isRequesting = false;
  /**
   * Its tag must hold the current PermissionMessageEnum before other methods run.
   * updatePermissionPref, onClick, onStart and onSaveInstanceState all cast the tag and call into
   * it.
   */
  public com.calberel.android.cui.ui.PermissionMessageView messageView;
  /**
   * Picks the message family passed to PermissionMessageHelper.messageFor. It stays -1 until set
   * from arguments or saved state.
   */
  public int featureType = -1;
  /**
   * The host context when it implements the interface. Otherwise it is null and every callback is
   * skipped.
   */
  public PermissionMessageListener listener;

  /**
   * Marks the flow done, removes the stored per-permission denial state and notifies the listener.
   * The -1 tag is ignored because removal does not use it. Callers reach this only when no
   * permission in the group is missing.
   */
  public final void completePermissionFlow()
  {
    NetworkHelper.logDebug("sendSuccessTrigger", "e", "All permissions were allowed");
    this.isPermissionAllowed = true;
    updatePermissionPref(-1, false);

    if (this.listener != null){
      this.listener.onPermissionGranted();
    }
  }

  public final void trackOmniture(String pageName)
  {
    if (!Constants.appPrefix.equals("WAG"))
    {
      getActivity().getApplication();
      LogAndTrack.trackPage(pageName, null, null, null);
    }
  }

  public final void updatePermissionPref(int tag, boolean savePref)
  {
    // Stays empty, so the loop below writes and removes nothing, unless the tag's permission
    // matches one of the first two request codes.
    String[] permissions = new String[0];
    int[] requestCodes = RequestCodes.requestCodesSeven;
    // Only indexes 0 and 1 of requestCodesSeven are compared, so that array must hold at least two
    // entries.
    for (int i1 = 0; i1 < 2; ++i1)
    {
      if (requestCodes[i1] == ((PermissionMessageHelper.PermissionMessageEnum)messageView.getTag()).getPermissionName())
        permissions = PermissionUtils.groupPermissions(((PermissionMessageHelper.PermissionMessageEnum)messageView.getTag()).getPermissionName());
    }

    // Each permission in the group either gets the tag value stored or has its key removed. The
    // stored value is 1 after a denial that can be asked again, and 2 after a denial without
    // rationale.
    for (String permissionName : permissions) {
      if (savePref)
        CryptoPrefs.putIntPref(getContext(), tag, permissionName);
      else
      {
        Context context = getContext();
        // Removal holds the same lock as CryptoPrefs and uses commit, so the write finishes before
        // the loop moves on.
        synchronized (CryptoPrefs.lock) {
          SharedPreferences.Editor editor = context.getSharedPreferences("WalgreenPrefs", 0).edit();
          editor.remove(permissionName);
          editor.commit();
        }
      }
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Handles the return from the settings screen opened by onClick. It acts only when
    // isSettingsOpened shows the visit started here and the view carries a message tag.
    if (requestCode == 101) {
      this.isRequesting = false;
      PermissionMessageHelper.PermissionMessageEnum eachPermission = (PermissionMessageHelper.PermissionMessageEnum)this.messageView.getTag();

      if ((eachPermission != null) && (this.isSettingsOpened))
      {
        this.isSettingsOpened = false;
        // Rechecks what the user may have changed in settings. An empty result means everything is
        // granted; otherwise the still-missing names decide whether the denial is final.
        String[] permissions = PermissionUtils.missingGroupPermissions(eachPermission.getPermissionName(), getContext());

        if (permissions.length == 0)
        {
          completePermissionFlow();
        }
        else if (!PermissionUtils.shouldShowRationale(getActivity(), permissions))
        {
          // With no rationale left, the denial is final: it is stored as 2, the settings message
          // is shown and the host is told.
          updatePermissionPref(2, true);
          showMessage(PermissionMessageHelper.messageFor(this.featureType, 2));
          this.isDenied = true;

          if (this.listener != null)
            this.listener.onPermissionDenied();
        }
        else
        {
          // A rationale is still available, so a plain denial (1) is recorded and the current
          // message stays.
          updatePermissionPref(1, true);
        }
      }
    }

    // Runs for every request code, including 101.
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);

    if (context != null)
    {
      try
      {
        // The host must implement PermissionMessageListener. If it does not, the cast throws, the
        // error is logged below and listener stays null.
        this.listener = ((PermissionMessageListener)context);
      }
      catch (Exception comException) {
        String simpleName = PermissionMessageFragment.class.getSimpleName();

        boolean debugEnabled = NetworkHelper.debug;

        LogAndTrack.logError(comException, simpleName);
      }
    }
  }

  @Override
  public void onClick(View view)
  {
    // Only the permission button acts. showMessage registers this fragment as messageView's click
    // listener.
    if (view.getId() == R.id.permission_button)
      if (this.isDenied)
      {
        // Set before launching so onActivityResult knows the code-101 result came from this visit.
        this.isSettingsOpened = true;
        trackOmniture(getString(R.string.omniture_location_permission_storeloactor_settings));
        Context mContext = getActivity();

        try
        {
          // Opens this app's own details page in system settings; the package: URI picks out the
          // app.
          Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
          Uri uri = Uri.parse("package:" + mContext.getPackageName());
          intent.setData(uri);
          startActivityForResult(intent, 101);
        }
        catch (ActivityNotFoundException e) {
          // Used when no activity handles the details page: it opens the general app list with the
          // same request code.
          Intent intent = new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS");
          startActivityForResult(intent, 101);
        }
      }
      else
      {
        Context context = getContext();
        String[] permissions = PermissionUtils.missingGroupPermissions(((PermissionMessageHelper.PermissionMessageEnum)messageView.getTag()).getPermissionName(), context);
        // A null array is treated like a non-empty one and passed on to the request. An empty
        // array means everything is already granted.
        if ((permissions == null) || (permissions.length != 0))
        {
          this.isPermissionAllowed = false;
          // Marks a request as pending so onStart skips its recheck until the result arrives.
          this.isRequesting = true;

          requestPermissions(permissions, 100);
        }
        else
        {
          completePermissionFlow();
        }
      }
  }

  @Override
  public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater)
  {
    super.onCreateOptionsMenu(menu, menuInflater);
  }

  @Override
  public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
  {
    View view = layoutinflater.inflate(R.layout.permission_message_fragment, viewgroup, false);
    return view;
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] results)
  {
    // Handles the result of the request made in onClick; other codes go straight to super.
    if (requestCode == 100){
      isRequesting = false;

      // Success is judged by PermissionUtils.allGranted on the names, not by the results array.
      if (PermissionUtils.allGranted(permissions))
      {
        if (TextUtils.equals(Constants.appPrefix, "WAG"))
        {
          trackOmniture(getString(R.string.omnitureStoreLocatorEnableLocation));
        }
        trackOmniture(getString(R.string.omniture_location_permission_allow));

        completePermissionFlow();

      }
      else
      {
        if (TextUtils.equals(Constants.appPrefix, "WAG"))
        {
          trackOmniture(getString(R.string.omnitureStoreLocatorDisableLocation));
          trackOmniture(getString(R.string.omnitureGPSFailure));
        }

        // Uses the same split as onActivityResult. No rationale means a final denial (state 2,
        // settings message, listener told); otherwise it is a plain denial (state 1).
        if (!PermissionUtils.shouldShowRationale(getActivity(), permissions))
        {
          trackOmniture(getString(R.string.omniture_location_permission_dont_ask_again));
          updatePermissionPref(2, true);

          showMessage(PermissionMessageHelper.messageFor(featureType, 2));
          isDenied = true;

          if (listener != null)
            listener.onPermissionDenied();

        }
        else
        {
          trackOmniture(getString(R.string.omniture_location_permission_deny));
          updatePermissionPref(1, true);
        }

      }

    }

    super.onRequestPermissionsResult(requestCode, permissions, results);
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle)
  {
    // isRequesting is not saved, so after recreation it returns to false.
    bundle.putBoolean("saved_inst_is_denied", this.isDenied);
    // These keys must match the ones read back in onViewCreated.
    bundle.putInt("saved_inst_feature_type", this.featureType);
    bundle.putBoolean("saved_inst_is_settings_opened", this.isSettingsOpened);
    bundle.putBoolean("instance_permission_allowed", this.isPermissionAllowed);
    // The message is saved as the tag's Serializable enum so onViewCreated can redraw it, which
    // means the tag must already be set.
    bundle.putSerializable("saved_inst_information", (PermissionMessageHelper.PermissionMessageEnum)this.messageView.getTag());
  }

  @Override
  public final void onStart()
  {
    super.onStart();

    // Catches grants made while the screen was away, for example in settings. It is skipped if the
    // flow already finished or a request is in flight.
    if ((!this.isPermissionAllowed) && (!this.isRequesting))
    {
      Context context = getContext();
      String[] permissions = PermissionUtils.missingGroupPermissions(((PermissionMessageHelper.PermissionMessageEnum)this.messageView.getTag()).getPermissionName(), context);
      // Unlike onClick, a null array does nothing here.
      if ((permissions != null) && (permissions.length == 0))
        completePermissionFlow();
    }
  }

  @Override
  public final void onViewCreated(View view, @Nullable Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // messageView must be bound before showMessage runs, because showMessage writes to it.
    this.messageView = ((PermissionMessageView)view.findViewById(R.id.information_view));
    // Saved state takes priority over arguments, and featureType falls back to -1 if the key is
    // absent.
    if (savedInstanceState != null)
    {
      this.isDenied = savedInstanceState.getBoolean("saved_inst_is_denied");
      this.isSettingsOpened = savedInstanceState.getBoolean("saved_inst_is_settings_opened");
      this.isPermissionAllowed = savedInstanceState.getBoolean("instance_permission_allowed");
      this.featureType = savedInstanceState.getInt("saved_inst_feature_type", -1);
      // Redrawing also restores the tag that the other methods rely on.
      showMessage((PermissionMessageHelper.PermissionMessageEnum)savedInstanceState.getSerializable("saved_inst_information"));
    }
    else
    {
      Bundle arguments = getArguments();
      if (arguments != null)
      {
        // message_type and feature_type together choose the message through messageFor. With no
        // arguments nothing is shown and the view stays untagged.
        int i = arguments.getInt("message_type");
        this.featureType = arguments.getInt("feature_type");
        showMessage(PermissionMessageHelper.messageFor(this.featureType, i));
      }
    }
  }

  public final void showMessage(PermissionMessageHelper.PermissionMessageEnum permissionInformation)
  {
    // A null message changes nothing and leaves any earlier tag in place.
    if (permissionInformation != null)
    {
      this.messageView.setInformationText(permissionInformation.getPermissionMessageValue());
      this.messageView.setActionButtonText(permissionInformation.getActionButtonValue());
      this.messageView.setActionButtonVisibility(permissionInformation.getActionButtonVisibility());
      this.messageView.setActionImage(permissionInformation.getActionImageValue());

      // A resource id of zero or less means there is no settings text.
      if (permissionInformation.getSettingsMessageValue() > 0)
        messageView.setSettingsText(permissionInformation.getSettingsMessageValue());

      messageView.setTextFont(Typeface.DEFAULT);
      messageView.setOnClickListener(this);
      // This tag is the state the rest of the fragment reads.
      messageView.setTag(permissionInformation);

      // If the button is labelled with either settings string, ignoring case, the permission is
      // already treated as refused, so a click opens settings.
      if ((getString(R.string.permission_settings).equalsIgnoreCase(this.getString(permissionInformation.getActionButtonValue()))) || (getString(R.string.permission_goto_settings).equalsIgnoreCase(this.getString(permissionInformation.getActionButtonValue()))))
      {
        this.isDenied = true;
      }

      if (this.isDenied)
        this.messageView.setActionButtonText(this.getString(permissionInformation.getActionButtonValue()));

    }
  }

  /**
   * Implemented by the host activity. onPermissionGranted follows a full grant; onPermissionDenied
   * follows only a denial without rationale, never a plain one.
   */
  public interface PermissionMessageListener {
    void onPermissionDenied();
    void onPermissionGranted();
  }
}

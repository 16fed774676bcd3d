/*
 * Callback interface that hands its implementer one AEM element root.
 */
package aem.content;

import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;

public interface AemElementCallback {
  void onElement(AEMElementRoot aemElement);
}

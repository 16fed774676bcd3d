package com.veltatia.mobile.walgreen;

import androidx.fragment.app.Fragment;

/**
 * Base of the SDK's screens that are fragments, such as the "what's new" tutorial pages. It adds
 * nothing to Fragment that its subclasses use.
 */
public abstract class AppBaseFragment extends Fragment {
}

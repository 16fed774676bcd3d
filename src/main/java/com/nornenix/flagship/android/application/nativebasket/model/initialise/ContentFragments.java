package com.nornenix.flagship.android.application.nativebasket.model.initialise;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The marketing content of a checkout or order reply, as pages of fragments.
 */
public class ContentFragments implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("fragmentPage")
    private List<FragmentPage> fragmentPage;

    public List<FragmentPage> getFragmentPage() {
        return fragmentPage;
    }

    public void setFragmentPage(List<FragmentPage> fragmentPage) {
        this.fragmentPage = fragmentPage;
    }
}

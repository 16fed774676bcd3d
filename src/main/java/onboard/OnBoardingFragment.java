package onboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calberel.android.cui.model.OnBoardingModel;
import com.nornenix.flagshiproi.android.R;

/**
 * One page of the start-up onboarding: the image, title and description of the OnBoardingModel
 * passed in the arguments under "data".
 */
public class OnBoardingFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.onboarding_fragment_for_returning_user, container, false);
        Bundle arguments = getArguments();
        OnBoardingModel model = arguments != null ? (OnBoardingModel) arguments.getSerializable("data") : null;
        if (model != null) {
            ImageView image = view.findViewById(R.id.onboarding_widget);
            // A missing image entry is -1 and leaves the image empty.
            if (model.getImageResId() != -1) {
                image.setImageResource(model.getImageResId());
            }
            ((TextView) view.findViewById(R.id.tvWhatsDescHead)).setText(model.getTitle());
            ((TextView) view.findViewById(R.id.tvWhatDesc)).setText(model.getDescription());
        }
        return view;
    }
}

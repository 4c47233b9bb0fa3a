// Stand-in for the bx (BianXianMao) offer-wall ad SDK, which no registry serves: plain, it shows no campaign.
package com.bx.adsdk;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** The campaign page: here it only says the offer wall is not available. */
public class CampaignFragment extends Fragment {

    public static CampaignFragment newInstance(String userId) {
        return new CampaignFragment();
    }

    public void setPlaceId(String placeId) {
    }

    public void setAdSources(String sources) {
    }

    public void setCallback(CampaignCallback callback) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setGravity(Gravity.CENTER);
        text.setText("offer wall not available");
        return text;
    }

    public void setVideoLoad(String requestId) {
    }

    public void setVideoExposeComplete(String requestId) {
    }

    public void setVideoClickComplete(String requestId) {
    }

    public void setVideoClose(String requestId) {
    }

    public void setVideoSkip(String requestId) {
    }

    public void setVideoError(String requestId, int code, String msg) {
    }

    /** The page has no history of its own, so back leaves it. */
    public void backButtonClick(CallBack callBack) {
        callBack.onSuccess("");
    }

    public interface CallBack {
        void onSuccess(String s);

        void onFailure(String s, String s1);
    }
}

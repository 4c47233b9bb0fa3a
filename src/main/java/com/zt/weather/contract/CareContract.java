/*
 * Contract between CarePresenter and the views for cares and sharing, matching the CareApi calls.
 * The care list arrives as ConcernResults in CareListView, adding and image upload report to
 * CareAddView, update and delete report to CareUpdateView, and share texts, images, saving and
 * share-image upload report to ShareView. Views also declare request methods that mirror the
 * presenter's arguments.
 */
package com.zt.weather.contract;

import com.zt.lib_basic.view.BaseView;
import com.zt.weather.entity.body.CareBody;
import com.zt.weather.entity.body.ShareBody;
import com.zt.weather.entity.body.UserIdBody;
import com.zt.weather.entity.original.ConcernResults;

import java.io.File;
import java.util.List;

public class CareContract {

    public interface CarePresenter {

        void getCareList2(CareListView vi, boolean ispage, long userid);

        void addCare2(CareAddView vi, CareBody body);

        void updateCare2(CareUpdateView vi, List<CareBody> body);

        void deleteCare2(CareUpdateView vi, int care_id, long userid);

        /**
         * Takes a File, while CareApi.uploadCareImage takes a MultipartBody.Part, so the file must
         * be wrapped as a part before the call is made.
         */
        void uploadCareImage(CareAddView vi, File file);

        void uploadShareImage(ShareView vi, File file);

        void shareTxts2(ShareView vi, UserIdBody body);

        void shareImgs2(ShareView vi, UserIdBody body);

        void saveShare2(ShareView vi, ShareBody body);
    }

    /**
     * 我的关注
     */
    public interface CareListView extends BaseView {

        /**
         * Receives the same ConcernResults list that CareApi.getCareList returns;
         * WeatherContract.CareListView is the CareResults counterpart.
         */
        void completeCareList(List<ConcernResults> data);

        void getCareList(boolean ispage, long userid);

        void onFailure();
    }

    /**
     * 添加关注
     */
    public interface CareAddView extends BaseView {

        void addCare(CareBody body);

        void completeAddCare(String message);

        void completeImage(String message);

        void uploadImage(File file);

    }

    /**
     * 删除或者修改关注
     */
    public interface CareUpdateView extends BaseView {

        void completeUpdateCare(String message);

        void completeDeleteCare(String message);


        void deleteCare(int care_id, long userid);

        void updateCare(List<CareBody> body);
    }

    /**
     * 分享
     */
    public interface ShareView extends BaseView {
        void completeShareTxts(List<String> data);

        void completeShareImgs(List<String> data);

        void saveShare(ShareBody body);

        void completeSaveShare(String message);

        void saveShareImg(File file);

        void completeSaveShareImg(String url);

        void shareImgs(UserIdBody body);

        void shareTxts(UserIdBody body);
    }
}

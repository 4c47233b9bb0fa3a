/*
 * Carries the care-list and sharing requests. Each method gets a call from the inherited mService,
 * wraps it with the view in getTask and executes it with a ToastTaskCallback, which hands the
 * result to one complete method on that view. The calls differ mainly in which callback flags they
 * override, switching progress or toast per call. The two image uploads share createImagePart,
 * which wraps a local file as a multipart form field before the request is built. getInstance
 * shares one lazily created instance.
 */
package com.zt.weather.presenter;

import com.zt.lib_basic.data.remote.DataSource;
import com.zt.weather.api.CareApi;
import com.zt.weather.callback.ToastTaskCallback;
import com.zt.weather.contract.CareContract;
import com.zt.weather.entity.body.CareBody;
import com.zt.weather.entity.body.ShareBody;
import com.zt.weather.entity.body.UserIdBody;
import com.zt.weather.entity.original.ConcernResults;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @desc DataSource:关注数据中心
 */
public class ConcernDataSource extends DataSource<CareApi> implements CareContract.CarePresenter {

    /**
     * Filled on the first getInstance call and never cleared here.
     */
    private static ConcernDataSource instance;

    /**
     * 单例 双重校验指定
     */
    public static ConcernDataSource getInstance() {
        // Double check: skip the lock when the instance is already built, and recheck under the
        // lock so two racing callers don't each create one.
        if (instance == null) {
            synchronized (ConcernDataSource.class) {
                if (instance == null) {
                    instance = new ConcernDataSource();
                }
            }
        }

        return instance;
    }

    @Override
    public void getCareList2(CareContract.CareListView view, boolean is_pts, long user_id) {
        // Progress and toast are both switched off. A failure is routed to view.onFailure and its
        // message is dropped, so the view decides how to present it.
        getTask(view, mService.getCareList(is_pts, user_id)).execute(new ToastTaskCallback<List<ConcernResults>>(view) {
            @Override
            public void onDataSuccess(List<ConcernResults> result) {
                view.completeCareList(result);
            }

            @Override
            public void showFailureToast(String msg) {
                view.onFailure();
            }

            @Override
            public boolean isToastEnabled() {
                return false;
            }

            @Override
            public boolean isProgressEnabled() {
                return false;
            }
        });
    }

    @Override
    public void deleteCare2(CareContract.CareUpdateView view, int id, long user_id) {
        // Only progress is turned off here; the toast flag keeps its default.
        getTask(view, mService.deleteCare(id, user_id)).execute(new ToastTaskCallback<String>(view) {
            @Override
            public void onDataSuccess(String result) {
                view.completeDeleteCare(result);
            }

            @Override
            public boolean isProgressEnabled() {
                return false;
            }
        });
    }

    @Override
    public void updateCare2(CareContract.CareUpdateView view, List<CareBody> concernBodyList) {
        getTask(view, mService.updateCare(concernBodyList)).execute(new ToastTaskCallback<String>(view) {
            @Override
            public void onDataSuccess(String result) {
                view.completeUpdateCare(result);
            }
        });
    }

    @Override
    public void addCare2(CareContract.CareAddView view, CareBody concernBody) {
        // isToastEnabled is returned as true explicitly, the opposite of getCareList2 and
        // uploadShareImage in this class.
        getTask(view, mService.addCare(concernBody)).execute(new ToastTaskCallback<String>(view) {
            @Override
            public void onDataSuccess(String result) {
                view.completeAddCare(result);
            }

            @Override
            public boolean isToastEnabled() {
                return true;
            }
        });
    }

    @Override
    public void uploadCareImage(CareContract.CareAddView view, File imgFile) {
        // The file is wrapped by createImagePart before the request is built, and the server's
        // reply string is passed to completeImage as is.
        getTask(view, mService.uploadCareImage(createImagePart(imgFile))).execute(new ToastTaskCallback<String>(view) {
            @Override
            public void onDataSuccess(String result) {
                view.completeImage(result);
            }
        });
    }

    @Override
    public void shareTxts2(CareContract.ShareView view, UserIdBody userIdBody) {
        // shareTxts2 and shareImgs2 send the same UserIdBody type. They differ only in endpoint
        // and in which view method receives the list; both turn progress off.
        getTask(view, mService.shareTxts(userIdBody)).execute(new ToastTaskCallback<List<String>>(view) {
            @Override
            public void onDataSuccess(List<String> result) {
                view.completeShareTxts(result);
            }

            @Override
            public boolean isProgressEnabled() {
                return false;
            }
        });
    }

    @Override
    public void shareImgs2(CareContract.ShareView view, UserIdBody userIdBody) {
        getTask(view, mService.shareImgs(userIdBody)).execute(new ToastTaskCallback<List<String>>(view) {
            @Override
            public void onDataSuccess(List<String> result) {
                view.completeShareImgs(result);
            }

            @Override
            public boolean isProgressEnabled() {
                return false;
            }
        });
    }

    @Override
    public void uploadShareImage(final CareContract.ShareView view, File imgFile) {
        // Uses the same multipart wrapping as uploadCareImage, but the toast flag is off and
        // progress keeps its default, the reverse of saveShare2 below.
        getTask(view, mService.uploadShareImage(createImagePart(imgFile))).execute(new ToastTaskCallback<String>(view) {
            @Override
            public void onDataSuccess(String result) {
                view.completeSaveShareImg(result);
            }

            @Override
            public boolean isToastEnabled() {
                return false;
            }
        });
    }

    @Override
    public void saveShare2(final CareContract.ShareView view, ShareBody shareBody) {
        getTask(view, mService.saveShare(shareBody)).execute(new ToastTaskCallback<String>(view) {
            @Override
            public void onDataSuccess(String result) {
                view.completeSaveShare(result);
            }

            @Override
            public boolean isProgressEnabled() {
                return false;
            }
        });
    }

    private MultipartBody.Part createImagePart(File imgFile) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), imgFile);
        return MultipartBody.Part.createFormData("file", imgFile.getName(), fileBody);
    }
}

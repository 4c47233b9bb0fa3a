/*
 * Singleton presenter that turns CareApi calls into callbacks on the caller's view: each method
 * wraps a service call in a DataSource task and executes it with a ToastTaskCallback. The care
 * list and the delete and batch-update pair report failure through view methods in place of the
 * default toast, while the indices call turns toasts off and passes on only answers whose code is
 * "200". Delete and batch update share one callback, so the view receives the same onCareDeleted
 * or onRequestFailed for either.
 */
package com.zt.weather.presenter;

import com.zt.lib_basic.data.remote.DataSource;
import com.zt.weather.api.CareApi;
import com.zt.weather.callback.ToastTaskCallback;
import com.zt.weather.contract.WeatherContract;
import com.zt.weather.entity.body.CareBody;
import com.zt.weather.entity.original.CareResults;
import com.zt.weather.entity.original.IndicesResults;

import java.util.List;

/**
 * @desc Presenter:我的关心 (the cares with their CaiYun weather, their indices, delete and
 * batch update) over CareApi.
 */
public class CarePresenter extends DataSource<CareApi> {

    private static CarePresenter instance;

    /**
     * 单例 双重校验指定
     */
    public static CarePresenter getInstance() {
        if (instance == null) {
            synchronized (CarePresenter.class) {
                if (instance == null) {
                    instance = new CarePresenter();
                }
            }
        }

        return instance;
    }

    /**
     * is_pts and user_id go straight to CareApi.getCareResults; a failure reaches the view as
     * onCareListFailed with the message dropped.
     */
    public void getCareList(WeatherContract.CareListView view, boolean is_pts, long user_id) {
        getTask(view, mService.getCareResults(is_pts, user_id)).execute(new ToastTaskCallback<List<CareResults>>(view) {
            @Override
            public void onDataSuccess(List<CareResults> result) {
                view.onCareListLoaded(result);
            }

            @Override
            public void showFailureToast(String msg) {
                view.onCareListFailed();
            }
        });
    }

    /**
     * The indices answer is not wrapped: only code "200" carries a daily list.
     */
    public void getIndices(WeatherContract.IndicesView view, String location, CareResults care) {
        // Runs through getLoginTask rather than getTask, and care is passed through unchanged so
        // the view knows which care the indices belong to.
        getLoginTask(view, mService.getIndices(location)).execute(new ToastTaskCallback<IndicesResults>(view) {
            @Override
            public void onDataSuccess(IndicesResults result) {
                // Any other code is dropped without calling the view, so the view gets no answer
                // for it.
                if ("200".equals(result.code)) {
                    view.onIndicesLoaded(result, care);
                }
            }

            @Override
            public boolean isToastEnabled() {
                return false;
            }
        });
    }

    public void deleteCare(WeatherContract.CareDeleteView view, int care_id, long user_id) {
        getTask(view, mService.deleteCare(care_id, user_id)).execute(careDeleted(view));
    }

    /**
     * The view has one completion for its delete and its batch update: onCareDeleted.
     */
    public void submitCareList(WeatherContract.CareDeleteView view, List<CareBody> careBodies) {
        // The whole list goes out in one updateCare request, answered through the same callback as
        // a single delete.
        getTask(view, mService.updateCare(careBodies)).execute(careDeleted(view));
    }

    /**
     * Shared by deleteCare and submitCareList: success forwards the server's string, failure
     * forwards the message to onRequestFailed.
     */
    private static ToastTaskCallback<String> careDeleted(WeatherContract.CareDeleteView view) {
        return new ToastTaskCallback<String>(view) {
            @Override
            public void onDataSuccess(String result) {
                view.onCareDeleted(result);
            }

            @Override
            public void showFailureToast(String msg) {
                view.onRequestFailed(msg);
            }
        };
    }
}

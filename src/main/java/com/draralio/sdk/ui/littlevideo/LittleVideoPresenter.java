/*
 * Keeps the list shown by the short-video view and merges each page from LittleVideoModel into it
 * according to the load mode. A handler registered in the constructor reads the mode from the
 * page's extra data. It appends, replaces or prepends cached items, requests ads, refreshes the
 * view and, for modes other than append, starts playback at position 0. The ad helper reads the
 * same list through getRawList and reports which row to refresh. Like and comment actions go to
 * the model when logged in; when logged out, likes are toggled locally.
 */
package com.draralio.sdk.ui.littlevideo;

import android.app.Activity;
import android.util.Log;

import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.net.listinfo.ExtraInfo;
import com.draralio.sdk.net.listinfo.ListPageInfo;
import com.draralio.sdk.net.listinfo.PagedListDataModel;
import com.draralio.sdk.ui.ad.core.littlevideo.LittleAd;
import com.draralio.sdk.ui.ad.entity.AdEntity;
import com.draralio.sdk.uibase.ui.widget.LoadingView;
import com.draralio.sdk.user.YLUser;

import java.util.ArrayList;
import java.util.List;

public class LittleVideoPresenter implements LittleVideoContract.Presenter {

	static final String TAG = LittleVideoPresenter.class.getSimpleName();
	LittleVideoContract.View mView;
	/**
	 * Cached items set through setList, placed in front of the fetched page when a load runs in
	 * mode 2.
	 */
	ArrayList mOldList;
	private LittleVideoModel mLittleModel;
	private Activity mActivity;
	List mList;
	// 小视频广告类
	private LittleAd mLittleAd;

	public LittleVideoPresenter(Activity activity, LittleVideoContract.View view) {
		this.mActivity = activity;
		this.mView = view;
		mList = new ArrayList();
		mLittleModel = new LittleVideoModel();
		mLittleAd = new LittleAd();
		initListener();
	}

	private void initListener() {
		mLittleModel.setPageListDataHandler(new PagedListDataModel.PagedListDataHandler<MediaInfo>() {
			public void onPageDataLoaded(ListPageInfo<MediaInfo> pageListInfo, ExtraInfo extraInfo) {
				// Only sendFail leaves extra data null, so a null value means the request failed.
				if (extraInfo == null || extraInfo.getExtraData() == null) {
					mView.showError(LoadingView.Type.NONET);
					return;
				}
				mView.showError(LoadingView.Type.DISMISS);
				if (extraInfo != null && extraInfo.getExtraData() != null) {

					switch ((Integer) extraInfo.getExtraData()) {

						case 0: //上拉
							List<MediaInfo> pageList = pageListInfo.getDataPageList();

							for (int i = 0; i < pageList.size(); i++) {
								Object entry = pageList.get(i);
								// Duplicates are found with contains, which uses MediaInfo
								// equality; skipped items are only logged.
								if (entry instanceof MediaInfo && !mList.contains(entry)) {
									mList.add(entry);
								} else {
									Log.e(TAG, "extra..");
								}
							}
							// false marks an append; the other two modes pass true.
							requestFeedAd(false);
							break;

						case 1://下拉


							mList.clear();
							mList.addAll(pageListInfo.getDataPageList());
							requestFeedAd(true);
							break;

						case 2://初始化缓存
							mList.clear();
							if (mOldList != null) {
								mList.addAll(mOldList);
							}
							mList.addAll(pageListInfo.getDataPageList());
							requestFeedAd(true);
							break;
					}

					mView.notifyDataChanged();
					// Only refreshes (1) and cache loads (2) restart playback at the top;
					// appending keeps the current item playing.
					if ((Integer) extraInfo.getExtraData() != 0) {
						playVideo(0);
					}
				}
			}
		});

		LittleAd.OnRequestListener listener = new LittleAd.OnRequestListener() {

			@Override
			public List getRawList() {
				return mList;
			}

			@Override
			public void onSuccess(List<AdEntity> adList, int firstPosition) {

				// -1 means there is no row to refresh.
				if (firstPosition != -1){
					mView.notifyItemChange(firstPosition);
				}

			}
		};
		mLittleAd.setListener(listener);
	}

	/**
	 * The comment count is always fetched, but the like state only when logged in, so the callback
	 * may fire once or twice.
	 */
	public void checkLike(final MediaInfo info, final int position, final LittleVideoModel.LikeCallBack likeCallBack){
		if (YLUser.getInstance().isLogin()){
			mLittleModel.checkLike(position, info, likeCallBack);
		}
		mLittleModel.getComment(position, info, likeCallBack);
	}

	@Override
	public List getList() {
		// Created on demand so callers never get null.
		if (mList == null) mList = new ArrayList();
		return mList;
	}

	@Override
	public boolean hasMoreData() {
		return mLittleModel.getListPageInfo().hasMore();
	}

	public void likeVideo(final MediaInfo info, final int position, final LittleVideoModel.LikeCallBack likeCallBack) {
		// When logged in, the model sends the current flag and flips it only after the server
		// answers.
		if (YLUser.getInstance().isLogin()) {
			int isLike = info.getIsLike();
			mLittleModel.likeVideo(info, isLike, position, likeCallBack);
			return;
		} else {
			// When logged out, the flag and count flip locally with no request, and the callback
			// fires at once.
			if (info.getIsLike() == 0) {
				info.setIsLike(1);
				info.setLike_num(info.getLike_num() + 1);
			}else {
				info.setIsLike(0);
				info.setLike_num(info.getLike_num() - 1);
			}
			if (likeCallBack != null) {
				likeCallBack.likeCallBack(position, info);
			}
		}
	}

	@Override
	public void loadData(boolean isInit, boolean isLoad) {
		// isInit selects mode 2 and isLoad selects mode 1; with both false, the next page is
		// appended (mode 0).
		mLittleModel.query(isInit, isLoad);
	}

	@Override
	public void onCreate() {

	}

	@Override
	public void onDestroy() {
		if (mLittleAd != null) mLittleAd.destroy();
	}

	@Override
	public void onResume() {

	}

	@Override
	public void onStop() {

	}

	@Override
	public void playVideo(int position) {

		mView.play(position);
	}

	@Override
	public void preload(int position) {

		// Positions past the end, and entries that are not MediaInfo, return early.
		if (position >= getList().size()) return;

		Object obj = getList().get(position);
		if (!(obj instanceof MediaInfo)) return;
		MediaInfo info = (MediaInfo) obj;
	}

	@Override
	public void requestFeedAd(boolean ispulldown) {
		// Recreated if missing, so ads can be requested again after onDestroy.
		if (mLittleAd == null) mLittleAd = new LittleAd();
		mLittleAd.request(mActivity, "little", ispulldown);
	}

	@Override
	public void setList(ArrayList list) {
		// The list is stored as a reference and used by the next mode-2 load.
		mOldList = list;
	}


}

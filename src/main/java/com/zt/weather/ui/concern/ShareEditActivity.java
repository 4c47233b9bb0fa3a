/*
 * Lets the user pick a share card image and a caption, then reports the choice through an Otto
 * event. Extras from the launching Intent supply the image URLs, caption texts, chosen indices and
 * weather values. The page adapter shows the cards and the tab adapter mirrors the selected index;
 * scroll stops and tab clicks keep the two in step. Tapping a card opens a bottom sheet where a
 * listed caption or typed text can be chosen. Tab 0 opens the album so a personal photo can fill
 * that card, and confirm posts a ShareEvent, then finishes.
 */
package com.zt.weather.ui.concern;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zt.lib_basic.component.BasicActivity;
import com.zt.lib_basic.manager.OttoManager;
import com.zt.lib_basic.manager.SystemManager;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.PermissionUtils;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.databinding.ActivityShareEditBinding;
import com.zt.weather.databinding.PopShareBottomSheetBinding;
import com.zt.weather.entity.event.ShareEvent;

import java.util.List;

/**
 * 分享编辑页面
 */
public class ShareEditActivity extends BasicActivity implements View.OnClickListener {
	//个人照片的本地路径
	private String mFilePath;
	//自定义输入文本
	private String enterText;
	//当前选中的图片索引，0为个人照片
	private int imgSize;
	//弹框中当前选中的文案索引，-1表示使用自定义输入
	private int sheetSize;
	//当前使用的文案索引，-1表示使用自定义输入
	private int descSize;
	//图片url集合
	private List<String> urlList;
	//内容文本集合
	private List<String> textList;

	/**
	 * Weather values from the Intent, passed unchanged to the page adapter and drawn on every
	 * card.
	 */
	private String max_temperature;
	private String min_temperature;
	private String city;
	private String air;
	private String air_level;
	private String wea;

	/**
	 * 界面主体分页
	 */
	private SharePageAdapter mPageAdapter;
	/**
	 * tab列表
	 */
	private ShareTabAdapter mTabAdapter;

	ActivityShareEditBinding mBinding;

	@Override
	public boolean enableNavigation() {
		return false;
	}

	@Override
	public int getContentLayout() {
		return R.layout.activity_share_edit;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered here and unregistered in onDestroy, so the bus refers to this activity only
		// while it is alive.
		OttoManager.getInstance().register(this);
		mBinding = getBindView();
		if (getIntent() != null) {
			mFilePath = getIntent().getStringExtra("filePath");
			enterText = getIntent().getStringExtra("enterText");
			// Both indices default to 1 when absent; imgSize picks the card and tab, and descSize
			// picks the caption in textList when no typed text arrived.
			imgSize = getIntent().getIntExtra("imgSize", 1);
			descSize = getIntent().getIntExtra("descSize", 1);
			urlList = getIntent().getStringArrayListExtra("urlList");
			textList = getIntent().getStringArrayListExtra("textList");

			max_temperature = getIntent().getStringExtra("max_temperature");
			min_temperature = getIntent().getStringExtra("min_temperature");
			city = getIntent().getStringExtra("city");
			air = getIntent().getStringExtra("air");
			air_level = getIntent().getStringExtra("air_level");
			wea = getIntent().getStringExtra("wea");
		}
		//分享主体预览
		mBinding.rvPage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		//底部tab
		mBinding.rvTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		// Makes the preview settle on one card per swipe instead of stopping between cards.
		new PagerSnapHelper().attachToRecyclerView(mBinding.rvPage);
		//分享主体预览
		mPageAdapter = new SharePageAdapter(this);
		mBinding.rvPage.setAdapter(mPageAdapter);
		// Weather is set before the list, and both calls refresh every card.
		mPageAdapter.setWeatherData(max_temperature, min_temperature, city, air, air_level, wea);
		//底部tab
		mTabAdapter = new ShareTabAdapter(this);
		mBinding.rvTab.setAdapter(mTabAdapter);
		//初始化分享主体预览
		mPageAdapter.setData(urlList, TextUtils.isEmpty(enterText) ? textList.get(descSize) : enterText);
		//已设置个人照片时显示该照片
		if (mFilePath != null) {
			// A photo already chosen earlier replaces the image on card 0.
			mPageAdapter.setPhoto(mFilePath);
		}
		// Opens on the chosen card; for example, imgSize 2 shows the third URL.
		mBinding.rvPage.scrollToPosition(imgSize);
		//初始化底部tab
		mTabAdapter.setData(urlList);
		mTabAdapter.setSelected(imgSize);
		mBinding.rvTab.scrollToPosition(imgSize);
		//预览滑动停止后同步tab
		mBinding.rvPage.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					// The index only updates once scrolling stops, so the tab bar follows swipes
					// and confirm sends the card the preview settled on.
					imgSize = manager.findFirstVisibleItemPosition();
					//切换tab
					mBinding.rvTab.scrollToPosition(imgSize);
					mTabAdapter.setSelected(imgSize);
				}
			}
		});
		//点击tab
		mTabAdapter.setOnItemClickListener(position -> onTabSelected(position));
		//点击预览
		mPageAdapter.setOnItemClickListener(() -> onPageClicked());
		//取消和确定点击事件
		ViewUtils.setOnClick(mBinding.btnCancel, this);
		ViewUtils.setOnClick(mBinding.btnDefine, this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		OttoManager.getInstance().unregister(this);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the first result is checked; when it is granted for PermissionUtils.REQUEST_CODE,
		// the album opens just as it does from the tab click.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			switch (requestCode) {
				case PermissionUtils.REQUEST_CODE:
					IntentUtils.openAlbum(this);
					break;
				default:
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick returns early, so any photo chosen before stays in place.
		if (resultCode == Activity.RESULT_CANCELED) {
			return;
		}
		switch (requestCode) {
			case IntentUtils.REQUEST_ALBUM:
				//拿回来的是Uri，需要转换成本地路径
				if (data == null) return;
				// The album returns a content Uri; it is turned into a local path because
				// SharePageAdapter.setPhoto builds a File from it.
				mFilePath = SystemManager.getFilePathFromUri(this, data.getData());
				mPageAdapter.setPhoto(mFilePath);
				break;
			default:
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_cancel: {
				finish();
				break;
			}
			case R.id.btn_define: {
				//点击了确定
				ShareEvent event = new ShareEvent();
				//选中个人照片(imgSize为0)且已选择照片时传递照片路径，否则为空
				event.filePath = (imgSize == 0) && !TextUtils.isEmpty(mFilePath) ? mFilePath : null;
				//使用自定义输入(descSize为-1)时传递输入的文本，否则为空字符串
				event.enterText = (descSize == -1) && !TextUtils.isEmpty(enterText) ? enterText : "";
				// -1 means typed text; any other value indexes textList.
				event.descSize = descSize;
				//分享图片索引，imgSize=0说明是设置个人照片
				event.imgSize = imgSize;
				// Posted before finishing, so listeners receive the choice while this screen
				// closes.
				OttoManager.getInstance().post(event);
				finish();
				break;
			}
			default:
		}
	}

	//点击切换tab
	private void onTabSelected(int position) {
		// Scrolls the preview and moves the tab marker to the clicked position.
		imgSize = position;
		mBinding.rvPage.scrollToPosition(imgSize);
		mTabAdapter.setSelected(imgSize);
		// Each tap on the photo tab starts the permission request; the picked image comes back in
		// onActivityResult with IntentUtils.REQUEST_ALBUM.
		if (imgSize == 0) {
			//打开相册
			PermissionUtils.requestPermission(this, (activity, permision) -> openPhotoPicker(activity, permision));
		}
	}

	//点击页面主体
	private void onPageClicked() {
		//显示弹框
		showBottomSheet();
	}

	//显示下方弹框
	private void showBottomSheet() {
		// The sheet is half the screen tall; the helper inflates the layout and hands the dialog
		// and view to initBottomSheet.
		ViewUtils.showBottomSheetDialog(this, R.layout.pop_share_bottom_sheet, ScreenUtils.getScreenHeight() / 2,
				(bottomSheetDialog, contentView) -> initBottomSheet(bottomSheetDialog, contentView));
	}

	//初始化弹框布局
	private void initBottomSheet(BottomSheetDialog bottomSheetDialog, View contentView) {
		PopShareBottomSheetBinding binding = DataBindingUtil.bind(contentView);
		// sheetSize is a pending copy of descSize that is only applied on confirm, so closing the
		// sheet any other way keeps the current caption.
		sheetSize = descSize;
		// Prefills earlier typed text with the cursor at its end.
		if (!TextUtils.isEmpty(enterText)) {
			binding.etContent.setText(enterText);
			binding.etContent.setSelection(enterText.length());
		}
		//列表
		binding.rvRecord.setLayoutManager(new LinearLayoutManager(this));
		binding.rvRecord.addDivider(ResourceUtils.getDivider(), RecyclerView.VERTICAL);
		ShareRecordAdapter adapter = new ShareRecordAdapter(this);
		binding.rvRecord.setAdapter(adapter);
		adapter.setData(textList);
		// Marks the caption in use; with descSize -1 no row is marked.
		adapter.setSelected(descSize);
		adapter.setOnItemClickListener(position -> onSheetItemSelected(adapter, position));
		//输入监听
		binding.etContent.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Any typed text makes the pending choice custom (-1); clearing the box falls back
				// to descSize. For example, with descSize 2, typing then deleting restores caption
				// 2.
				if (s.length() > 0) {
					sheetSize = -1;
				} else {
					sheetSize = descSize;
				}
			}
		});
		//确认
		ViewUtils.setOnClick(binding.btnConfirm, v -> onSheetConfirm(binding, bottomSheetDialog, v));
	}

	//选择了列表
	private void onSheetItemSelected(ShareRecordAdapter adapter, int pos) {
		// Moves the mark to the tapped row, and confirm then uses that row even though typed text
		// stays in the box, unless more typing sets -1 again.
		sheetSize = pos;
		adapter.setSelected(sheetSize);
	}

	//弹框消失之后
	private void onSheetDismissed(DialogInterface anInterface) {
		// Closes the keyboard that the sheet's text box may have left open.
		HideSoftKeyBoardDialog();
	}

	//点击了弹框的确定按钮
	private void onSheetConfirm(PopShareBottomSheetBinding binding, BottomSheetDialog bottomSheetDialog, View view) {
		// A listed choice copies that caption into descSize and every card. Otherwise descSize
		// becomes -1 and the box text is saved in enterText and shown.
		if (sheetSize != -1) {
			//选择了某一项文本内容
			descSize = sheetSize;
			mPageAdapter.updateTextData(textList.get(descSize));
		} else {
			descSize = sheetSize;
			//输入了文本，用输入的
			enterText = binding.etContent.getText().toString();
			mPageAdapter.updateTextData(enterText);
		}
		// The listener is attached just before dismissing, so the keyboard is hidden here only for
		// sheets closed by confirm.
		bottomSheetDialog.setOnDismissListener(dialog -> onSheetDismissed(dialog));
		bottomSheetDialog.dismiss();
	}

	// 隐藏输入法键盘
	public void HideSoftKeyBoardDialog() {
		// toggleSoftInput flips the keyboard state, so it runs only while the keyboard shows and
		// cannot open it.
		if (SystemManager.getInstance().isKeyboardShowing(this)) {
			try {
				InputMethodManager inputMethodManager = (InputMethodManager) this
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 打开相册
	 */
	private void openPhotoPicker(Activity activity, String[] permision) {
		// The picked image returns to onActivityResult under IntentUtils.REQUEST_ALBUM.
		IntentUtils.openAlbum(this);
	}
}

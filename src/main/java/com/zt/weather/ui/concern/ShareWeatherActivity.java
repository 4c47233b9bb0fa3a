/*
 * Holds the share card's state: the six weather extras, the background and text lists, the chosen
 * background index imgSize, the chosen text index descSize, and the user's photo path and own
 * text. The background and text requests both start in onCreate and may answer in either order;
 * showCard waits until both lists exist before filling the horizontal pager and scrolling to
 * imgSize. openShareEdit hands all of this state to ShareEditActivity, and the ShareEvent it sends
 * back overwrites the indices, keeps the earlier photo or text when the event brings none, and
 * redraws. Sharing draws the card at imgSize into a PNG in the cache dir, uploads it so saveShare
 * can record the returned url, and passes the bitmap to ShareHelper.
 */
package com.zt.weather.ui.concern;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.otto.Subscribe;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xy.xylibrary.utils.SaveShare;
import com.zt.lib_basic.manager.OttoManager;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.BasicAppActivity;
import com.zt.weather.R;
import com.zt.weather.contract.CareContract;
import com.zt.weather.entity.body.ShareBody;
import com.zt.weather.entity.body.UserIdBody;
import com.zt.weather.entity.event.ShareEvent;
import com.zt.weather.presenter.ConcernDataSource;
import com.zt.weather.utils.ShareHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 分享天气: the city's weather (extras max_temperature, min_temperature, city, air, air_level,
 * wea) on a card with a background and a text from the server. Tapping the card opens
 * ShareEditActivity, whose ShareEvent picks another background (0: own photo) or text (-1: own
 * text); the share buttons upload the card image and hand it to the share platform.
 */
public class ShareWeatherActivity extends BasicAppActivity implements CareContract.ShareView, View.OnClickListener {
    private String max_temperature;
    private String min_temperature;
    private String city;
    private String air;
    private String air_level;
    private String wea;

    /**
     * Backgrounds; entry 0 is the slot of the user's own photo.
     */
    private ArrayList<String> urlList;
    private ArrayList<String> textList;
    /**
     * Index into urlList of the background shown; the default 1 is the first server image, since 0
     * is the photo slot.
     */
    private int imgSize = 1;
    /**
     * Index into textList, or -1 to show the user's own enterText.
     */
    private int descSize = 0;
    /**
     * Local photo shown in slot 0 once one has been chosen.
     */
    private String filePath;
    private String enterText;

    private RecyclerView rvPage;
    private SharePageAdapter mPageAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_share_weather;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle(getString(R.string.share_weather));
        max_temperature = getIntent().getStringExtra("max_temperature");
        min_temperature = getIntent().getStringExtra("min_temperature");
        city = getIntent().getStringExtra("city");
        air = getIntent().getStringExtra("air");
        air_level = getIntent().getStringExtra("air_level");
        wea = getIntent().getStringExtra("wea");

        rvPage = findViewById(R.id.rv_page);
        rvPage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mPageAdapter = new SharePageAdapter(this);
        mPageAdapter.setWeatherData(max_temperature, min_temperature, city, air, air_level, wea);
        mPageAdapter.setOnItemClickListener(this::openShareEdit);
        rvPage.setAdapter(mPageAdapter);

        ViewUtils.setOnClick(findViewById(R.id.btn_wechat), this);
        ViewUtils.setOnClick(findViewById(R.id.btn_friends), this);
        ViewUtils.setOnClick(findViewById(R.id.btn_qq), this);

        UserIdBody body = new UserIdBody();
        String userId = SaveShare.getValue(this, "userId");
        body.user_id = TextUtils.isEmpty(userId) ? 0 : Long.parseLong(userId);
        shareImgs(body);
        shareTxts(body);
    }

    /**
     * Shows the chosen background and text once both lists have arrived.
     */
    private void showCard() {
        // Whichever list arrives first stops here; the second arrival draws the card.
        if (urlList == null || textList == null) return;
        // Example: descSize 2 shows textList.get(2), while descSize -1 shows enterText instead.
        mPageAdapter.setData(urlList, descSize == -1 ? enterText : textList.get(descSize));
        if (!TextUtils.isEmpty(filePath)) {
            mPageAdapter.setPhoto(filePath);
        }
        // Brings the chosen background into view; onClick later captures the view at this same
        // position.
        rvPage.scrollToPosition(imgSize);
    }

    private void openShareEdit() {
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("enterText", enterText);
        bundle.putInt("imgSize", imgSize);
        bundle.putInt("descSize", descSize);
        bundle.putStringArrayList("urlList", urlList);
        // ShareEditActivity receives the full lists and both indices so it can open on the current
        // choice.
        bundle.putStringArrayList("textList", textList);
        bundle.putString("max_temperature", max_temperature);
        bundle.putString("min_temperature", min_temperature);
        bundle.putString("city", city);
        bundle.putString("air", air);
        bundle.putString("air_level", air_level);
        bundle.putString("wea", wea);
        IntentUtils.startActivity(this, ShareEditActivity.class, bundle);
    }

    @Subscribe
    public void onShareEvent(ShareEvent event) {
        imgSize = event.imgSize;
        descSize = event.descSize;
        // A null path or empty text keeps the earlier photo or own text, so an event that only
        // changes an index does not lose them.
        if (event.filePath != null) filePath = event.filePath;
        if (!TextUtils.isEmpty(event.enterText)) enterText = event.enterText;
        showCard();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // btn_friends maps to WeChat Moments and btn_qq to QQ; anything else, btn_wechat included,
        // maps to WeChat.
        SHARE_MEDIA platform = id == R.id.btn_friends ? SHARE_MEDIA.WEIXIN_CIRCLE
                : id == R.id.btn_qq ? SHARE_MEDIA.QQ : SHARE_MEDIA.WEIXIN;
        View card = rvPage.getLayoutManager().findViewByPosition(imgSize);
        // Only a laid-out card can be drawn; a missing or zero-sized view ends the share here.
        if (card == null || card.getWidth() == 0 || card.getHeight() == 0) return;
        // ARGB_8888 at the card's pixel size, so drawing the view into it captures exactly what is
        // on screen.
        Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(bitmap));
        // A fixed file name in the cache dir, so each share overwrites the previous image.
        File file = new File(getCacheDir(), "share_weather.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            saveShareImg(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The bitmap goes to ShareHelper whether or not writing and uploading the file went
        // through.
        ShareHelper.getInstance().shareImage(this, platform, bitmap);
    }

    @Override
    public void shareImgs(UserIdBody body) {
        ConcernDataSource.getInstance().shareImgs2(this, body);
    }

    @Override
    public void shareTxts(UserIdBody body) {
        ConcernDataSource.getInstance().shareTxts2(this, body);
    }

    @Override
    public void completeShareImgs(List<String> data) {
        urlList = new ArrayList<>();
        // Empty placeholder for slot 0, the user's own photo, so server images start at index 1.
        urlList.add("");
        if (data != null) urlList.addAll(data);
        // Example: 3 server images make urlList 4 entries long, so an imgSize of 4 or more falls
        // back to 0.
        if (imgSize >= urlList.size()) imgSize = 0;
        showCard();
    }

    @Override
    public void completeShareTxts(List<String> data) {
        // A new list, so later additions here leave the callback's list untouched and a null
        // answer still gives a usable list.
        textList = data == null ? new ArrayList<>() : new ArrayList<>(data);
        // An empty list gets one empty text so textList.get(0) in showCard has an entry to read.
        if (textList.isEmpty()) textList.add("");
        showCard();
    }

    @Override
    public void saveShareImg(File file) {
        ConcernDataSource.getInstance().uploadShareImage(this, file);
    }

    @Override
    public void completeSaveShareImg(String url) {
        // The uploaded image's url is recorded on the server with saveShare2.
        ShareBody body = new ShareBody();
        body.share_img = url;
        saveShare(body);
    }

    @Override
    public void saveShare(ShareBody body) {
        ConcernDataSource.getInstance().saveShare2(this, body);
    }

    @Override
    public void completeSaveShare(String message) {
    }
}

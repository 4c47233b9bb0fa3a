/*
 * Hosts a WebView that loads the page URL passed in the starting intent, shows a clip-drawable
 * progress bar, and puts the intent title on the toolbar, or the page's own title when the intent
 * gives none. onCreate reads the extras and then runs initWebView, configWebSettings and loadPage
 * in that order, because the settings step reads the webView field that initWebView finds. A page
 * whose URL contains the configured feed endpoint can raise a JavaScript prompt carrying a JSON
 * message. ChromeClient parses that message and opens a bottom-sheet share dialog, whose buttons
 * pass the data to share2; share2 sends a web card through the Umeng share SDK and then calls a
 * script in the page. Links with schemes other than http and https, and downloads, are handed to
 * other apps through VIEW intents.
 */
package com.zt.weather.ui.weather;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ClipDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zt.lib_basic.component.BasicActivity;
import com.zt.lib_basic.config.AppConfig;
import com.zt.lib_basic.manager.OttoManager;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.lib_basic.uikit.LollipopFixedWebView;
import com.zt.weather.R;
import com.zt.weather.databinding.DialogWebShareBinding;
import com.zt.weather.entity.original.WebMessageResults;

public class WebBrowserActivity extends BasicActivity {
    /**
     * Toolbar title from the "title" extra. When it is empty, onReceivedTitle shows the page title
     * instead.
     */
    private String title;
    /**
     * Page address from the "url" extra, loaded once by loadPage in onCreate.
     */
    private String url;

    /**
     * Found in initWebView; configWebSettings, loadPage and share2 all need it set first.
     */
    private LollipopFixedWebView webView;
    private ImageView progressView;
    /**
     * Returns without showing anything when parsing gave null or the link is empty, because share2
     * builds the shared web card from that link. Title, description and image URL are not checked.
     */
    private void showShareDialog(final WebMessageResults data) {
        if (null == data) {
            return;
        }
        if (TextUtils.isEmpty(data.link)){
            return;
        }

        // The bind callback captures data, so every button in this dialog shares the same message
        // and dialog instance.
        ViewUtils.showBottomSheetDialog(getActivity(), R.layout.dialog_web_share, new ViewUtils.DialogSimpleBindHolder() {
            @Override
            public void onBindView(BottomSheetDialog dialog, View dialogView) {
                bindShareDialog(data, dialog, dialogView);
            }
        });
    }

    private class ChromeClient extends WebChromeClient {

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            // Only prompts from a page whose URL contains the AppConfig feed endpoint are treated
            // as share requests. An empty message is skipped before Gson sees it.
            if (null != url && url.contains(AppConfig.getConfig().feed.feedEndPoint) && !TextUtils.isEmpty(message)) {
                try {
                    WebMessageResults data = new Gson().fromJson(message, WebMessageResults.class);
                    showShareDialog(data);
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
            }
            // Every prompt, share request or not, ends with the superclass result, so WebView's
            // default prompt handling still applies.
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Converts WebView's 0–100 scale to 0.0–1.0; for example, 45 becomes 0.45.
            float progress = newProgress / 100.0F;
            updateProgress(progress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Checks the intent-supplied title, not the parameter, so a title from the intent is
            // never replaced by the page's.
            if (TextUtils.isEmpty(WebBrowserActivity.this.title)) {
                setToolBarTitle(title);
            }
        }
    }

    private class UrlClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Web links stay inside this WebView.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                view.loadUrl(url);
                return false;
            } else {
                try {
                    // Any other scheme goes to an outside app through a browsable VIEW intent.
                    // Clearing component and selector leaves resolution to action, category and
                    // data, and NEW_TASK starts the target in its own task.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    WebBrowserActivity.this.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
    }

    private void initWebView() {
        progressView = (ImageView) findViewById(R.id.progress);
        webView = (LollipopFixedWebView) findViewById(R.id.web_view);
        webView.setWebViewClient(new UrlClient());
        webView.setWebChromeClient(new ChromeClient());
        // Downloads are not handled in the app: only the URL is used, passed on to an outside
        // viewer.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            openInBrowser(url, userAgent, contentDisposition, mimetype, contentLength);
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configWebSettings() {
        WebSettings settings = webView.getSettings();
        webView.requestFocusFromTouch();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 网页内容的宽度自适应屏幕
        settings.supportMultipleWindows();
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setNeedInitialFocus(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        // Web database storage and geolocation data share one app-private "database" directory.
        String dir = webView.getContext().getDir("database", MODE_PRIVATE).getPath();
        settings.setDatabasePath(dir);
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(dir);
        settings.setBlockNetworkImage(false);

        // Mixed-content modes exist only from Lollipop on. Compatibility mode lets an HTTPS page
        // load some HTTP resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setAppCacheEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);
    }

    /**
     * Opens the download URL with a browsable VIEW intent. The user agent, disposition, MIME type
     * and length are ignored.
     */
    private void openInBrowser(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each of the three share handlers sends to one platform and then closes the sheet. The
     * clicked view is not used.
     */
    private void shareToWeixin(final WebMessageResults data, BottomSheetDialog dialog, View view) {
        share2(this, SHARE_MEDIA.WEIXIN, data);
        dialog.dismiss();
    }

    private void shareToWeixinCircle(final WebMessageResults data, BottomSheetDialog dialog, View view) {
        share2(this, SHARE_MEDIA.WEIXIN_CIRCLE, data);
        dialog.dismiss();
    }

    private void shareToQq(final WebMessageResults data, BottomSheetDialog dialog, View view) {
        share2(this, SHARE_MEDIA.QQ, data);
        dialog.dismiss();
    }

    /**
     * Binds the dialog_web_share layout through data binding. Three buttons share to WeChat,
     * WeChat Moments or QQ, and cancel only dismisses.
     */
    private void bindShareDialog(final WebMessageResults data, final BottomSheetDialog dialog, View view) {
        DialogWebShareBinding binding = DataBindingUtil.bind(view);
        ViewUtils.setOnClick(binding.weixin, v -> {
            shareToWeixin(data, dialog, v);
        });
        ViewUtils.setOnClick(binding.weixinCircle, v -> {
            shareToWeixinCircle(data, dialog, v);
        });
        ViewUtils.setOnClick(binding.qq, v -> {
            shareToQq(data, dialog, v);
        });
        ViewUtils.setOnClick(binding.cancel,  v -> {
            dialog.dismiss();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered on the Otto bus for this activity's lifetime; onDestroy unregisters it.
        OttoManager.getInstance().register(this);
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            url = getIntent().getStringExtra("url");
        }
        // An intent title is shown at once and keeps precedence over the page title.
        if (!TextUtils.isEmpty(title)) {
            setToolBarTitle(title);
        }
        initWebView();
        configWebSettings();
        loadPage(url);
    }

    private void loadPage(String url) {
        webView.loadUrl(url);
    }

    /**
     * ClipDrawable levels run 0–10000, so 0.45 becomes level 4500. The bar hides only when
     * progress is exactly 1.0, and shows again on a later load below 100.
     */
    private void updateProgress(float progress) {
        ClipDrawable clipDrawable = (ClipDrawable) progressView.getDrawable();
        clipDrawable.setLevel((int) (progress * 10000));
        ViewUtils.setVisible(progressView, progress != 1);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_simple_browser;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OttoManager.getInstance().unregister(this);
        // Releases the Umeng share resources held for this activity.
        UMShareAPI.get(this).release();
    }

    /**
     * Builds a Umeng web card from the message: its link, its title, a thumbnail loaded from
     * imgUrl, and its description. The card is sent with fixed text to the chosen platform. The
     * listener callbacks are empty, so the share outcome is not observed.
     */
    public void share2(Activity activity, final SHARE_MEDIA platform, final WebMessageResults data) {
        UMImage image = new UMImage(activity, data.imgUrl);

        UMWeb web = new UMWeb(data.link);
        web.setTitle(data.title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(data.desc);//描述

        new ShareAction(activity).setPlatform(platform)
                .withText("给朋友留言")
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                })
                .share();

        // Runs right after the share starts, without waiting for the share result, and the
        // script's return value is ignored.
        webView.evaluateJavascript("javascript:callShareJS()", value -> {
        });
    }
}

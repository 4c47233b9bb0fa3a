/*
 * Shows the about screen: the app version, plus two underlined buttons that each open a titled web
 * page through IntentUtils.
 */
package com.zt.weather.ui.mine;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.xy.xylibrary.utils.Utils;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.BasicAppActivity;
import com.zt.weather.R;
import com.zt.weather.databinding.ActivityAboutBinding;

public class AboutActivity extends BasicAppActivity implements View.OnClickListener {
  ActivityAboutBinding binding;

  @Override
  public int getContentLayout() {
    return R.layout.activity_about;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setToolBarTitle("关于我们");
    binding= (ActivityAboutBinding) getBindView();
    binding.versionsTv.setText(Utils.getVersion(this)+"版本");
    // setFlags replaces the paint's flags with the underline flag alone, rather than adding it to
    // the flags already set.
    binding.btnUserAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    binding.btnPrivacyAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

    ViewUtils.setOnClickListener(binding.btnUserAgreement, this);
    ViewUtils.setOnClickListener(binding.btnPrivacyAgreement, this);

  }

  @Override
  public void onClick(View v) {
    // Clicks on any other view id are ignored.
    int id = v.getId();
    if (id == R.id.btn_privacy_agreement) {
      IntentUtils.openWebPage(this, "http://docs.example/privacy-policy.html", "隐私保护政策");
    } else if (id == R.id.btn_user_agreement) {
      IntentUtils.openWebPage(this, "http://docs.example/user-agreement.html", "用户服务协议");
    }
  }
}

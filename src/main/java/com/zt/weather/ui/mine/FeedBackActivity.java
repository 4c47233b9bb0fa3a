/*
 * Collects a feedback text and an optional contact, and posts them to MainDataSource as an
 * OpinionBody. On the reply, the screen shows a toast and closes. The toolbar menu opens the
 * user's earlier opinions.
 */
package com.zt.weather.ui.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;

import com.xy.xylibrary.utils.SaveShare;
import com.zt.lib_basic.component.BasicActivity;
import com.zt.lib_basic.manager.SystemManager;
import com.zt.lib_basic.util.IntentUtils;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.contract.AppContract;
import com.zt.weather.databinding.ActivityFeedBackBinding;
import com.zt.weather.entity.body.OpinionBody;
import com.zt.weather.presenter.MainDataSource;

public class FeedBackActivity extends BasicActivity implements AppContract.OpinionView {
  ActivityFeedBackBinding binding;

  @Override
  public int getContentLayout() {
    return R.layout.activity_feed_back;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setToolBarTitle("问题或意见反馈");
    binding = (ActivityFeedBackBinding) getBindView();
    binding.etContent.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Marks the submit button as selected only while the content box holds text.
        binding.btnComplete.setSelected(null != s && !TextUtils.isEmpty(s.toString()));
      }
    });
    ViewUtils.setOnClickListener(binding.btnComplete, view -> submitOpinion(view));
    setToolBarMenu(R.menu.menu_opinion, item -> onOpinionMenuClicked(item));
  }

  @Override
  public void showOpinionMessage(String results){
    // The reply text is not used; a success toast is shown and the screen closes.
    SystemManager.getInstance().showToast(this,"问题反馈成功!");
    finish();
  }

  @Override
  public void postOpinion(OpinionBody opinionBody){
    MainDataSource.getInstance().postOpinion(this,opinionBody);
  }

  private void submitOpinion(View view) {
    // Empty content sends nothing; the contact field is optional and filled only when it has text.
    if (ViewUtils.isEmpty(binding.etContent)) return;
    OpinionBody opinionBody=new OpinionBody(this);
   if (!ViewUtils.isEmpty(binding.etLink))
    opinionBody.contact_information=binding.etLink.getText().toString();
    opinionBody.opinion_content=binding.etContent.getText().toString();
    // The userId is the one SplashActivity saved after device login.
    opinionBody.user_id=Long.parseLong(SaveShare.getValue(this,"userId"));
    postOpinion(opinionBody);
  }

  private boolean onOpinionMenuClicked(MenuItem item){
    // Returns true only for the opinion item, which marks the click as handled.
    if (item.getItemId() == R.id.menu_opinion) {
      IntentUtils.startActivity(FeedBackActivity.this, MineOpinionActivity.class);
      return true;
    }
    return false;
  }
}

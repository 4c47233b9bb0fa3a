/*
 * Lists the current user's submitted feedback messages and any replies, one per row. onCreate sets
 * up the vertical list and its adapter, then requests the list for the stored "userId" through
 * MainDataSource, passing itself as the view. MainDataSource reports back to showOpinionList. A
 * null or empty result shows an empty view with a message in place of the list, and each row shows
 * its reply block only when reply text exists.
 */
package com.zt.weather.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.xy.xylibrary.utils.SaveShare;
import com.zt.lib_basic.component.BasicActivity;
import com.zt.lib_basic.component.BasicRecyclerAdapter;
import com.zt.lib_basic.component.BasicRecyclerHolder;
import com.zt.lib_basic.util.ViewUtils;
import com.zt.weather.R;
import com.zt.weather.contract.AppContract;
import com.zt.weather.databinding.ActivityMineOpinionBinding;
import com.zt.weather.databinding.ItemMineOpinionBinding;
import com.zt.weather.entity.body.LoginBody;
import com.zt.weather.entity.original.OpinionResults;
import com.zt.weather.presenter.MainDataSource;

import java.util.List;

public class MineOpinionActivity extends BasicActivity implements AppContract.OpinionListView {

    ActivityMineOpinionBinding binding;
    /**
     * Created in onCreate before the request is sent, so showOpinionList always finds it set.
     */
    private MineOpinionAdapter adapter;

    @Override
    public void showOpinionList(List<OpinionResults> opinions) {
        // Null and empty are treated alike, and the early return leaves whatever list the adapter
        // already held.
        if (opinions == null || opinions.size() == 0) {
            ViewUtils.showEmpty(getContentView(), "暂无留言");
            return;
        }

        // Switches back from the empty view in case an earlier result showed it.
        ViewUtils.showContent(getContentView());
        adapter.setData(opinions);
    }

    @Override
    public void requestOpinionList(LoginBody body) {
        // Passing this activity as the view is what routes the result back into showOpinionList.
        MainDataSource.getInstance().getOpinionList(this, body);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("我的留言");
        binding = (ActivityMineOpinionBinding) getBindView();

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MineOpinionAdapter(this);
        binding.recycler.setAdapter(adapter);

        LoginBody body = new LoginBody(this);
        // The user id is stored as a string in SaveShare and must hold a numeric value for
        // Long.parseLong.
        body.user_id = Long.parseLong(SaveShare.getValue(this, "userId"));
        requestOpinionList(body);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_mine_opinion;
    }

    public class MineOpinionAdapter extends BasicRecyclerAdapter<OpinionResults, MineOpinionAdapter.MineOpinionHolder> {

        public MineOpinionAdapter(Context context) {
            super(context);
        }

        @Override
        public int getViewType(int position) {
            return R.layout.item_mine_opinion;
        }

        public class MineOpinionHolder extends BasicRecyclerHolder<OpinionResults> {

            public MineOpinionHolder(View itemView) {
                super(itemView);
            }

            @Override
            public void bindViewHolder(OpinionResults results, int position) {
                // Binding is looked up again on every bind because holders are recycled across
                // rows.
                ItemMineOpinionBinding itemBinding = DataBindingUtil.bind(itemView);
                // The reply block is shown only when yunyin_opinion is non-empty; reply time and
                // text are still set while it is hidden.
                boolean isReply = !TextUtils.isEmpty(results.yunyin_opinion);
                ViewUtils.setVisible(itemBinding.layoutReply, isReply);
                ViewUtils.setText(itemBinding.tvContent, results.opinion_content);
                ViewUtils.setText(itemBinding.tvDate, results.date_time);
                ViewUtils.setText(itemBinding.tvReplyTime, results.yun_yin_opinion_time);
                ViewUtils.setText(itemBinding.tvReply, results.yunyin_opinion);
            }
        }
    }
}

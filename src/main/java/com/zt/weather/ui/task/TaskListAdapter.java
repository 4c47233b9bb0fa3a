/*
 * Shows a list of strings, each row inflated from item_task_list. A tap on a row's root layout
 * passes that row's string to the OnItemClickListener, and taps are ignored while no listener is
 * set.
 */
package com.zt.weather.ui.task;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zt.lib_basic.component.BasicRecyclerAdapter;
import com.zt.lib_basic.component.BasicRecyclerHolder;
import com.zt.lib_basic.util.ViewFinder;
import com.zt.weather.R;
import com.zt.weather.databinding.ItemTaskListBinding;

public class TaskListAdapter extends BasicRecyclerAdapter<String, TaskListAdapter.TaskHolder> {
    Context mContext;

    private OnItemClickListener onItemClickListener;

    /**
     * The click lambda reads this field at tap time, so setting it after rows are bound still
     * works.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClickListener(String tables);
    }

    public TaskListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getViewType(int position) {
        // Every position returns the same layout id as its view type, so all rows share one holder
        // kind.
        return R.layout.item_task_list;
    }

    public class TaskHolder extends BasicRecyclerHolder<String> {

        public TaskHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(final String tables, int position) {
            // The binding is fetched on each bind, and the lambda captures this bind's string, so
            // a recycled row reports its current item.
            ItemTaskListBinding binding = DataBindingUtil.bind(itemView);
            ViewFinder.setOnClick(binding.rootLayout, view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClickListener(tables);
                }
            });
        }
    }
}

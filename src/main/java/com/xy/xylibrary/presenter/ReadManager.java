/*
 * Fills a task page through two request chains that ReadData sends one after the other without
 * waiting. The first stores a list of task counts in integers, then fetches treasure boxes and
 * binds them in a one-row grid. A box can be claimed through FinishTaskDialogDispose when its
 * status is 2, and a claim reloads the page by calling ReadData again. The second runs only with a
 * progress bar: it fetches tasks, drops three multitasking types, binds the rest in a two-column
 * grid that opens AdviseMoreDetailActivity, counts completed tasks and sets the label and
 * progress. Both lists overwrite the static times.
 */
package com.xy.xylibrary.presenter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.constellation.xylibrary.R;
import com.xy.xylibrary.Interface.BaseAdapterListener;
import com.xy.xylibrary.base.BaseAdapter;
import com.xy.xylibrary.config.ScrollGridLayoutManager;
import com.xy.xylibrary.entity.YouXiZhuanBaoXiang;
import com.xy.xylibrary.signin.AppTaskList;
import com.xy.xylibrary.ui.activity.AdviseMoreDetailActivity;
import com.xy.xylibrary.ui.activity.login.LoginRequest;
import com.xy.xylibrary.ui.activity.login.RequestSyntony;
import com.xy.xylibrary.utils.GlideUtil;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.ZTextViewClickUtil;
import com.xy.xylibrary.view.CustomHorizontalProgresNoNum;

import java.util.ArrayList;
import java.util.List;

public class ReadManager {

    private static ReadManager readManager;

    /**
     * Lazily creates the single instance with double-checked locking, so the lock is taken only
     * while the instance is still null.
     */
    public static ReadManager getReadManager() {
        if (readManager == null) {
            synchronized (ReadManager.class) {
                if (readManager == null) {
                    readManager = new ReadManager();
                }
            }
        }
        return readManager;
    }

    /**
     * Holds the counts list from the latest non-empty reply, replaced whole rather than merged.
     * The progress step reads it, so if the task reply arrives before the counts reply, it sees
     * the previous list, or the initial empty one.
     */
    private List<Integer> integers = new ArrayList<>();

    /**
     * Starts at 60000 and is overwritten by every non-zero complete_min_time met while binding box
     * or task rows or when a task is tapped, so it holds the last such value seen. Being public
     * static, it outlives any one call.
     */
    public static int times = 60000;


    /**
     * Sends the counts request and, when horizontalProgress is given, the task-list request. Their
     * replies can arrive in either order and fill separate views.
     */
    public void ReadData(final Activity context, final RecyclerView readListRecycler, final RecyclerView readTreasureBoxRecycler, final TextView completeTask, final CustomHorizontalProgresNoNum horizontalProgress) {
        LoginRequest.getWeatherRequest().getKanKanZhuanBaoXiangNumber(context, new RequestSyntony<YouXiZhuanBaoXiang>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(final YouXiZhuanBaoXiang youXiZhuanBaoXiang) {
                // A null or empty counts reply ends the box chain before boxes are requested,
                // leaving the box grid and integers as they were.
                if (youXiZhuanBaoXiang.getData() == null || youXiZhuanBaoXiang.getData().size() == 0) {
                    return;
                }

                integers = youXiZhuanBaoXiang.getData();

                //获取宝箱数据
                LoginRequest.getWeatherRequest().getAppBXTaskListData(context, 41, 0, new RequestSyntony<AppTaskList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(final AppTaskList appTaskList) {
                        if (appTaskList.getData() == null || appTaskList.getData().size() == 0) {
                            return;
                        }
                        // The span count equals the box count, so every box sits in one row: four
                        // boxes give four columns.
                        readTreasureBoxRecycler.setLayoutManager(new GridLayoutManager(context, appTaskList.getData().size()));
                        final BaseAdapter adapter = new BaseAdapter<AppTaskList.DataBean>(R.layout.read_rec_box_item, appTaskList.getData(), new BaseAdapterListener<AppTaskList.DataBean>() {
                            @Override
                            public void convertView(BaseViewHolder helper, AppTaskList.DataBean item) {
                                try {
                                    // Zero leaves times unchanged, so only boxes with a real
                                    // minimum time affect it.
                                    if (item.getComplete_min_time() != 0) {
                                        times = item.getComplete_min_time();
                                    }
                                    helper.setText(R.id.read_rec_box_gold, item.getMax_gold() + "金币");
                                    // Each box is paired with the count at the same adapter
                                    // position: with counts [3, 6, 9], the box at position 2 reads
                                    // "完成9个任务". The counts list needs at least as many entries as
                                    // there are boxes. A shorter list throws here, and the catch
                                    // leaves that row's status and connectors unset.
                                    helper.setText(R.id.read_rec_box_name, "完成" + youXiZhuanBaoXiang.getData().get(helper.getAdapterPosition()) + "个任务");
                                    // Status 0 gets the z_select_no background and the
                                    // read_rec_box_no image. Statuses 1 and 2 share the z_select
                                    // background but use different images, and any other value
                                    // leaves both views untouched.
                                    switch (item.getU_status()) {
                                        case 0:
                                            helper.getView(R.id.read_rec_box_tv2).setBackground(context.getResources().getDrawable(R.drawable.z_select_no));
                                            ((ImageView) helper.getView(R.id.read_rec_box_image)).setImageResource(R.drawable.read_rec_box_no);
                                            break;
                                        case 1:
                                            helper.getView(R.id.read_rec_box_tv2).setBackground(context.getResources().getDrawable(R.drawable.z_select));
                                            ((ImageView) helper.getView(R.id.read_rec_box_image)).setImageResource(R.drawable.read_rec_box_up);
                                            break;
                                        case 2:
                                            helper.getView(R.id.read_rec_box_tv2).setBackground(context.getResources().getDrawable(R.drawable.z_select));
                                            ((ImageView) helper.getView(R.id.read_rec_box_image)).setImageResource(R.drawable.read_rec_box_l);
                                            break;
                                    }

                                    // The first box hides its c connector and the last hides c2.
                                    // Middle boxes set both back to visible because row views are
                                    // recycled. With a single box, only c is hidden, since the
                                    // position-0 test wins.
                                    if (helper.getAdapterPosition() == 0) {
                                        helper.getView(R.id.read_rec_box_c).setVisibility(View.GONE);
                                    } else if (helper.getAdapterPosition() == appTaskList.getData().size() - 1) {
                                        helper.getView(R.id.read_rec_box_c2).setVisibility(View.GONE);
                                    } else {
                                        helper.getView(R.id.read_rec_box_c).setVisibility(View.VISIBLE);
                                        helper.getView(R.id.read_rec_box_c2).setVisibility(View.VISIBLE);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {

                                // Only boxes with status 2 start a claim, and a tap is ignored
                                // when ZTextViewClickUtil.isFastClick() returns true. The id is
                                // sent as a string, and 0 fills FinishTask's int argument.
                                if (appTaskList.getData().get(i).getU_status() == 2 && !ZTextViewClickUtil.isFastClick()) {
                                    FinishTaskDialogDispose.getFinishTaskDialogDispose().FinishTask(context, appTaskList.getData().get(i).getId() + "",
                                            appTaskList.getData().get(i).isIs_double(),
                                            0,
                                            new FinishTaskDialogDispose.TaskListener() {
                                                @Override
                                                public void onNext() {
                                                    // Confirming or cancelling the reward dialog reloads
                                                    // the whole page, sending both requests again with
                                                    // the same views.
                                                    ReadData(context, readListRecycler, readTreasureBoxRecycler, completeTask, horizontalProgress);
                                                }
                                            });
                                }

                            }
                        });
                        readTreasureBoxRecycler.setAdapter(adapter);

                    }
                });
            }
        });

        //进度条
        if (horizontalProgress != null) {
            // Runs only with a non-null progress bar, so without one the task grid and
            // completeTask are never filled.
            LoginRequest.getWeatherRequest().getAppTaskListData(context, 8, 42, new RequestSyntony<AppTaskList>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(final AppTaskList appTaskList) {
                    if (appTaskList.getData() == null || appTaskList.getData().size() == 0) {
                        return;
                    }

                    // Removing by index inside a forward loop shifts the next item into slot i,
                    // and i-- makes the loop check that slot again. Types [41, 41, 8]: the item at
                    // 0 is removed, i goes to -1 and then 0, and the second 41 is found and
                    // removed too.
                    for (int i = 0; i < appTaskList.getData().size(); i++) {
                        if (appTaskList.getData().get(i).getMultitasking_type() == 41) {
                            appTaskList.getData().remove(i);
                            i--;
                        }
                    }


                    // The loops for types 45 and 46 work the same way. They change the reply's
                    // list in place, and the adapter and click handler use that same list, so tap
                    // positions match the rows shown.
                    for (int i = 0; i < appTaskList.getData().size(); i++) {
                        if (appTaskList.getData().get(i).getMultitasking_type() == 45) {
                            appTaskList.getData().remove(i);
                            i--;
                        }
                    }

                    for (int i = 0; i < appTaskList.getData().size(); i++) {
                        if (appTaskList.getData().get(i).getMultitasking_type() == 46) {
                            appTaskList.getData().remove(i);
                            i--;
                        }
                    }


                    // Two columns, with setScrollEnable(false) applied before the manager is
                    // attached.
                    ScrollGridLayoutManager manager = new ScrollGridLayoutManager(context, 2);
                    manager.setScrollEnable(false);
                    readListRecycler.setLayoutManager(manager);
                    BaseAdapter adapter = new BaseAdapter<AppTaskList.DataBean>(R.layout.read_rec_item, appTaskList.getData(), new BaseAdapterListener<AppTaskList.DataBean>() {
                        @Override
                        public void convertView(BaseViewHolder helper, AppTaskList.DataBean item) {
                            try {

                                if (item.getComplete_min_time() != 0) {
                                    times = item.getComplete_min_time();
                                }
                                helper.setText(R.id.read_rec_item_name, item.getName());
                                helper.setText(R.id.read_rec_item_gold, "+" + item.getMax_gold());

                                GlideUtil.getGlideUtil().setImages(context, item.getImg_url(), (ImageView) helper.getView(R.id.read_rec_item_icon), 20);
                                // Each branch sets the button's text, colour and background
                                // together, so a recycled row never keeps the other state's look.
                                if (item.isU_is_complete()) {
                                    ((TextView) helper.getView(R.id.read_rec_item_btn)).setText("已完成");
                                    ((TextView) helper.getView(R.id.read_rec_item_btn)).setTextColor(Color.WHITE);
                                    helper.getView(R.id.read_rec_item_btn).setBackground(context.getResources().getDrawable(R.drawable.finish_search_5));
                                } else {
                                    ((TextView) helper.getView(R.id.read_rec_item_btn)).setText("去完成");
                                    ((TextView) helper.getView(R.id.read_rec_item_btn)).setTextColor(Color.parseColor("#48A9FF"));
                                    helper.getView(R.id.read_rec_item_btn).setBackground(context.getResources().getDrawable(R.drawable.read_rec_item_btn_bg));
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                            // A tap also updates times from the tapped task before leaving the
                            // page.
                            if (appTaskList.getData().get(i).getComplete_min_time() != 0) {
                                times = appTaskList.getData().get(i).getComplete_min_time();
                            }
                            // Stores the tapped task's id as a string under "TaskId30", then opens
                            // the detail screen with its name, link and multitasking type as a
                            // string.
                            SaveShare.saveValue(context, "TaskId30", appTaskList.getData().get(i).getId() + "");
                            AdviseMoreDetailActivity.startActivity(context
                                    , appTaskList.getData().get(i).getName()
                                    , appTaskList.getData().get(i).getLink(),
                                    appTaskList.getData().get(i).getMultitasking_type() + "");
                        }
                    });
                    readListRecycler.setAdapter(adapter);

                    // Counts only the tasks left after the three types were removed, the same list
                    // the grid shows.
                    int num = 0;
                    for (int i = 0; i < appTaskList.getData().size(); i++) {
                        if (appTaskList.getData().get(i).isU_is_complete()) {
                            num++;
                        }
                    }

                    completeTask.setText("已完成任务" + num + "次");

                    if (horizontalProgress != null) {
                        // Once num is above the first threshold, the second threshold is read only
                        // if it exists.
                        if (integers.size() > 0) {
                            // Example with 6 tasks and integers [2, 5]: num 2 sets 5, and num 4
                            // sets (int)(100.0 / 6 * 4) = 66, truncated. With an empty integers
                            // list, the progress bar keeps its previous value.
                            if (num <= integers.get(0)) {
                                horizontalProgress.setProgress(5);
                            } else if (integers.size() < 2 || num <= integers.get(1)) {
                                // The percentage is the completed share of the displayed tasks,
                                // truncated toward zero.
                                horizontalProgress.setProgress(((int) ((100d / appTaskList.getData().size()) * num)));
                            } else {
                                horizontalProgress.setProgress(((int) ((100d / appTaskList.getData().size()) * num)));
                            }
                        }
                    }

                }
            });
        }
    }




}

/*
 * Asks the server to finish a task through LoginRequest and turns the reply into on-screen
 * feedback: coin toasts built from the toast_show layout, a reward dialog, EventBus posts and
 * caller callbacks. Each public method sends getFinishTaskData with the given task id and false,
 * ignores onError and onCompleted, and does all its work in onNext inside a try that prints any
 * exception. FinishTask can chain a doubling request from its dialog's confirm button,
 * NewFinishTask toasts and then shows a NewsTypeDialog routed to NewTaskListener, and
 * GameFinishTask only toasts and notifies. Apart from the singleton instance, nothing is kept
 * between calls.
 */
package com.xy.xylibrary.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.constellation.xylibrary.R;
import com.xy.xylibrary.entity.Service;
import com.xy.xylibrary.signin.AppTaskList;
import com.xy.xylibrary.signin.FinishTask;
import com.xy.xylibrary.ui.activity.login.LoginRequest;
import com.xy.xylibrary.ui.activity.login.RequestSyntony;
import com.xy.xylibrary.utils.FinishTaskDialog;
import com.xy.xylibrary.utils.GlideUtil;
import com.xy.xylibrary.utils.NewsTypeDialog;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class FinishTaskDialogDispose {
    private static FinishTaskDialogDispose finishTaskDialogDispose;

    /**
     * Creates the single instance on first use with double-checked locking. The outer null test
     * skips the lock once the instance exists, and the inner test stops two threads that both
     * passed the outer test from each building one.
     */
    public static FinishTaskDialogDispose getFinishTaskDialogDispose() {
        if (finishTaskDialogDispose == null) {
            synchronized (FinishTaskDialogDispose.class) {
                if (finishTaskDialogDispose == null) {
                    finishTaskDialogDispose = new FinishTaskDialogDispose();
                }
            }
        }
        return finishTaskDialogDispose;
    }

    /**
     * A positive getData() in the reply is treated as the coins awarded and goes to a
     * FinishTaskDialog together with IsDouble. The caller's taskListener may be null and is called
     * from the dialog's buttons, not when the reply arrives.
     */
    public void FinishTask(final Activity activity, final String TaskId, final boolean IsDouble, int i, final TaskListener taskListener) {
        LoginRequest.getWeatherRequest().getFinishTaskData(activity, TaskId, false, new RequestSyntony<FinishTask>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(final FinishTask finishTask) {
                try {
                    // Zero or a negative amount means nothing was awarded, and the branch at the
                    // end shows the server's message instead of a dialog.
                    if (finishTask.getData() > 0) {
                        // Posts an empty AppTaskList.DataBean on the default EventBus, which
                        // notifies every subscriber to that type before any button is pressed.
                        EventBus.getDefault().post(new AppTaskList.DataBean());
                        final FinishTaskDialog adDialog = new FinishTaskDialog(activity, "任务完成", finishTask.getData(), IsDouble);
                        adDialog.setClicklistener(new FinishTaskDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm(boolean b) {
                                if (taskListener != null) {
                                    taskListener.onNext();
                                }
                                Service service = new Service();
                                service.type = RomUtils.TaskType;
                                EventBus.getDefault().post(service);
                                // When the dialog reports b as true, a second request asks the
                                // server to double the same TaskId, and the toast waits for that
                                // reply.
                                if (b) {
                                    LoginRequest.getWeatherRequest().TaskDoubleData(activity, TaskId, new RequestSyntony<FinishTask>() {
                                        @Override
                                        public void onCompleted() {
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                        }

                                        @Override
                                        public void onNext(FinishTask task) {
                                            // Shows the doubled amount when the second reply
                                            // carries a positive one. Otherwise it falls back to
                                            // the first award, so a first reply of 50 and a
                                            // doubling reply of 0 still toast "+50".
                                            if (task != null && task.getData() > 0) {
                                                ToastUtils.setView(R.layout.toast_show);
                                                View view = ToastUtils.getView();
                                                ((TextView) view.findViewById(R.id.add_money)).setText("+" + task.getData());
                                                // Puts the gold_receive GIF into the toast's image
                                                // view. The custom view prepared just before, not
                                                // the text passed to showLong, carries the amount
                                                // and animation.
                                                GlideUtil.getGlideUtil().setGifImages(activity, R.drawable.gold_receive, (ImageView) view.findViewById(R.id.add_money_image), 1);
                                                ToastUtils.showLong("");
                                            } else {
                                                ToastUtils.setView(R.layout.toast_show);
                                                View view = ToastUtils.getView();
                                                ((TextView) view.findViewById(R.id.add_money)).setText("+" + finishTask.getData());
                                                GlideUtil.getGlideUtil().setGifImages(activity, R.drawable.gold_receive, (ImageView) view.findViewById(R.id.add_money_image), 1);
                                                ToastUtils.showLong("");
                                            }
                                        }
                                    });
                                } else {
                                    // Without doubling, the first award is toasted at once, using
                                    // the same layout, text and GIF as the doubling path.
                                    if (finishTask != null && finishTask.getData() > 0) {
                                        ToastUtils.setView(R.layout.toast_show);
                                        View view = ToastUtils.getView();
                                        ((TextView) view.findViewById(R.id.add_money)).setText("+" + finishTask.getData());
                                        GlideUtil.getGlideUtil().setGifImages(activity, R.drawable.gold_receive, (ImageView) view.findViewById(R.id.add_money_image), 1);
                                        ToastUtils.showLong("");
                                    }
                                }
                                // Dismissal does not wait for the doubling reply, so that toast
                                // can appear after the dialog has closed.
                                adDialog.dismiss();
                            }

                            @Override
                            public void doCancel() {
                                adDialog.dismiss();
                                if (taskListener != null) {
                                    taskListener.onNext();
                                }
                            }
                        });
                    } else {
                        ToastUtils.showLong("" + finishTask.getMessage());
                    }
                } catch (Exception e) {
                    // Any exception in handling the reply is only printed. The caller's listener
                    // is then never called for this request.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Calls taskListener.onNext for every reply that reaches onNext, before the amount is checked,
     * so the caller is told even when nothing was awarded. A positive amount is toasted right
     * away, and then a NewsTypeDialog(activity, 1) offers further choices.
     */
    public void NewFinishTask(final Activity activity, final String TaskId, boolean IsDouble, final NewTaskListener taskListener) {
        LoginRequest.getWeatherRequest().getFinishTaskData(activity, TaskId, false, new RequestSyntony<FinishTask>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(final FinishTask finishTask) {
                try {
                    if (taskListener != null) {
                        taskListener.onNext();
                    }
                    if (finishTask.getData() > 0) {
                        ToastUtils.setView(R.layout.toast_show);
                        View view = ToastUtils.getView();
                        ((TextView) view.findViewById(R.id.add_money)).setText("+" + finishTask.getData());
                        GlideUtil.getGlideUtil().setGifImages(activity, R.drawable.gold_receive, (ImageView) view.findViewById(R.id.add_money_image), 1);
                        ToastUtils.showLong("");
                        final NewsTypeDialog adDialog = new NewsTypeDialog(activity, 1);
                        // Both doCancel and Invite close the dialog and report doCancel to the
                        // caller. Only faceInvite reports doConfirm.
                        adDialog.setClicklistener(new NewsTypeDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {
                                adDialog.dismiss();
                                if (taskListener != null) {
                                    taskListener.doCancel();
                                }
                            }

                            @Override
                            public void Invite() {
                                adDialog.dismiss();
                                if (taskListener != null) {
                                    taskListener.doCancel();
                                }
                            }

                            @Override
                            public void faceInvite() {
                                adDialog.dismiss();
                                if (taskListener != null) {
                                    taskListener.doConfirm();
                                }
                            }
                        });
                        // The dialog is shown only after its click listener is attached, so no
                        // button can fire without routing.
                        adDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Callbacks for NewFinishTask: onNext once per reply, doConfirm from the dialog's faceInvite
     * button, and doCancel from its doCancel or Invite button.
     */
    public interface NewTaskListener {

        void onNext();

        void doConfirm();

        void doCancel();

    }

    /**
     * Single callback, used by FinishTask after its dialog's confirm or cancel, and by
     * GameFinishTask after the coin toast.
     */
    public interface TaskListener {

        void onNext();

    }


    /**
     * Only a reply with a positive amount shows a toast, with the amount text and without the GIF,
     * and then calls the listener. A null or zero reply does nothing, and no dialog or EventBus
     * event is involved.
     */
    public void GameFinishTask(final Activity activity, String TaskId, final TaskListener taskListener) {
        LoginRequest.getWeatherRequest().getFinishTaskData(activity, TaskId, false, new RequestSyntony<FinishTask>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(final FinishTask finishTask) {
                try {
                    if (finishTask != null && finishTask.getData() > 0) {
                        ToastUtils.setView(R.layout.toast_show);
                        View view = ToastUtils.getView();
                        ((TextView) view.findViewById(R.id.add_money)).setText("+" + finishTask.getData());
                        ToastUtils.showLong("");
                        if (taskListener != null) {
                            taskListener.onNext();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}

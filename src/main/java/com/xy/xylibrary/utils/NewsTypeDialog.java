/*
 * Small confirm dialog for a reading task. The constructor inflates the layout, sets the message
 * and button labels from type, and sizes the window to 80% of the screen width. Each of the three
 * controls maps to one ClickListenerInterface method, and the dialog never dismisses itself.
 */
package com.xy.xylibrary.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.constellation.xylibrary.R;

public class NewsTypeDialog extends Dialog implements View.OnClickListener {

    private Activity context;
    private ImageView invite_dialog_cancel;
    private int type;
    private ClickListenerInterface clickListenerInterface;

    /**
     * init() runs in the constructor, so the layout and click wiring exist before setClicklistener
     * is called.
     */
    public NewsTypeDialog(Activity context, int type) {
        super(context, R.style.LoadingDialogTheme);
        this.context = context;
        this.type = type;
        init();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化界面控件的显示数据
     */
    @SuppressLint("SetTextI18n")
    public void init() {
        try {
            //将布局设置给Dialog
            View view = LayoutInflater.from(context).inflate(R.layout.news_type_dialog, null);
            setContentView(view);


            TextView invite_tv = (TextView) view.findViewById(R.id.invite_tv);
            Button invite_get_btn = (Button) view.findViewById(R.id.invite_get_btn);
            Button invite_see_btn = (Button) view.findViewById(R.id.invite_see_btn);
            invite_dialog_cancel = (ImageView) view.findViewById(R.id.invite_dialog_cancel);

            // Clicks are wired at once, but onClick null-checks the callback, so taps before
            // setClicklistener do nothing.
            invite_see_btn.setOnClickListener(NewsTypeDialog.this);
            invite_get_btn.setOnClickListener(NewsTypeDialog.this);
            invite_dialog_cancel.setOnClickListener(NewsTypeDialog.this);

            // Type 0 changes only the message, type 1 also relabels both buttons, and any other
            // value keeps the layout's default texts.
            switch (type) {
                case 0:
                    invite_tv.setText("任务未完成，是否退出");
                    break;
                case 1:
                    invite_get_btn.setText("继续阅读");
                    invite_see_btn.setText("阅读下一篇");
                    invite_tv.setText("任务已完成，是否继续下一篇");
                    break;

            }
            Window dialogWindow = this.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            int width = this.context.getResources().getDisplayMetrics().widthPixels;
            // On a 1080-pixel-wide screen the dialog is 864 pixels wide; the height stays as the
            // theme sets it.
            lp.width = (int) (width * 0.8);
            dialogWindow.setAttributes(lp);
            //声明动画对象
            dialogWindow.setWindowAnimations(R.style.animate_dialog);
            //true为点击屏幕时取消Dialog
            this.setCanceledOnTouchOutside(false);
        }catch (Exception e){
            e.printStackTrace();}

    }

    /**
     * 设置确定取消按钮的回调
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }


    @Override
    public void onClick(View v) {
        // The mapping is cancel icon → Invite(), get button → doCancel(), see button →
        // faceInvite(). With type 1 these buttons read "继续阅读" and "阅读下一篇".
        int id = v.getId();
        //取消按钮被点击了
        if (id == R.id.invite_dialog_cancel) {
            if (clickListenerInterface != null) {
                clickListenerInterface.Invite();
            }
        //确定按钮被点击了
        } else if (id == R.id.invite_get_btn) {
            if (clickListenerInterface != null) {
                clickListenerInterface.doCancel();
            }
        } else if (id == R.id.invite_see_btn) {
            if (clickListenerInterface != null) {
                clickListenerInterface.faceInvite();
            }
        }

    }

    //声明定义回调接口
    public interface ClickListenerInterface {
        void doCancel();
        void faceInvite();
        /**
         * Called for the close icon; dismissing the dialog is left to whoever handles these
         * methods.
         */
        void Invite();//关闭
    }
}

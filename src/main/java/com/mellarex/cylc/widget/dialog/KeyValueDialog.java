/*
 * Stores the beans, copies their names into an adapter when built, and on a tap maps the row's
 * position back to the bean. Styling and width follow the other dialogs here: window features
 * before setContentView, and the width set once the window is attached.
 */
package com.mellarex.cylc.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mellarex.cylc.R;
import com.mellarex.cylc.model.bean.KeyValueBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表选择弹窗: a title and the names of the given beans. Tapping one notifies the listener, if one
 * is set, with that bean and then cancels the dialog.
 */
public class KeyValueDialog extends Dialog {
    private TextView mTitleTxt;

    private List<KeyValueBean> mList;

    private OnItemClickListener mListener;

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public KeyValueDialog(@NonNull Context context, List<KeyValueBean> list) {
        super(context);
        // mList must be set before initDialog, which reads it; a null list throws in the names
        // loop.
        mList = list;
        setDialogTheme();
        //动画效果
        this.getWindow().setWindowAnimations(R.style.dialog_common);
        initDialog();
    }

    private void setDialogTheme() {
        //无标题，透明背景，背景变暗，点击外部可关闭
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics d = getContext().getResources().getDisplayMetrics();
        android.view.Window win = this.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        //宽度设置为屏幕宽度的0.8
        params.width = (int) (d.widthPixels * 0.8f);
        win.setAttributes(params);
    }

    private void initDialog() {
        setContentView(R.layout.dialog_key_value);

        mTitleTxt = findViewById(R.id.title_txt);

        // names keeps the beans' order, so row i is bean i of mList, which the click handler
        // relies on.
        List<String> names = new ArrayList<>();
        for (KeyValueBean bean : mList) {
            names.add(bean.getName());
        }
        ListView listView = findViewById(R.id.list_view);
        // Each row inflates list_view_key_value and shows the name in its name_txt view.
        listView.setAdapter(new ArrayAdapter<>(getContext(), R.layout.list_view_key_value, R.id.name_txt, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListener != null) {
                    // The bean goes to the listener before the dialog closes; with no listener a
                    // tap only closes it.
                    mListener.onItemClick(mList.get(position));
                }
                cancel();
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        // The layout carries the title because the window has no title bar.
        mTitleTxt.setText(title);
    }

    public interface OnItemClickListener {
        void onItemClick(KeyValueBean bean);
    }
}

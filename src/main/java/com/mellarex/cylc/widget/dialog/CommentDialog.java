/*
 * Styles the window in setDialogTheme, installs the layout and its click handlers in initDialog,
 * and widens the window in onAttachedToWindow once it is shown. A caller sets the listener and the
 * title, then shows the dialog. Both buttons close it through cancel(), so any cancel listener
 * also fires.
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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mellarex.cylc.R;

/**
 * 评论弹窗: a title, a text box and cancel/submit. Submit hands the trimmed text to the listener and
 * closes the dialog; empty text is refused with a toast.
 */
public class CommentDialog extends Dialog {
    private TextView mTitleTxt;
    private EditText mCommentEdit;

    private CommentListener mListener;

    public void setListener(CommentListener listener) {
        mListener = listener;
    }

    public CommentDialog(@NonNull Context context) {
        super(context);
        // The theme has to run before initDialog because requestWindowFeature must come before
        // setContentView, which would otherwise throw.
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
        setContentView(R.layout.dialog_comment);

        mTitleTxt = findViewById(R.id.title_txt);
        mCommentEdit = findViewById(R.id.comment_edit);

        findViewById(R.id.cancel_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        findViewById(R.id.ok_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes text of only spaces count as empty, so the toast shows and the
                // dialog stays open.
                String content = mCommentEdit.getText().toString().trim();
                if (content.isEmpty()) {
                    Toast.makeText(getContext(), "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mListener != null) {
                    mListener.onSubmit(content);
                }
                // The dialog closes even when no listener is set, and the text is then dropped.
                cancel();
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        // The window has no title bar, so the title goes into the layout's text view. That view is
        // looked up in the constructor, so this works at any time after construction.
        mTitleTxt.setText(title);
    }

    public interface CommentListener {
        void onSubmit(String content);
    }
}

// Stand-in for the com.bigkoo.pickerview library (not served by any registry): a dialog with a
// cancel / title / submit bar over one column of options per level (up to three levels). Tapping
// an option selects it and resets the levels after it to their first option; submit closes the
// dialog and hands the selected indices to the listener. Cyclic scrolling is not drawn.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private Context context;
        private OnOptionsSelectListener listener;
        private String titleText = "";
        private String cancelText = "取消";
        private String submitText = "确定";
        private int titleSize = 18;
        private int contentTextSize = 18;
        private int titleColor = Color.BLACK;
        private int submitColor = Color.BLUE;
        private int cancelColor = Color.BLUE;
        private int textColorCenter = Color.BLACK;
        private int textColorOut = Color.GRAY;
        private int dividerColor = Color.LTGRAY;
        private boolean outSideCancelable = true;
        private boolean[] cyclic = new boolean[3];

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String text) {
            titleText = text;
            return this;
        }

        public Builder setCancelText(String text) {
            cancelText = text;
            return this;
        }

        public Builder setSubmitText(String text) {
            submitText = text;
            return this;
        }

        public Builder setTitleSize(int size) {
            titleSize = size;
            return this;
        }

        public Builder setContentTextSize(int size) {
            contentTextSize = size;
            return this;
        }

        public Builder setTitleColor(int color) {
            titleColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            textColorCenter = color;
            return this;
        }

        public Builder setTextColorOut(int color) {
            textColorOut = color;
            return this;
        }

        public Builder setDividerColor(int color) {
            dividerColor = color;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return this;
        }

        /**
         * The cyclic flags are kept but never read, so no column wraps around; the library's
         * wheels loop when cyclic is set.
         */
        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            cyclic = new boolean[]{cyclic1, cyclic2, cyclic3};
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private Builder mBuilder;
    private Dialog mDialog;
    private LinearLayout[] mColumns = new LinearLayout[3];
    private int[] mSelected = new int[3];
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    private OptionsPickerView(final Builder builder) {
        mBuilder = builder;
        Context context = builder.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = text(builder.cancelText, builder.contentTextSize, builder.cancelColor);
        TextView title = text(builder.titleText, builder.titleSize, builder.titleColor);
        title.setGravity(Gravity.CENTER);
        final TextView submit = text(builder.submitText, builder.contentTextSize, builder.submitColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        // dividerColor colours only this line under the button bar, whereas the library uses it
        // for the lines around the centred wheel item.
        View divider = new View(context);
        divider.setBackgroundColor(builder.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout body = new LinearLayout(context);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220,
                context.getResources().getDisplayMetrics());
        for (int i = 0; i < 3; i++) {
            ScrollView scroll = new ScrollView(context);
            mColumns[i] = new LinearLayout(context);
            mColumns[i].setOrientation(LinearLayout.VERTICAL);
            scroll.addView(mColumns[i]);
            body.addView(scroll, new LinearLayout.LayoutParams(0, height, 1));
        }
        root.addView(body);

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (builder.listener != null) {
                    builder.listener.onOptionsSelect(mSelected[0], mSelected[1], mSelected[2], submit);
                }
            }
        });
    }

    private TextView text(String text, int sizeSp, int color) {
        TextView view = new TextView(mBuilder.context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        int pad = (int) (10 * mBuilder.context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        mSelected = new int[3];
        fill();
    }

    private void fill() {
        List<?> level2 = mOptions2 != null && mSelected[0] < mOptions2.size() ? mOptions2.get(mSelected[0]) : null;
        List<?> level3 = null;
        if (mOptions3 != null && mSelected[0] < mOptions3.size()) {
            List<List<T>> cities = mOptions3.get(mSelected[0]);
            level3 = cities != null && mSelected[1] < cities.size() ? cities.get(mSelected[1]) : null;
        }
        fillColumn(0, mOptions1);
        fillColumn(1, level2);
        fillColumn(2, level3);
    }

    /**
     * Each option is a tappable row in a plain scrolling column, and the selected row shows only
     * through textColorCenter; the library uses scrolling wheels whose centred item is the
     * selection.
     */
    private void fillColumn(final int level, List<?> items) {
        LinearLayout column = mColumns[level];
        column.removeAllViews();
        ((View) column.getParent()).setVisibility(items == null ? View.GONE : View.VISIBLE);
        for (int i = 0; items != null && i < items.size(); i++) {
            Object item = items.get(i);
            String name = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item);
            TextView view = text(name, mBuilder.contentTextSize,
                    i == mSelected[level] ? mBuilder.textColorCenter : mBuilder.textColorOut);
            view.setGravity(Gravity.CENTER);
            final int index = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelected[level] = index;
                    for (int l = level + 1; l < 3; l++) {
                        mSelected[l] = 0;
                    }
                    fill();
                }
            });
            column.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void show() {
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

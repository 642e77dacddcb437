/*
 * Attaches a NannyCommentActivity to its layout. The constructor looks up the root layout, product
 * image, title, five star images, caption and edit box by id and stores them in the activity's
 * fields. It gives the root layout, each star and the title-bar action view click listeners that
 * call cancelKeyBoard, star1 to star5 and submit. unbind clears the fields, removes the seven
 * listeners and refuses a second call.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;

public class NannyCommentActivity_ViewBinding implements Unbinder {
  private NannyCommentActivity target;

  /**
   * These references are kept only so unbind can remove their listeners. The activity's own fields
   * are cleared separately.
   */
  private View layoutView;
  private View start1View;
  private View start2View;
  private View start3View;
  private View start4View;
  private View start5View;
  private View submitView;

  @UiThread
  public NannyCommentActivity_ViewBinding(NannyCommentActivity target) {
    // With only the activity given, the lookups search its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NannyCommentActivity_ViewBinding(final NannyCommentActivity target, View source) {
    this.target = target;

    View view;
    // The root layout is both a field and a click target, so the error text names both if the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    layoutView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    // Views without click handlers use the combined find-and-cast lookup. A missing id or wrong
    // type throws.
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", ImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goods_title_txt, "field 'goodsTitle'", TextView.class);
    // Each star follows the same pattern: find it, cast it into its field, keep the view for
    // unbind, and attach a listener. Star N calls starN.
    view = Utils.findRequiredView(source, R.id.goods_start1, "field 'start1' and method 'star1'");
    target.start1 = Utils.castView(view, R.id.goods_start1, "field 'start1'", ImageView.class);
    start1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.star1();
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_start2, "field 'start2' and method 'star2'");
    target.start2 = Utils.castView(view, R.id.goods_start2, "field 'start2'", ImageView.class);
    start2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.star2();
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_start3, "field 'start3' and method 'star3'");
    target.start3 = Utils.castView(view, R.id.goods_start3, "field 'start3'", ImageView.class);
    start3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.star3();
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_start4, "field 'start4' and method 'star4'");
    target.start4 = Utils.castView(view, R.id.goods_start4, "field 'start4'", ImageView.class);
    start4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.star4();
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_start5, "field 'start5' and method 'star5'");
    target.start5 = Utils.castView(view, R.id.goods_start5, "field 'start5'", ImageView.class);
    start5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.star5();
      }
    });
    target.desc = Utils.findRequiredViewAsType(source, R.id.goods_desc_txt, "field 'desc'", TextView.class);
    target.descEdit = Utils.findRequiredViewAsType(source, R.id.desc_edit, "field 'descEdit'", EditText.class);
    // Only a listener is bound here, with no field. The view must still exist under the decor view
    // or binding fails.
    view = Utils.findRequiredView(source, R.id.bar_set_txt, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NannyCommentActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.goodsImg = null;
    target.goodsTitle = null;
    target.start1 = null;
    target.start2 = null;
    target.start3 = null;
    target.start4 = null;
    target.start5 = null;
    target.desc = null;
    target.descEdit = null;

    // Removing every listener stops the views from holding the activity through the anonymous
    // classes.
    layoutView.setOnClickListener(null);
    layoutView = null;
    start1View.setOnClickListener(null);
    start1View = null;
    start2View.setOnClickListener(null);
    start2View = null;
    start3View.setOnClickListener(null);
    start3View = null;
    start4View.setOnClickListener(null);
    start4View = null;
    start5View.setOnClickListener(null);
    start5View = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}

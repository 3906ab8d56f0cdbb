/*
 * Full-screen wedding certificate dialog. setBeans supplies the groom and bride mic entries, and
 * initView fills the title, avatars, nicknames and today's date from them. Tapping share or save
 * turns the card into an image: the bottom bar is hidden, rootView is drawn at its current size,
 * the bar is restored, and the capture is drawn over a background scaled to the screen width and
 * 16/9 of that width in height. The result goes to ShareHelper or to ImageSaveHelper. setBeans
 * must be called before the view is built, because initView reads the beans once.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.core.module.helper.ImageSaveHelper;
import com.cybetra.yami.core.module.helper.ShareHelper;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;

public class WeddingSuccessDialog extends BaseDialogFragment {


  /**
   * This id comes from the com.huancai.shuangyu R class, while every other id here uses
   * com.cybetra.yami.R.
   */
  @BindView(com.huancai.shuangyu.R.id.tv_title)
  TextView  mTvTitle;
  @BindView(R.id.iv_man)
  CircleImageView mIvMan;
  @BindView(R.id.iv_woman)
  CircleImageView mIvWoman;
  @BindView(R.id.tv_man_nick)
  TextView  mTvManNick;
  @BindView(R.id.tv_woman_nick)
  TextView  mTvWomanNick;
  @BindView(R.id.tv_date)
  TextView  mTvDate;
  @BindView(R.id.iv_share)
  ImageView mIvShare;
  @BindView(R.id.iv_save)
  ImageView mIvSave;
  @BindView(R.id.rootView)
  View      rootView;
  @BindView(R.id.rlBottomBar)
  View      rlBottomBar;
  /**
   * Set only by setBeans. Both must be non-null for initView to fill any view.
   */
  private CRMicListBean manBean, womanBean;
  private Window        window;

  @Override
  protected int getLayoutResId() {
    return R.layout.dialog_wedding_success_layout;
  }

  @Override
  protected void initView(View view) {
    if (manBean != null && womanBean != null) {
      SpanUtils spanUtils = new SpanUtils();
      // In the title only, nicknames longer than 6 characters are cut to 6 plus "...", so an
      // 8-character name shows its first 6 characters and then the dots. Labels are white and
      // names are #FBF2BF. The nickname text views below get the full names. A null nickName
      // throws here.
      spanUtils.append("新郎")
          .setForegroundColor(Color.parseColor("#FFFFFF"))
          .append(manBean.nickName.length() > 6 ? manBean.nickName.substring(0, 6) + "..." : manBean.nickName)
          .setForegroundColor(Color.parseColor("#FBF2BF"))
          .append(" ")
          .append("新娘")
          .setForegroundColor(Color.parseColor("#FFFFFF"))
          .append(womanBean.nickName.length() > 6 ? womanBean.nickName.substring(0, 6) + "..." : womanBean.nickName)
          .setForegroundColor(Color.parseColor("#FBF2BF"));
      mTvTitle.setText(spanUtils.create());
      ImageLoader.loadAvatar(mIvMan, manBean.headPortraitUrl);
      ImageLoader.loadAvatar(mIvWoman, womanBean.headPortraitUrl);
      mTvManNick.setText(manBean.nickName);
      mTvWomanNick.setText(womanBean.nickName);
      // The date is read when initView runs.
      mTvDate.setText("领证日：" + DateUtils.getCurrentDate());
    }
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void initListener2() {

  }

  /**
   * Takes no arguments. The couple is passed through setBeans, and they live in plain fields
   * rather than in the fragment arguments.
   */
  public static WeddingSuccessDialog newInstance() {
    WeddingSuccessDialog fragment = new WeddingSuccessDialog();
    return fragment;
  }

  public void setBeans(CRMicListBean manBean, CRMicListBean womanBean) {
    this.manBean = manBean;
    this.womanBean = womanBean;
  }

  @OnClick({R.id.rootView, R.id.iv_share, R.id.iv_save})
  public void onClick(View view) {
    if (ClickUtils.isFastClick()) {
      return;
    }
    switch (view.getId()) {
      // A tap on the root view closes the dialog.
      case R.id.rootView: {
        dismiss();
      }
      break;
      case R.id.iv_share: {
        // The bar is made INVISIBLE, not GONE, so the layout keeps its size while the capture
        // leaves out the buttons. The bar is shown again right after drawing.
        rlBottomBar.setVisibility(View.INVISIBLE);
        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache();
        // Captured at rootView's current width and height, so a view with zero size makes
        // createBitmap throw.
        Bitmap bitmap = clearImageViews(rootView);
        rootView.destroyDrawingCache();
        rlBottomBar.setVisibility(View.VISIBLE);
        ShareHelper.shareImage(getActivity(), "分享至", composeShareBitmap(bitmap));
      }
      break;
      // Same capture as share, but the composed image goes to ImageSaveHelper instead.
      case R.id.iv_save: {
        rlBottomBar.setVisibility(View.INVISIBLE);
        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache();
        Bitmap bitmap = clearImageViews(rootView);
        rootView.destroyDrawingCache();
        rlBottomBar.setVisibility(View.VISIBLE);
        ImageSaveHelper.saveImage(getContext(), composeShareBitmap(bitmap));
      }
      break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NORMAL, R.style.flower_dialog_style);
  }

  @Override
  public void onStart() {
    super.onStart();
    window = getDialog().getWindow();
    window.setGravity(Gravity.CENTER);
    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
  }

  /**
   * 将视图按其当前尺寸绘制到新的位图上
   */
  public static Bitmap clearImageViews(View v) {
    // Calling layout with the view's own width and height places it at 0,0 before it draws onto
    // the bitmap.
    int w = v.getWidth();
    int h = v.getHeight();
    // createBitmap throws IllegalArgumentException when w or h is 0, as happens for a view that
    // has not been measured yet.
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    v.layout(0, 0, w, h);
    v.draw(canvas);
    return bitmap;
  }

  public Bitmap composeShareBitmap(Bitmap dataBitmap) {
    int width = DensityUtils.getScreenWidth(getContext());
    // Height is width times 16/9, so a screen 1080 pixels wide gives 1920.
    int height = (int) (width * 1.7777777777778f);
    Resources resources = getResources();
    Bitmap bottomBitmap = BitmapFactory.decodeResource(resources, R.drawable.img_wedding_share_bg);
    bottomBitmap = scaleBitmap(bottomBitmap, width, height);
    Bitmap bitmap = Bitmap.createBitmap(width,
        height,
        Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    // The background is drawn first and the capture on top at 0,0 without scaling. A capture
    // smaller than the canvas therefore leaves the background showing past its right and bottom
    // edges.
    canvas.drawBitmap(bottomBitmap, 0, 0, null);
    canvas.drawBitmap(dataBitmap, 0, 0, null);
    canvas.save();
    canvas.restore();
    return bitmap;
  }

  public Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
    int height = origin.getHeight();
    int width = origin.getWidth();
    // Separate x and y factors stretch the image to exactly the target size, ignoring aspect
    // ratio. For example, a 720x1280 source scaled to 1080x1920 gets 1.5 on both axes; filtering
    // is on.
    float scaleWidth = ((float) newWidth) / width;
    float scaleHeight = ((float) newHeight) / height;
    Matrix matrix = new Matrix();
    matrix.postScale(scaleWidth, scaleHeight);
    Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    return newBM;
  }
}

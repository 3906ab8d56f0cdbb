/*
 * Wires the views of the live-start screen's layout into a VideoLiveStartFragment with
 * ButterKnife's helpers. The constructor looks up each view by id, stores the ones the fragment
 * keeps as fields, and puts a click listener on twelve of them that forwards to the fragment's
 * single onClick. It must run on the UI thread after the layout has been inflated into source.
 * Unbind runs once when the views go away: it drops the fragment's view references and detaches
 * every listener, so the views stop holding the fragment.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.pick.im.emoji.EmojiIconEditText;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.community.ui.RoundImageView;

public class VideoLiveStartFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound, set by the constructor and cleared by unbind; null means the bindings
   * are gone, and a second unbind then throws.
   */
  private VideoLiveStartFragment target;

  /**
   * Each view* field keeps a view that got a click listener so unbind can detach it later. These
   * include views the fragment has no field for, such as the cover frame and the beauty, flip and
   * more buttons.
   */
  private View viewBackIv;

  private View viewCoverIv;

  private View viewAddTopicTv;

  private View viewAddMusicTv;

  private View viewCoverFrame;

  private View viewModifyCoverTv;

  private View viewStartLiveTv;

  private View viewProtocol;

  private View viewUserArgumentTv;

  private View viewBeauty;

  private View viewFlip;

  private View viewMore;

  @UiThread
  public VideoLiveStartFragment_ViewBinding(final VideoLiveStartFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    // backIv is stored as a plain View with no cast, so any view type can sit under back_iv.
    target.backIv = view;
    viewBackIv = view;
    // The anonymous listener captures the final target, so this view holds a reference to the
    // fragment until unbind removes the listener; the debouncing base class filters rapid repeat
    // taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twelve listeners call the same onClick, so the fragment has to tell the buttons
        // apart by the clicked view's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cover_iv, "field 'mCoverIv' and method 'onClick'");
    target.mCoverIv = Utils.castView(view, R.id.cover_iv, "field 'mCoverIv'", RoundImageView.class);
    viewCoverIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitleEt = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'mTitleEt'", EmojiIconEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_rv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_topic_tv, "field 'mTopicTv' and method 'onClick'");
    target.mTopicTv = Utils.castView(view, R.id.add_topic_tv, "field 'mTopicTv'", TextView.class);
    viewAddTopicTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_music_tv, "field 'mAddMusicTv' and method 'onClick'");
    target.mAddMusicTv = Utils.castView(view, R.id.add_music_tv, "field 'mAddMusicTv'", TextView.class);
    viewAddMusicTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_live_tv, "field 'mStartLiveTv' and method 'onClick'");
    target.mStartLiveTv = Utils.castView(view, R.id.start_live_tv, "field 'mStartLiveTv'", TextView.class);
    viewStartLiveTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.mCheckStatusTv = Utils.findRequiredViewAsType(source, R.id.check_status_tv, "field 'mCheckStatusTv'", TextView.class);
    target.tvCheckHint = Utils.findRequiredViewAsType(source, R.id.tvCheckHint, "field 'tvCheckHint'", TextView.class);
    // From here on the views are looked up only to receive clicks and are not assigned to the
    // fragment.
    view = Utils.findRequiredView(source, R.id.cover_frame_view, "method 'onClick'");
    viewCoverFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_cover_tv, "method 'onClick'");
    viewModifyCoverTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llProtocol, "method 'onClick'");
    viewProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_argument_tv, "method 'onClick'");
    viewUserArgumentTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBeauty, "method 'onClick'");
    viewBeauty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFlip, "method 'onClick'");
    viewFlip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMore, "method 'onClick'");
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoLiveStartFragment target = this.target;
    // Reading the field into a local and nulling it first makes unbind one-shot: a second call
    // sees null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines, fragment code that reads any of these ten fields gets null.
    target.backIv = null;
    target.mCoverIv = null;
    target.mTitleEt = null;
    target.mRecyclerView = null;
    target.mTopicTv = null;
    target.mAddMusicTv = null;
    target.mStartLiveTv = null;
    target.ivCheck = null;
    target.mCheckStatusTv = null;
    target.tvCheckHint = null;

    // Removing each listener breaks the view-to-fragment reference held by the anonymous listener;
    // the view field is then nulled so this binding holds no views either.
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewCoverIv.setOnClickListener(null);
    viewCoverIv = null;
    viewAddTopicTv.setOnClickListener(null);
    viewAddTopicTv = null;
    viewAddMusicTv.setOnClickListener(null);
    viewAddMusicTv = null;
    viewStartLiveTv.setOnClickListener(null);
    viewStartLiveTv = null;
    viewCoverFrame.setOnClickListener(null);
    viewCoverFrame = null;
    viewModifyCoverTv.setOnClickListener(null);
    viewModifyCoverTv = null;
    viewProtocol.setOnClickListener(null);
    viewProtocol = null;
    viewUserArgumentTv.setOnClickListener(null);
    viewUserArgumentTv = null;
    viewBeauty.setOnClickListener(null);
    viewBeauty = null;
    viewFlip.setOnClickListener(null);
    viewFlip = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
  }
}

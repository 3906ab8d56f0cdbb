/*
 * Full-screen preview of a recorded video file, opened through start with a cover picture path and
 * a video path. onCreate posts ON_MUTE_STREAM_VOICE true, reads both paths from the intent and
 * sets up a looping player with the picture as its thumbnail. onPause and onResume pass through to
 * GSYVideoManager. onDestroy completes any player listener, releases the shared player and posts
 * ON_MUTE_STREAM_VOICE false, matching the post in onCreate. The back button finishes the
 * activity.
 */
package com.cybetra.yami.ui.community.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.community.widget.VideoDetailsControlVideo;

public class PreviewVideoActivity extends AppCompatActivity {

	@BindView(R.id.img_back)
	ImageView imgBack;
	@BindView(R.id.video_player)
	VideoDetailsControlVideo videoPlayer;
	private String cameraPicturePath, cameraVideoPath;
	private Context context;

	/**
	 * These extra keys must match the ones read in onCreate.
	 */
	public static void start(Context context, String picturePath, String videoPath) {
		Intent intent = new Intent(context, PreviewVideoActivity.class);
		intent.putExtra("cameraPicturePath", picturePath);
		intent.putExtra("cameraVideoPath", videoPath);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBusUtils.post("ON_MUTE_STREAM_VOICE", true);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_preview_video);
		ButterKnife.bind(this);
		context = this;
		cameraPicturePath = getIntent().getStringExtra("cameraPicturePath");
		cameraVideoPath = getIntent().getStringExtra("cameraVideoPath");
		initPlayer();
	}

	private void initPlayer() {
		ImageView imageView = new ImageView(this);
		// The last argument is twice the screen width in pixels, for example 2160 on a
		// 1080-pixel-wide screen.
		ImageLoader.loadResized(imageView, cameraPicturePath, 0, 0, DensityUtils.getScreenWidth(context) * 2);
		String url = "file://" + cameraVideoPath;
		if (!TextUtils.isEmpty(url)) {
			GSYVideoManager.instance().setNeedMute(false);
			videoPlayer.setShowDefaultType();
			videoPlayer.setContentId(AuthSession.getCustomerId() + "");
			videoPlayer.setThumbImageView(imageView);
			videoPlayer.setLooping(true);
			videoPlayer.setUp(url, true, "");
			videoPlayer.startPlayLogic();
		}
	}

	@Override
	protected void onDestroy() {
		// The completion callback runs before releaseMediaPlayer, while the shared player still
		// exists.
		if (null != GSYVideoManager.instance().listener()) {
			GSYVideoManager.instance().listener().onCompletion();
		}
		GSYVideoManager.instance().releaseMediaPlayer();
		EventBusUtils.post("ON_MUTE_STREAM_VOICE", false);
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// GSYVideoManager is a shared instance, so pausing and resuming it follow this activity's
		// lifecycle.
		GSYVideoManager.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		GSYVideoManager.onResume();
	}

	@OnClick(R.id.img_back)
	public void onViewClicked(View view) {
		if (view.getId() == R.id.img_back) {
			finish();
		}
	}
}

/*
 * Plays a camera-recorded video full screen and in a loop, with back and next buttons. start puts
 * the cover path, the video path and the length into the intent; onCreate reads them back under
 * the same keys, and next forwards them unchanged to EditSpeechActivity. Playback follows the
 * activity lifecycle through GSYVideoManager: it is paused and resumed with the activity and
 * released on destroy.
 */
package com.cybetra.yami.ui.community.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.community.widget.VideoDetailsControlVideo;

/**
 * Full-screen, looping view of a just-recorded video. Its next button leads to EditSpeechActivity
 * with the video, its cover picture and its length.
 */
public class ShowCameraVideoActivity extends AppCompatActivity {

	private String picturePath, videoPath;
	private int videoTime;
	@BindView(R.id.img_back)
	ImageView imgBack;
	@BindView(R.id.video_player)
	VideoDetailsControlVideo videoPlayer;
	@BindView(R.id.tv_next)
	TextView tvNext;

	public static void start(Context context, String picturePath, String videoPath, int videoTime) {
		Intent intent = new Intent(context, ShowCameraVideoActivity.class);
		intent.putExtra("cameraPicturePath", picturePath);
		intent.putExtra("cameraVideoPath", videoPath);
		intent.putExtra("videoTime", videoTime);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_camera_video);
		// Binding must come after setContentView, because the view lookups need the inflated
		// layout.
		ButterKnife.bind(this);
		picturePath = getIntent().getStringExtra("cameraPicturePath");
		videoPath = getIntent().getStringExtra("cameraVideoPath");
		// A missing length reads as 0.
		videoTime = getIntent().getIntExtra("videoTime", 0);
		videoPlayer.setLooping(true);
		videoPlayer.setUp("file://" + videoPath, true, "");
		videoPlayer.startPlayLogic();
	}

	@Override
	protected void onPause() {
		super.onPause();
		GSYVideoManager.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		GSYVideoManager.onResume();
	}

	@Override
	protected void onDestroy() {
		// GSYVideoManager.instance() is a shared manager, so releasing here frees the player for
		// the next screen that uses it.
		GSYVideoManager.instance().releaseMediaPlayer();
		super.onDestroy();
	}

	@OnClick({R.id.img_back, R.id.tv_next})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.img_back:
				finish();
				break;
			// Next passes the paths on under the keys EditSpeechActivity reads.
			case R.id.tv_next:
				Intent intent = new Intent(this, EditSpeechActivity.class);
				intent.putExtra("cameraPicturePath", picturePath);
				intent.putExtra("cameraVideoPath", videoPath);
				intent.putExtra("videoTime", videoTime);
				startActivity(intent);
				break;
		}
	}
}

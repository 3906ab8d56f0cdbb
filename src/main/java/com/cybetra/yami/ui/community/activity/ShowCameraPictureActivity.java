/*
 * Full-screen view of a picture taken with the camera, opened through start with its file path.
 * onCreate reads the path from the intent and shows it. The back button finishes the activity, and
 * the next button opens EditSpeechActivity with the same path under the same extra key.
 */
package com.cybetra.yami.ui.community.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybetra.yami.R;

public class ShowCameraPictureActivity extends AppCompatActivity {

	private String photoPath;
	@BindView(R.id.img_back)
	ImageView imgBack;
	@BindView(R.id.image_photo)
	ImageView imagePhoto;
	@BindView(R.id.tv_next)
	TextView tvNext;
	@BindView(R.id.root_view)
	RelativeLayout rootView;

	public static void start(Context context, String picturePath) {
		Intent intent = new Intent(context, ShowCameraPictureActivity.class);
		intent.putExtra("cameraPicturePath", picturePath);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_camera_picture);
		ButterKnife.bind(this);
		photoPath = getIntent().getStringExtra("cameraPicturePath");
		// ImageView loads a URI that has no scheme as a plain file path, so the raw path can be
		// parsed directly.
		imagePhoto.setImageURI(Uri.parse(photoPath));
	}

	@OnClick({R.id.img_back, R.id.tv_next})
	public void onViewClicked(View view) {
		// Both ids reach this method through the ShowCameraPicture click listeners; any other id
		// does nothing.
		switch (view.getId()) {
			case R.id.img_back:
				finish();
				break;
			case R.id.tv_next:
				Intent intent = new Intent(this, EditSpeechActivity.class);
				// The path is passed on under the same key it arrived with.
				intent.putExtra("cameraPicturePath", photoPath);
				startActivity(intent);
				break;
		}
	}
}

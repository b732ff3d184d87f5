package com.evsavex.etc.staff.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;

import com.base.library.utils.StringUtils;
import com.evsavex.etc.staff.R;
import com.evsavex.etc.staff.app.StaffTopBarBaseActivity;
import com.evsavex.etc.staff.databinding.ActivityVideoPlayBinding;

/**
 * Plays the video at the "url" extra (service-tab tutorials, web pages' watchMovie). Playback
 * starts as soon as the video is ready; a missing address or a playback error shows a message.
 */
public class VideoPlayActivity extends StaffTopBarBaseActivity {

    private ActivityVideoPlayBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityVideoPlayBinding) getContentViewBinding();
        setTitle("视频播放");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        String url = getIntentString("url");
        if (StringUtils.isEmpty(url)) {
            showMessage("视频地址错误");
            return;
        }
        binding.videoView.setMediaController(new MediaController(this));
        binding.videoView.setOnPreparedListener(mp -> binding.videoView.start());
        binding.videoView.setOnErrorListener((mp, what, extra) -> {
            showMessage("视频播放失败");
            return true;
        });
        binding.videoView.setVideoURI(Uri.parse(url));
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding != null) {
            binding.videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            binding.videoView.stopPlayback();
        }
        super.onDestroy();
    }
}

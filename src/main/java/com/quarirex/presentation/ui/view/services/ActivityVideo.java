/*
 * Plays a video whose source is given by the "url" intent extra. onCreate inflates the layout and
 * calls loadVideo, which passes the URL to fetchVideoUrl together with a new presenter view model
 * and this activity as the view. The activity implements the view contracts, and the stream
 * reaches it through showVideoStream. That method copies the stream to a temporary file, plays the
 * file in the VideoView and reports completion or playback errors with toasts.
 */
package com.quarirex.presentation.ui.view.services;

import app.resources.R;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import app.resources.StringResourceIds;
import app.net.callback.BaseView;
import app.presentation.contract.VideoView2;
import app.util.AppUtils;

import com.quarirex.presentation.net.dto.system.VideoImmixResponse;
import com.quarirex.presentation.ui.view.BaseActivity;
import com.quarirex.presentation.ui.viewmodels.BasePresenterViewModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ActivityVideo extends BaseActivity implements VideoView2, BaseView {

    private VideoView videoView;
    private MediaController mediaController;


    /**
     * Creates the media controller only once, so calling this again keeps the same controller.
     */
    public final void loadVideo() {

        if (mediaController == null) {
            mediaController = new MediaController(this);

            mediaController.setAnchorView(videoView);
        }

        videoView = findViewById(R.id.immixVideo);

        // String.valueOf turns a missing extra into the text "null", so fetchVideoUrl never
        // receives a null reference.
        String url = String.valueOf(getIntent().getStringExtra("url"));

        fetchVideoUrl(
                url,
                new BasePresenterViewModel(this),
                this
        );
    }

    @Override
    public void showVideoStream(InputStream inputStream) throws IOException {

        // The stream is written to a temporary file first because the VideoView plays from a path
        // here.
        videoView.setMediaController(mediaController);

        String path = AppUtils.writeToTempFile(inputStream);

        videoView.setVideoPath(path);

        videoView.requestFocus();

        videoView.start();


        videoView.setOnCompletionListener(mp -> {
            Toast.makeText(getApplicationContext(), getString(StringResourceIds.video_complete), Toast.LENGTH_LONG).show();
        });

        // Returning false tells the media player the error was not handled, so the completion
        // listener also runs after this toast.
        videoView.setOnErrorListener((mp, what, extra) -> {
            Toast.makeText(getApplicationContext(), "An Error Occured While Playing Video !!!", Toast.LENGTH_LONG).show();
            return false;
        });

    }

    /**
     * This screen ignores video lists and coded errors; only the no-argument showError gives
     * feedback.
     */
    @Override
    public void showVideoList(List<VideoImmixResponse> videoRecordInfo) {
    }

    @Override
    public void showError(String msg, int code) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before loadVideo, because loadVideo looks up the VideoView by id.
        setContentView(R.layout.activity_video);
        loadVideo();
    }

    @Override
    public void showError() {
        Toast.makeText(this, "can not load video", Toast.LENGTH_SHORT).show();
    }
}

/*
 * View contract extending BaseView with three callbacks: a raw video byte stream, which may throw
 * IOException while being read, a list of video records, and an error without details.
 */
package app.presentation.contract;

import com.quarirex.presentation.net.dto.system.VideoImmixResponse;

import app.net.callback.BaseView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public interface VideoView2 extends BaseView {
    void showVideoStream(InputStream stream) throws IOException;

    void showVideoList(List<VideoImmixResponse> list);

    void showError();
}

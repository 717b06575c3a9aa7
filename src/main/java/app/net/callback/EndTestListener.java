/*
 * Callback for an end-test call: on success it hands back the response with its request, and on
 * failure an error code and message.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.system.EndTestReqDTO;
import com.quarirex.presentation.net.dto.system.EndTestResDTO;

public interface EndTestListener extends BaseView{
    void onEndTestResult(EndTestResDTO endTestResDTO, EndTestReqDTO endTestReqDTO);
    void onEndTestError(int code, String message);
}

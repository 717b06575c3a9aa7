/*
 * Callback that receives the result of stopping a system test.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.system.StopSystemTestResDTO;

public interface StopTestListener extends BaseView {
    void onStopSystemTest(StopSystemTestResDTO result);
}

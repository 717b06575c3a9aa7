/*
 * System test callbacks: test errors as an int type with a message, the created test, and lists of
 * duration and schedule interval responses. showTestError is separate from the inherited
 * BaseView.showError.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.system.CreateTestResponseDTO;
import com.quarirex.presentation.net.dto.system.DurationMinutesResponseDTO;
import com.quarirex.presentation.net.dto.system.GetScheduleSystemTestIntervalResponseDTO;

import java.util.List;

public interface SystemTestView extends BaseView {
    void showTestError(int type, String message);

    void showCreateTest(CreateTestResponseDTO body);

    public void showDurations(List<DurationMinutesResponseDTO> durations);

    public void showTestIntervals(List<GetScheduleSystemTestIntervalResponseDTO> intervals);
}

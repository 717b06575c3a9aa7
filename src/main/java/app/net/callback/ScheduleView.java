/*
 * One callback delivering a schedule time response DTO to a BaseView.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.system.ScheduleTimeResDTO;

public interface ScheduleView extends BaseView {
    void showScheduleTime(ScheduleTimeResDTO body);
}

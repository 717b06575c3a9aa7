/*
 * One test history callback; unlike its siblings it does not extend BaseView.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.system.TestHistoryResponseDTO;

public interface TestHistoryView {

    void showTestHistory(TestHistoryResponseDTO body);
}

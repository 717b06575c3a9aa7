/*
 * Callbacks for call list results: the outcome of processing a call list, the fetched list, and an
 * update of it, each receiving only its response DTO.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.CallList.CallListProcRespDTO;
import com.quarirex.presentation.net.dto.CallList.GetCallListRespDTO;
import com.quarirex.presentation.net.dto.CallList.GetCallListUpdateRespDTO;

public interface CallListView extends BaseView {

    public void showCallListProcess(CallListProcRespDTO body);

    public void showCallList(GetCallListRespDTO body);

    public void showCallListUpdate(GetCallListUpdateRespDTO body);
}

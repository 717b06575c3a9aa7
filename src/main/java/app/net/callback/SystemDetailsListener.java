/*
 * Callback that receives a system details response as a single DTO.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.system.SystemDetailsResDTO;

public interface SystemDetailsListener extends BaseView{
    void onSystemDetails(SystemDetailsResDTO systemDetailsResDTO);
}

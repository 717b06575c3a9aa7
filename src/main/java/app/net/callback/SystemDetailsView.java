/*
 * System details callbacks for a result and for an update; both have identical parameter types, so
 * only the method that is called separates them.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.system.SystemDetailsReqDTO;
import com.quarirex.presentation.net.dto.system.SystemDetailsResDTO;

public interface SystemDetailsView extends BaseView{
    public void showSystemDetails(SystemDetailsResDTO body, SystemDetailsReqDTO req);
    public void showSystemDetailsUpdate(SystemDetailsResDTO body, SystemDetailsReqDTO req);
}

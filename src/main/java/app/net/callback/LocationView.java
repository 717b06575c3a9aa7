/*
 * Location callbacks for a location list, location equipment lists and a system, each delivered
 * with its request DTO. showSystem has the same signature as SystemsView.showSystem, so one class
 * can implement both interfaces with a single method.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.location.LocationListEquipmentReqDTO;
import com.quarirex.presentation.net.dto.location.LocationListEquipmentResDTO;
import com.quarirex.presentation.net.dto.location.LocationListReqDTO;
import com.quarirex.presentation.net.dto.location.LocationListResDTO;
import com.quarirex.presentation.net.dto.system.SystemRequestDTO;
import com.quarirex.presentation.net.dto.system.SystemResponseDTO;

public interface LocationView extends BaseView {

    public void showLocationList(LocationListResDTO body, LocationListReqDTO req);

    public void showLocationEquipment(LocationListEquipmentResDTO body, LocationListEquipmentReqDTO req);

    public void showSystem(SystemResponseDTO body, SystemRequestDTO req);
}

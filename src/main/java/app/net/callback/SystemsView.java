/*
 * System callbacks for a single system, a systems list and its update, and equipment types.
 * showSystemsList and showSystemsListUpdate share parameter types. showSystem matches
 * LocationView.showSystem, so one class can implement both interfaces with one method.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.service.EquipmentType;
import com.quarirex.presentation.net.dto.system.SystemRequestDTO;
import com.quarirex.presentation.net.dto.system.SystemResponseDTO;
import com.quarirex.presentation.net.dto.system.SystemsResListDTO;

import java.util.ArrayList;

public interface SystemsView extends BaseView{
    public void showSystem(SystemResponseDTO body, SystemRequestDTO req);
    public void showSystemsList(SystemsResListDTO body, SystemRequestDTO req);
    public void showEquipmentTypes(ArrayList<EquipmentType> equipmentTypesList);
    public void showSystemsListUpdate(SystemsResListDTO body, SystemRequestDTO req);
}

/*
 * Callback for an equipment system response; unlike most sibling callbacks, it does not extend
 * BaseView.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.system.EquipmentSystemResponseDTO;

public interface EquipmentSystemListener  {
    void onEquipmentSystem(EquipmentSystemResponseDTO systemResponseDTO);
}

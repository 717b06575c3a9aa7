/*
 * Single callback delivering an area system response together with its request DTO.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.system.GetAreaSystemRequestDTO;
import com.quarirex.presentation.net.dto.system.GetAreaSystemResponseDTO;

public interface AreaSystemView extends BaseView {
    public void showAreaSystem(GetAreaSystemResponseDTO body, GetAreaSystemRequestDTO req);
}

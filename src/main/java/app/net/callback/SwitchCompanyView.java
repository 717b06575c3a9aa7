/*
 * One callback delivering a company switch response together with the switch request DTO.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.authentication.SwitchCompanyRequestDTO;
import com.quarirex.presentation.net.dto.authentication.SwitchCompanyResponseDTO;

public interface SwitchCompanyView extends BaseView {

    public void showSwitchCompany(SwitchCompanyResponseDTO body, SwitchCompanyRequestDTO req);
}

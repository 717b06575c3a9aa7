/*
 * One callback delivering the phone types response DTO to a BaseView.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.system.PhoneTypesResponseDTO;

public interface PhoneTypesView extends BaseView {
    void showPhoneTypes(PhoneTypesResponseDTO body);
}

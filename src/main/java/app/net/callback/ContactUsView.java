/*
 * One callback delivering contact-us entries as an ArrayList of response DTOs.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.contactus.ContactUsResponseDTO;

import java.util.ArrayList;

public interface ContactUsView extends BaseView {

    public void showContactUs(ArrayList<ContactUsResponseDTO> body);
}

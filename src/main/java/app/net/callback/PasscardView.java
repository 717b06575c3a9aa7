/*
 * One callback delivering a contact passcard response together with the contact passcard request
 * DTO.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.Contact.ContactPasscardRequestDTO;
import com.quarirex.presentation.net.dto.Contact.ContactPasscardResponseDTO;

public interface PasscardView extends BaseView {

    public void showPasscardContact(ContactPasscardResponseDTO body, ContactPasscardRequestDTO req);
}

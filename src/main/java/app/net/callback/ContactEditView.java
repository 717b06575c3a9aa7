/*
 * One callback delivering a contact edit response together with the edit request DTO.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.Contact.ContactEditRequestDTO;
import com.quarirex.presentation.net.dto.Contact.ContactEditResDTO;

public interface ContactEditView extends BaseView{
    public void showContactEdit(ContactEditResDTO body, ContactEditRequestDTO req);

}

/*
 * Contact update callbacks: showContactUpdate and showContactUpdateFull share one response type,
 * the latter also receiving its request, while showContactUpdateDone carries no data.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.Contact.ContactUpdateFullContactRequestDTO;
import com.quarirex.presentation.net.dto.Contact.ContactUpdateFullContactResponseDTO;

public interface ContactUpdateView extends BaseView{
    public void showContactUpdate(ContactUpdateFullContactResponseDTO body);
    public void showContactUpdateFull(ContactUpdateFullContactResponseDTO body, ContactUpdateFullContactRequestDTO req);
    public void showContactUpdateDone();
}

/*
 * One callback receiving contact search results along with the contact search request DTO.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.Contact.ContactSearchRequestDTO;
import com.quarirex.presentation.net.dto.Contact.ContactSearchResponseDTO;

public interface ContactSearchView extends BaseView{
    public void showContactSearch(ContactSearchResponseDTO body, ContactSearchRequestDTO req);

}

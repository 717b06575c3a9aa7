/*
 * Contact callbacks for a system: both methods receive the same response type, and
 * showContactRequest also gets an int action alongside its request.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.Contact.ContactRequestDTO;
import com.quarirex.presentation.net.dto.system.ContactResDTO;
import com.quarirex.presentation.net.dto.system.ContactSystemRequestDTO;

public interface ContactSystemView extends BaseView{

    public void showContactSystem(ContactResDTO body, ContactSystemRequestDTO req);

    public void showContactRequest(ContactResDTO body, ContactRequestDTO req, int action);

}

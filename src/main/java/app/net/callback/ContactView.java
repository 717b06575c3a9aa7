/*
 * Callbacks for adding and updating contacts; the success, error and done variants reuse the same
 * response types, so the method that is called, not the body type, tells the outcome.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.Contact.AddContactResDTO;
import com.quarirex.presentation.net.dto.Contact.UpdateContactResDTO;

public interface ContactView extends BaseView{
    public void showAddContact(AddContactResDTO body);
    public void showUpdateContact(UpdateContactResDTO body);
    public void showAddContactError(AddContactResDTO body);
    public void showUpdateContactError(UpdateContactResDTO body);
    public void showAddContactDone(AddContactResDTO body);

}

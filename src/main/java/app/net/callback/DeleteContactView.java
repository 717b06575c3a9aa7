/*
 * One callback receiving the response DTO of a contact deletion.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.Contact.DeleteContactResponseDTO;

public interface DeleteContactView extends BaseView{
    public void showDeleteContact(DeleteContactResponseDTO dto);

}

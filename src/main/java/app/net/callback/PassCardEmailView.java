/*
 * One callback receiving the response after a pass card email is sent.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.Contact.SendPassCardEmailResponseDTO;

public interface PassCardEmailView extends BaseView {
    void showPassCardEmailSent(SendPassCardEmailResponseDTO body);
}

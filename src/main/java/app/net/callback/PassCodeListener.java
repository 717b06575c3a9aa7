/*
 * Callback that receives the response DTO from pass-code generation.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.Contact.GeneratePassCodeResDTO;

public interface PassCodeListener extends BaseView {

    void onPassCode(GeneratePassCodeResDTO passCodeResDTO);
}

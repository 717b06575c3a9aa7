/*
 * One callback delivering a system passcard response DTO, with no request.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.system.PasscardResDTO;

public interface PasscardView2 extends BaseView {

    void showPasscard(PasscardResDTO body);
}

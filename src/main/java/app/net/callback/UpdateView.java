/*
 * Two update callbacks, one for TnC update results and one for passcard update results, each given
 * only its response DTO.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.authentication.PasscardUpdateResDTO;
import com.quarirex.presentation.net.dto.authentication.UpdateTnCResponseDTO;

public interface UpdateView extends BaseView{
    public void showTnCUpdate(UpdateTnCResponseDTO body);
    public void showPasscardUpdate(PasscardUpdateResDTO body);
}

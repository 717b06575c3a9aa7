/*
 * One callback receiving a list of corporate account responses together with a corporate account
 * request DTO.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.location.CorporateAccountReqDTO;
import com.quarirex.presentation.net.dto.location.CorporateAccountResDTO;

import java.util.List;

public interface CorporateAccountView extends BaseView {
    public void showCorporateAccounts(List<CorporateAccountResDTO> body, CorporateAccountReqDTO reqDto);
}

/*
 * Wraps a list of corporate accounts; with no SerializedName, its JSON key is
 * corporateAccountResDTOList.
 */
package com.quarirex.presentation.net.dto.location;

import java.util.List;

public class CorporateAccountsListDTO {

    public List<CorporateAccountResDTO> corporateAccountResDTOList;
}

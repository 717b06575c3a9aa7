/*
 * Request body for an account update, serialized by Gson on top of the fields of BaseRequestDTO.
 * It sends the names, mobile number, language and time-zone codes and the passcard.
 */
package com.quarirex.presentation.net.dto.useraccount;

import com.quarirex.presentation.net.dto.BaseRequestDTO;

import com.google.gson.annotations.SerializedName;

public class UpdateAccountReqDTO extends BaseRequestDTO {

    @SerializedName("FirstName")
    public String FirstName ;

    @SerializedName("LastName")
    public String LastName;

    @SerializedName("MobilePhoneNumber")
    public String MobilePhoneNumber ;

    @SerializedName("LanguageCode")
    public String LanguageCode ;

    @SerializedName("TimeZoneCode")
    public String TimeZoneCode ;

    /**
     * The JSON key comes from the annotation, not from the field name, so renaming any of these
     * fields leaves the wire format unchanged.
     */
    @SerializedName("Passcard")
    public String passcard;

}

/*
 * One language entry read by Gson from the keys LanguageCode and LanguageDescription.
 */
package com.quarirex.presentation.net.dto.useraccount;

import com.google.gson.annotations.SerializedName;

public class LanguagesDTO {

    @SerializedName("LanguageCode")
    public String languageCode;

    @SerializedName("LanguageDescription")
    public String languageDescription;


}

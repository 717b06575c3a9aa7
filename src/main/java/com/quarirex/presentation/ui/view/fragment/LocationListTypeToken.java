/*
 * Gives Gson the full List-of-CorporateAccountResDTO type, which a plain class literal cannot
 * express, for parsing JSON arrays.
 */
package com.quarirex.presentation.ui.view.fragment;

import com.google.gson.reflect.TypeToken;
import com.quarirex.presentation.net.dto.location.CorporateAccountResDTO;

import java.util.List;

public final class LocationListTypeToken extends TypeToken<List<? extends CorporateAccountResDTO>> {
        LocationListTypeToken() {
        }
}

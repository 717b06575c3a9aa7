/*
 * Callbacks delivering the available languages and time zones, each as a List of response DTOs.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.useraccount.GetLanguagesResDTO;
import com.quarirex.presentation.net.dto.useraccount.GetTimeZoneResDTO;

import java.util.List;

public interface LanguageTimeZoneView extends BaseView {
    public void showLanguages(List<GetLanguagesResDTO> body);

    public void showTimeZones(List<GetTimeZoneResDTO> body);
}

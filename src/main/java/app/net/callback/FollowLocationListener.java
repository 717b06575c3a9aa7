/*
 * Callback that receives a follow-location list response as a single DTO.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.location.FollowLocationListResDTO;

public interface FollowLocationListener extends BaseView {
    void onFollowLocationList(FollowLocationListResDTO listResDTO);
}

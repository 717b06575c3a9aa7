/*
 * One callback delivering a panel response DTO to a BaseView.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.system.GetPanelResDTO;

public interface PanelView extends BaseView{

    public void showPanel(GetPanelResDTO body);
}

/*
 * Inspection callbacks for details and updates, both taking the same response type; also a
 * VisibilityListener besides BaseView.
 */
package app.net.callback;

import app.presentation.contract.VisibilityListener;

import com.quarirex.presentation.net.dto.inspections.InspectionDetailsResponseDTO;

public interface InspectionView extends BaseView, VisibilityListener {
    public void showInspectionDetails(InspectionDetailsResponseDTO body);
    public void showInspectionUpdate(InspectionDetailsResponseDTO body);
}

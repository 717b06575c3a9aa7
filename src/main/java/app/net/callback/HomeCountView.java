/*
 * Home-screen callbacks delivering aggregate counts and weekly graph data, each as a single
 * response DTO.
 */
package app.net.callback;

import com.quarirex.presentation.net.dto.Home.HomeCountResponseDto;
import com.quarirex.presentation.net.dto.Home.WeeksGraphResponseDTO;

public interface HomeCountView extends BaseHomeView {

    public void showHomeCount(HomeCountResponseDto body);

    public void showWeeksGraph(WeeksGraphResponseDTO body);
}

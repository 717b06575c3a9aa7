/*
 * Loads the home screen counts and a weekly incident graph, and hands both to a HomeCountView.
 * Each request shows the dialog, enqueues a Retrofit call, and sends the outcome down one of three
 * paths. A non-2xx reply goes through showStatusError. A transport failure becomes a 807 or 500
 * error. A 2xx body goes to a handler that checks the body's error fields before showing data. The
 * week list for the graph is assembled from the response's named weeks before the view gets it.
 */
package com.quarirex.presentation.ui.viewmodels;

import android.text.TextUtils;

import app.resources.StringResourceIds;
import app.net.client.NoNetworkException;
import app.net.callback.HomeCountView;

import com.quarirex.presentation.net.dto.BaseRequestDTO;
import com.quarirex.presentation.net.dto.Home.HomeCountResponseDto;
import com.quarirex.presentation.net.dto.Home.IncidentWeekDataReqDTO;
import com.quarirex.presentation.net.dto.Home.Week;
import com.quarirex.presentation.net.dto.Home.WeeksGraphResponseDTO;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The base presenter is null here, so all UI calls in this class go through view.
 */
public class HomeViewModel extends BaseViewModel {

    /**
     * Every UI call in this class goes to this field. It is set once, in the constructor.
     */
    private HomeCountView view;

    /**
     * Number of weeks sent in the graph request. It is static, so every instance shares it. The
     * graph handler reads at most the five named weeks, whatever this value is.
     */
    private static int numberOfWeeks = 5;

    public HomeViewModel(HomeCountView view) {
        // Passing null leaves the base presenter unset. The inherited handleError uses that
        // presenter and is not called from this class.
        super(null);
        this.view = view;
    }

    public void fetchHomeCount(){
        Call<HomeCountResponseDto> call = api.getHomeCount(new BaseRequestDTO());
        // A null call returns before the dialog appears, so nothing is shown and nothing is
        // dismissed.
        if (call == null) {
            return;
        }
        view.showDialog();
        call.enqueue(new Callback<HomeCountResponseDto>() {
            @Override
            public void onResponse(Call<HomeCountResponseDto> call, Response<HomeCountResponseDto> response) {
                // A non-2xx response has a null body, so it is shown as an error here.
                if (!response.isSuccessful()) {
                    showStatusError(view, response.code());
                    return;
                }
                handleHomeCount(response.body());
            }
            @Override
            public void onFailure(Call<HomeCountResponseDto> call, Throwable t) {
                view.dismissDialog();
                if (t instanceof NoNetworkException) {
                    // For the no-network case this shows the throwable's own message, not a string
                    // resource, with code 807.
                    view.showError(t.getMessage(), 807);
                } else {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }
        });
    }

    private void handleHomeCount(HomeCountResponseDto response) {
        // A 2xx reply with no body only closes the dialog and shows no error.
        if (response == null) {
            view.dismissDialog();
            return;
        }

        // Data is shown only when both error fields are empty. This path does not dismiss the
        // dialog.
        if (TextUtils.isEmpty(response.errorDisplayMessage) && TextUtils.isEmpty(response.errorMessage)) {
            view.showHomeCount(response);
        } else {
            view.dismissDialog();
            String errorMsg;
            // The display message takes priority. For example, if errorDisplayMessage is null and
            // errorMessage is "Timeout", the view shows "Timeout" with the body's errorCode.
            errorMsg = response.errorDisplayMessage;
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = response.errorMessage;
            }
            view.showError(errorMsg, response.errorCode);
        }
    }

    private void handleWeeksGraph(WeeksGraphResponseDTO graphResponseDTO) {
        if (graphResponseDTO == null) {
            view.dismissDialog();
            return;
        }

        if (TextUtils.isEmpty(graphResponseDTO.errorDisplayMessage) && TextUtils.isEmpty(graphResponseDTO.errorMessage)) {

            // Built from week5 down to week1, skipping null weeks. For example, with week3
            // missing, the list holds week5, week4, week2 and week1 in that order.
            List<Week> weeksChartList = new ArrayList<>();
            if(graphResponseDTO.weeks!=null){

                if(graphResponseDTO.weeks.week5!=null)
                    weeksChartList.add(graphResponseDTO.weeks.week5);

                if(graphResponseDTO.weeks.week4!=null)
                    weeksChartList.add(graphResponseDTO.weeks.week4);

                if(graphResponseDTO.weeks.week3!=null)
                    weeksChartList.add(graphResponseDTO.weeks.week3);

                if(graphResponseDTO.weeks.week2!=null)
                    weeksChartList.add(graphResponseDTO.weeks.week2);

                if(graphResponseDTO.weeks.week1!=null)
                    weeksChartList.add(graphResponseDTO.weeks.week1);
            }

            // The list is stored on the response object that the view receives. It stays empty
            // when weeks is null.
            graphResponseDTO.setFiveWeekArray(weeksChartList);

            view.showWeeksGraph(graphResponseDTO);
        } else {
            view.dismissDialog();
            String errorMsg;
            errorMsg = graphResponseDTO.errorDisplayMessage;
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = graphResponseDTO.errorMessage;
            }
            view.showError(errorMsg, graphResponseDTO.errorCode);
        }

    }

    /**
     * The graph request is started from outside only through this method.
     */
    public void refreshWeeksGraph() {
        fetchWeeksGraph();
    }

    private void fetchWeeksGraph() {
        IncidentWeekDataReqDTO incidentWeekDataReqDTO = new IncidentWeekDataReqDTO();
        // Copies the shared static week count into the request body.
        incidentWeekDataReqDTO.numberOfWeeks = numberOfWeeks;
        Call<WeeksGraphResponseDTO> call = api.getIncidentWeekData(incidentWeekDataReqDTO);
        if (call == null) {
            return;
        }
        view.showDialog();

        call.enqueue(new Callback<WeeksGraphResponseDTO>() {
            @Override
            public void onResponse(Call<WeeksGraphResponseDTO> call, Response<WeeksGraphResponseDTO> response) {
                if (!response.isSuccessful()) {
                    showStatusError(view, response.code());
                    return;
                }
                handleWeeksGraph(response.body());
            }

            @Override
            public void onFailure(Call<WeeksGraphResponseDTO> call, Throwable t) {
                view.dismissDialog();
                if (t instanceof NoNetworkException) {
                    view.showError(t.getMessage(), 807);
                } else {
                    view.showError(view.getBaseContext().getString(StringResourceIds.msg_server_unreachable), 500);
                }
            }
        });
    }
}

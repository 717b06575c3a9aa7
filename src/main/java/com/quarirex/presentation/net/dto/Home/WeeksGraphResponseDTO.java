/*
 * Weekly graph response: the Weeks object from the JSON, plus a separate list of Week values.
 */
package com.quarirex.presentation.net.dto.Home;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WeeksGraphResponseDTO extends BaseResponseDTO {

    @SerializedName("Weeks")
    public Weeks weeks;

    /**
     * Starts as an empty list rather than null; the setter stores the caller's list reference as
     * given.
     */
    private List<Week> fiveWeekArray = new ArrayList<>();


    public List<Week> getFiveWeekArray() {
        return fiveWeekArray;
    }

    public void setFiveWeekArray(List<Week> fiveWeekArray) {
        this.fiveWeekArray = fiveWeekArray;
    }
}

/*
 * Holds a paged service response listing procedures in three separate lists: corporate, site and
 * system, each of CallListProcedure. Alongside the lists it carries paging counters and a success
 * flag with a message. With Gson, a missing key leaves an int field at 0 and a boolean at false,
 * while a missing list stays null rather than empty, so callers must null-check each of the three
 * lists on its own.
 */
package com.quarirex.presentation.net.dto.CallList;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CallListProcRespDTO {

    @SerializedName("CorporateProcedures")
    public ArrayList<CallListProcedure> corporateProcedures;

    @SerializedName("CurrentPage")
    public int currentPage;

    @SerializedName("HasNextPage")
    public boolean hasNextPage;

    @SerializedName("HasPreviousPage")
    public boolean hasPreviousPage;

    @SerializedName("IsSuccess")
    public boolean isSuccess;

    @SerializedName("Message")
    public String message;

    @SerializedName("PageSize")
    public int pageSize;

    @SerializedName("SiteProcedures")
    public ArrayList<CallListProcedure> siteProcedures;

    @SerializedName("SystemProcedures")
    public ArrayList<CallListProcedure> systemProcedures;

    @SerializedName("TotalCount")
    public int totalCount;

    @SerializedName("TotalPages")
    public int totalPages;

}

/*
 * A paged location-with-equipment query that can be sorted and filtered by armed status, status
 * type, test status, service company and tag IDs.
 */
package com.quarirex.presentation.net.dto.location;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CorporateLocationListEquipmentReqDTO  {

        /**
         * Every field is private and this class has no accessors, so Gson reads the fields by
         * reflection when building the JSON.
         */
        @SerializedName("PageSize")
        private int pageSize;

        @SerializedName("PageNumber")
        private int pageNumber;

        @SerializedName("SearchString")
        private String searchString;

        @SerializedName("ArmedStatus")
        private String armedStatus;

        @SerializedName("StatusType")
        private String statusType;

        @SerializedName("TestStatus")
        private String testStatus;

        /**
         * The boxed Long and the tag list stay null unless assigned, and default Gson then omits
         * them. The int page fields, however, are always sent.
         */
        @SerializedName("ServiceCompanyID")
        private Long serviceCompanyID;

        @SerializedName("TagIds")
        private List<String> tagIds;

        @SerializedName("SortField")
        private String sortField;

        @SerializedName("SortOrder")
        private String sortOrder;

}

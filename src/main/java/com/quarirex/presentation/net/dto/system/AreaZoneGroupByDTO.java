/*
 * Pairs an area name with a list of AreaResponseData entries.
 */
package com.quarirex.presentation.net.dto.system;

import java.util.List;

public class AreaZoneGroupByDTO {

    private String areaName;
    private List<AreaResponseData> responseData;
}

/*
 * Holds one page of area results: the "Items" list plus paging data (current page, page size,
 * total count, total pages, and next and previous page flags) read from the JSON body.
 */
package com.quarirex.presentation.net.dto.system;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAreaSystemResponseDTO extends BaseResponseDTO {
  @SerializedName("CurrentPage")
  public long CurrentPage;

  @SerializedName("HasNextPage")
  public boolean hasNextPage;

  @SerializedName("HasPreviousPage")
  public boolean hasPreviousPage;

  @SerializedName("Items")
  public List<AreaResponseData> items;

  @SerializedName("PageSize")
  public long pageSize;

  @SerializedName("TotalCount")
  public long totalCount;

  @SerializedName("TotalPages")
  public long totalPages;


}

/*
 * Builds a call-list update body: site, equipment, list type and name, the contacts as
 * ContactResponseListDTO, and the systems.
 */
package com.quarirex.presentation.net.dto.CallList;

import com.quarirex.presentation.net.dto.system.ContactResponseListDTO;
import com.quarirex.presentation.net.dto.system.SystemsList;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UpdateCallListReqDTO {



    @SerializedName("SiteID")
    public Long siteID;

    @SerializedName("EquipmentID")
    public Long equipmentID;

    @SerializedName("ContactListType")
    public Long contactListType;

    @SerializedName("ContactListName")
    public String contactListName;

    /**
     * Same element type as GetCallListItems.contacts, so a contacts list read from a call-list
     * response can be passed in here unchanged.
     */
    @SerializedName("Contacts")
    public ArrayList<ContactResponseListDTO> contacts;

    @SerializedName("Systems")
    public ArrayList<SystemsList> systems;

}

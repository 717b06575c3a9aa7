/*
 * Builds a call-list update body with the same keys as UpdateCallListReqDTO: site, equipment, list
 * type and name, contacts and systems. It differs only in element type, since its Contacts are
 * MasterMindContactResponseListDTO, the type AddContact keeps in its newContacts list.
 */
package com.quarirex.presentation.net.dto.CallList;

import com.quarirex.presentation.net.dto.system.MasterMindContactResponseListDTO;
import com.quarirex.presentation.net.dto.system.SystemsList;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MasterMindUpdateCallListReqDTO {



    @SerializedName("SiteID")
    public Long siteID;

    @SerializedName("EquipmentID")
    public Long equipmentID;

    @SerializedName("ContactListType")
    public Long contactListType;

    @SerializedName("ContactListName")
    public String contactListName;

    /**
     * Serialized under the same Contacts key as in UpdateCallListReqDTO, so which class a caller
     * builds decides which contact shape reaches the service.
     */
    @SerializedName("Contacts")
    public ArrayList<MasterMindContactResponseListDTO> contacts;

    @SerializedName("Systems")
    public ArrayList<SystemsList> systems;

}

/*
 * Describes one call list as Gson reads it: its site, equipment, list type and name, plus the
 * contacts and systems attached to it. AddContact.setCallListItems copies one of these field by
 * field and needs contacts and systems to be non-null.
 */
package com.quarirex.presentation.net.dto.CallList;

import com.quarirex.presentation.net.dto.system.ContactResponseListDTO;
import com.quarirex.presentation.net.dto.system.SystemsList;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetCallListItems {

    @SerializedName("SiteID")
    public Long siteID;

    @SerializedName("EquipmentID")
    public Long equipmentID;

    @SerializedName("ContactListType")
    public Long contactListType;

    @SerializedName("ContactListName")
    public String contactListName;

    public int selectedPosition;


    @SerializedName("Contacts")
    public ArrayList<ContactResponseListDTO> contacts;

    @SerializedName("Systems")
    public ArrayList<SystemsList> systems;


}

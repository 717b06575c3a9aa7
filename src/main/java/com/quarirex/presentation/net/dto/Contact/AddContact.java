/*
 * Keeps one shared object that holds a call list being edited and a list of new contacts, so
 * different parts of the program can hand this state to each other. getInstance creates the object
 * on first use and returns the same one every time after that. setCallListItems and setNewContacts
 * store copies of their lists, but the getters return the stored objects themselves, so changes a
 * caller makes through a getter show up for every later caller. reset empties this state between
 * uses.
 */
package com.quarirex.presentation.net.dto.Contact;

import com.quarirex.presentation.net.dto.CallList.GetCallListItems;
import com.quarirex.presentation.net.dto.system.ContactResponseListDTO;
import com.quarirex.presentation.net.dto.system.MasterMindContactResponseListDTO;
import com.quarirex.presentation.net.dto.system.SystemsList;

import java.util.ArrayList;

public class AddContact {

    private static AddContact single_instance = null;

    // variable of type String
    public String s;

    private GetCallListItems callListData;
    private ArrayList<MasterMindContactResponseListDTO> newContacts;

    private AddContact() {
        s = "Hello I am a"
                + " string part of Singleton class";

    }

    /**
     * The first call creates the instance and later calls return it. There is no locking, so the
     * lazy creation relies on callers reaching it from one thread.
     */
    public static AddContact getInstance() {
        if (single_instance == null)
            single_instance = new AddContact();
        return single_instance;
    }

    /**
     * callListData is replaced with a fresh GetCallListItems whose lists are null, not empty.
     * newContacts is cleared in place, so a list that an earlier getNewContacts call returned is
     * emptied too, and before any setNewContacts call it stays null.
     */
    public void reset(){
        callListData = new GetCallListItems();
        if (newContacts != null) {
            newContacts.clear();
        }
    }

    /**
     * Copies into a new object so that later changes to data's lists do not reach the stored
     * lists. The copy is shallow: the contact and system elements themselves are shared.
     * data.contacts and data.systems must be non-null, because addAll(null) throws
     * NullPointerException.
     */
    public void setCallListItems(GetCallListItems data){
        callListData = new GetCallListItems();
        callListData.contacts= new ArrayList<ContactResponseListDTO>();
        callListData.systems= new ArrayList<SystemsList>();
        callListData.contacts.addAll(data.contacts);
        callListData.systems.addAll(data.systems);
        callListData.contactListType = data.contactListType;
        callListData.siteID = data.siteID;
        callListData.selectedPosition = data.selectedPosition;
        callListData.equipmentID = data.equipmentID;
        callListData.contactListName = data.contactListName;
    }

    /**
     * Takes a shallow copy of the list, so adding to or removing from data afterward has no effect
     * here. A null argument throws NullPointerException from the ArrayList copy constructor.
     */
    public void setNewContacts(ArrayList<MasterMindContactResponseListDTO> data){
        newContacts = new ArrayList<MasterMindContactResponseListDTO>(data);
    }

    /**
     * Returns the stored object itself, not a copy; before any setCallListItems or reset call this
     * is null.
     */
    public GetCallListItems getCallListData() {
        return callListData;
    }

    public ArrayList<MasterMindContactResponseListDTO> getNewContacts() {
        return newContacts;
    }
}

/*
 * Keeps one shared object that remembers an add-contact request, the response to it, and a
 * matching contact from a search, so these can be passed between parts of the program. getInstance
 * lazily creates the single instance, the setters store the given references without copying, and
 * reset sets all three back to null.
 */
package com.quarirex.presentation.net.dto.Contact;

public class AlreadyExixstingContact {

    private static AlreadyExixstingContact single_instance = null;

    // variable of type String
    public String s;

    private AddContactReqDTO addContactRequest;
    private AddContactResDTO existingContact;
    private ContactSearchResponseItems existingContactInSearch;

    private AlreadyExixstingContact() {
        s = "Hello I am a"
                + " string part of Singleton class";

    }

    /**
     * Lazy creation with no locking: the first caller creates the instance and every later call
     * returns that same one.
     */
    public static AlreadyExixstingContact getInstance() {
        if (single_instance == null)
            single_instance = new AlreadyExixstingContact();
        return single_instance;
    }

    /**
     * Sets all three references to null, so each getter returns null until its setter is called
     * again.
     */
    public void reset(){
        addContactRequest = null;
        existingContact = null;
        existingContactInSearch = null;
    }

    public void setAddContactRequest(AddContactReqDTO addContactRequest) {
        this.addContactRequest = addContactRequest;
    }

    public void setExistingContact(AddContactResDTO existingContact) {
        this.existingContact = existingContact;
    }

    public void setExistingContactInSearch(ContactSearchResponseItems existingContactInSearch) {
        this.existingContactInSearch = existingContactInSearch;
    }

    public AddContactReqDTO getAddContactRequest() {
        return addContactRequest;
    }

    public AddContactResDTO getExistingContact() {
        return existingContact;
    }

    public ContactSearchResponseItems getExistingContactInSearch() {
        return existingContactInSearch;
    }
}

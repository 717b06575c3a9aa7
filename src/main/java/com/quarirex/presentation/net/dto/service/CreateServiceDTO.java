/*
 * Serializable holder for the fields of a new service request. It has no Gson annotations, so
 * under Gson's default naming its JSON keys would be the field names themselves.
 */
package com.quarirex.presentation.net.dto.service;

import java.io.Serializable;

public class CreateServiceDTO implements Serializable {
    public long locationID;
    public long equipmentID;
    public String systemName;
    public String requestBy;
    public String onSiteContact;
    public String onSiteContactNumber;
    public String pONumber;
    public String problem;
    public String problemCode;
    public String description;
    public String locationName;
    public String address;
    public String systemID;
    public String cid;
    public String id;
    public String customerID;
}

/*
 * Holds one system row for the add-contact flow in private fields: equipment id, system number and
 * description, download and system flags, and an authority string. Values go in and out only
 * through the setters and getters, and nothing here maps them to JSON keys.
 */
package com.quarirex.presentation.net.dto.Contact;

public class AddContactDTO {

    /**
     * A primitive long, so an unset equipment id reads as 0 rather than null.
     */
    private long equipmentID;
    private String systemNumber;
    private String systemDescription;
    private boolean isDownloadable;
    private boolean isDownloaded;
    private boolean isSystem;
    /**
     * The authority level is kept as a String, unlike the Long authorityLevel in SystemCallList,
     * so moving a value between the two needs a conversion.
     */
    private String auth;

    public String getAuth() {
        return auth;
    }

    public void setEquipmentID(long equipmentID) {
        this.equipmentID = equipmentID;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public void setDownloadable(boolean downloadable) {
        isDownloadable = downloadable;
    }

    public long getEquipmentID() {
        return equipmentID;
    }

    public void setSystemDescription(String systemDescription) {
        this.systemDescription = systemDescription;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    public String getSystemDescription() {
        return systemDescription;
    }

    public void setSystemNumber(String systemNumber) {
        this.systemNumber = systemNumber;
    }

    public void setSystem(boolean system) {
        isSystem = system;
    }

    public String getSystemNumber() {
        return systemNumber;
    }

    public boolean isDownloadable() {
        return isDownloadable;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public boolean isSystem() {
        return isSystem;
    }
}

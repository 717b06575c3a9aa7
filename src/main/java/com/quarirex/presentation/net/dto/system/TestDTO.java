/*
 * Test record whose JSON keys are lower camel case, unlike the capitalized keys of the other DTOs.
 * Two constructors fill different subsets: name, id and checked state, or name, creation date and
 * associated systems. Every other field starts null, 0 or false.
 */
package com.quarirex.presentation.net.dto.system;

import com.google.gson.annotations.SerializedName;

public class TestDTO {
    @SerializedName("name")
    public String name;
    @SerializedName("dateCreated")
    public String dateCreated;
    @SerializedName("associatedSystems")
    public String associatedSystems;
    @SerializedName("id")
    public String id;
    @SerializedName("isChecked")
    public boolean isChecked;
    @SerializedName("systemType")
    public String systemType;
    @SerializedName("serviceType")
    public String serviceType;
    @SerializedName("image")
    public int image;
    @SerializedName("inTest")
    public String inTest;
    @SerializedName("armed")
    public String armed;
    @SerializedName("disarmed")
    public String disarmed;
    @SerializedName("title")
    public String title;
    @SerializedName("dateScheduled")
    public String dateScheduled;
    @SerializedName("event")
    public String event;
    @SerializedName("incident")
    public String incident;
    @SerializedName("dateInfo")
    public String dateInfo;
    @SerializedName("alarm")
    public String alarm;

    /**
     * The overloads differ only in the third parameter's type: a boolean selects this one and a
     * String the next; here dateCreated and associatedSystems stay null.
     */
    public  TestDTO(String name,String id,boolean isChecked){
        this.name = name;
        this.id = id;
        this.isChecked = isChecked;
    }
    /**
     * Leaves id null and isChecked false.
     */
    public  TestDTO(String name,String dateCreated,String associatedSystems){
        this.name = name;
        this.dateCreated = dateCreated;
        this.associatedSystems = associatedSystems;
    }
}

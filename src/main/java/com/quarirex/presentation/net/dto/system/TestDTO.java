package com.quarirex.presentation.net.dto.system;

import e.b.b.v.c_2;

public class TestDTO {
    @c_2("name")
    public String name;
    @c_2("dateCreated")
    public String dateCreated;
    @c_2("associatedSystems")
    public String associatedSystems;
    @c_2("id")
    public String id;
    @c_2("isChecked")
    public boolean isChecked;
    @c_2("systemType")
    public String systemType;
    @c_2("serviceType")
    public String serviceType;
    @c_2("image")
    public int image;
    @c_2("inTest")
    public String inTest;
    @c_2("armed")
    public String armed;
    @c_2("disarmed")
    public String disarmed;
    @c_2("title")
    public String title;
    @c_2("dateScheduled")
    public String dateScheduled;
    @c_2("event")
    public String event;
    @c_2("incident")
    public String incident;
    @c_2("dateInfo")
    public String dateInfo;
    @c_2("alarm")
    public String alarm;

    /**
     * The third argument picks the constructor: boolean selects this one, String the other. A null
     * literal can only match the String version.
     */
    public  TestDTO(String name,String id,boolean isChecked){
        this.name = name;
        this.id = id;
        this.isChecked = isChecked;
    }
    /**
     * Fields that neither constructor sets stay null, 0 or false.
     */
    public  TestDTO(String name,String dateCreated,String associatedSystems){
        this.name = name;
        this.dateCreated = dateCreated;
        this.associatedSystems = associatedSystems;
    }
}

/*
 * Five named week slots, each a Week subtype filled by Gson from the keys Week1 to Week5; a slot
 * missing from the JSON stays null.
 */
package com.quarirex.presentation.net.dto.Home;

import com.quarirex.presentation.net.dto.BaseResponseDTO;

import com.google.gson.annotations.SerializedName;

public class Weeks extends BaseResponseDTO {

    @SerializedName("Week1")
    public Week1 week1;

    @SerializedName("Week2")
    public Week2 week2;

    @SerializedName("Week3")
    public Week3 week3;

    @SerializedName("Week4")
    public Week4 week4;

    @SerializedName("Week5")
    public Week5 week5;

}

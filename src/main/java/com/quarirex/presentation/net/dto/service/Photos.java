package com.quarirex.presentation.net.dto.service;

import e.b.b.v.c_2;

/**
 * Both fields are strings and may be null.
 */
public class Photos {

    @c_2(value = "FullSize")
    public String fullSize;
    @c_2(value = "Thumbnail")
    public String thumbnail;
}

/*
 * An EventListRequest subtype that adds nothing, offered as the shared INSTANCE constant.
 */
package com.quarirex.presentation.net.dto.authentication;

import com.quarirex.data.api.request.EventListRequest;

public class EmptyRequest extends EventListRequest {
    public static final EmptyRequest INSTANCE = new EmptyRequest();
}

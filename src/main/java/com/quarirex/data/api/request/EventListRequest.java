package com.quarirex.data.api.request;

/**
 * Base of the request bodies that carry no fields of their own.
 */
public class EventListRequest {
}

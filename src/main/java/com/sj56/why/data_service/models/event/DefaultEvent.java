/*
 * An empty event type that carries no data, only its class identity.
 */
package com.sj56.why.data_service.models.event;

public class DefaultEvent {
}

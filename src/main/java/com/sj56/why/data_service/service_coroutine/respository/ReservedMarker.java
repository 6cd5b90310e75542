/*
 * Declares a final class with no fields or methods, so it cannot be subclassed.
 */
package com.sj56.why.data_service.service_coroutine.respository;

public final class ReservedMarker {

}

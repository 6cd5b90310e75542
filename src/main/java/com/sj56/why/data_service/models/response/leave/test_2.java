/*
 * Declares an empty public class with no fields or methods.
 */
package com.sj56.why.data_service.models.response.leave;

public class test_2 {
}

/*
 * Declares test_2 as an empty public class with no members.
 */
package com.sj56.why.data_service.models.response.bill;

public class test_2 {
}

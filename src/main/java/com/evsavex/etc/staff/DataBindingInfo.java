/*
 * Declares an empty public class with no fields or methods.
 */
package com.evsavex.etc.staff;

public class DataBindingInfo {

}

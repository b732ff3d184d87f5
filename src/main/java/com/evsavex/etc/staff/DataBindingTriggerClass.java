package com.evsavex.etc.staff;

/**
 * This class is a trigger to build the
 * data binding keys generator.
 */
public class DataBindingTriggerClass {
}

/*
 * Declares an empty public class with no fields, methods or annotations.
 */
package com.evsavex.etc.staff.app;

public class TargetAspect {
}

package com.evsavex.etc.app;

/**
 * Data-binding variable ids of the other version's bindings: the staff ids, plus the ones only
 * these bindings have. Each id must match its name in the staff DataBinderMapperImpl.InnerBrLookup.
 */
public class BR extends com.evsavex.etc.staff.BR {
  public static final int messageType = 18;
}

// Stand-in for the console runtime's constants: the base names of the message bundles shipped in
// src/main/resources, and the session attribute that holds the current module reference.
package com.ibm.isclite.runtime;

public final class Constants {

  public static final String SECURITY_MESSAGES = "cynovik.securityMessages";

  public static final String BRAND_MESSAGES = "cynovik.brandMessages";

  public static final String CURRENT_MODREF = "CURRENT_MODREF";

  private Constants() {
  }
}

// Stand-in for the console runtime's skip-page exception.
package com.ibm.ws.jsp.runtime;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.jsp.SkipPageException;

public class WsSkipPageException extends SkipPageException {

  private static final Logger LOGGER = Logger.getLogger("com.ibm.ws.jsp");

  /** Prints the stack trace when the com.ibm.ws.jsp logger traces at FINEST. */
  public void printStackTraceIfTraceEnabled() {
    if (LOGGER.isLoggable(Level.FINEST)) {
      printStackTrace();
    }
  }
}

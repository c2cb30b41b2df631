// Stand-in for the console runtime's console properties service.
package com.ibm.isclite.service.datastore.consoleproperties;

import com.ibm.isclite.runtime.CoreException;

public interface ConsolePropertiesService {

  /**
   * Loads the properties file named by fileName under the directory home; a null home stands for
   * the system property com.ibm.isclite.home, a null fileName for console.properties.
   */
  void init(String home, String fileName) throws CoreException;

  /** Returns the named property; throws CoreException when it is not set. */
  String getConsoleProperty(String name) throws CoreException;
}

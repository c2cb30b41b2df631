// Stand-in for the console runtime's service registry: serves the console properties service.
package com.ibm.isclite.service;

import com.ibm.isclite.runtime.CoreException;
import com.ibm.isclite.service.datastore.consoleproperties.ConsolePropertiesService;
import com.ibm.isclite.service.datastore.consoleproperties.ConsolePropertiesServiceImpl;

public final class ServiceManager {

  private ServiceManager() {
  }

  /**
   * Returns the service registered under the name of its interface, initialised; throws
   * CoreException for an unknown name or a service that fails to initialise.
   */
  public static Object getService(String name) throws CoreException {
    if (!ConsolePropertiesService.class.getName().equals(name)) {
      throw new CoreException("No service named " + name);
    }
    ConsolePropertiesService service = new ConsolePropertiesServiceImpl();
    service.init(null, null);
    return service;
  }
}

// Stand-in for the console runtime's console properties service: reads a properties file under
// the console's home directory.
package com.ibm.isclite.service.datastore.consoleproperties;

import com.ibm.isclite.runtime.CoreException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Properties;

public class ConsolePropertiesServiceImpl implements ConsolePropertiesService {

  private final Properties properties = new Properties();

  public void init(String home, String fileName) throws CoreException {
    if (home == null) {
      home = System.getProperty("com.ibm.isclite.home");
    }
    if (home == null) {
      throw new CoreException("com.ibm.isclite.home is not set");
    }
    File file = new File(home, fileName == null ? "console.properties" : fileName);
    try (InputStream in = Files.newInputStream(file.toPath())) {
      properties.load(in);
    } catch (IOException e) {
      throw new CoreException("Cannot read " + file, e);
    }
  }

  public String getConsoleProperty(String name) throws CoreException {
    String value = properties.getProperty(name);
    if (value == null) {
      throw new CoreException("Console property " + name + " is not set");
    }
    return value;
  }
}

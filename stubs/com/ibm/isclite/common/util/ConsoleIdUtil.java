// Stand-in for the console runtime's console identity: this machine's host name. The stand-in
// knows no other identity, so both flags give the same answer.
package com.ibm.isclite.common.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class ConsoleIdUtil {

  private ConsoleIdUtil() {
  }

  public static String getConsoleId(boolean first, boolean second) {
    try {
      return InetAddress.getLocalHost().getHostName();
    } catch (UnknownHostException e) {
      return System.getenv().getOrDefault("HOSTNAME", "localhost");
    }
  }
}

// Stand-in for the console runtime's helper: escapes a value for an HTML attribute or text.
package com.ibm.ws.console.core;

public final class FileHelper {

  private FileHelper() {
  }

  /** Escapes the characters that could leave an attribute or start markup. */
  public static String sanitize(String value) {
    StringBuilder escaped = new StringBuilder(value.length());
    for (char c : value.toCharArray()) {
      switch (c) {
        case '&': escaped.append("&amp;"); break;
        case '<': escaped.append("&lt;"); break;
        case '>': escaped.append("&gt;"); break;
        case '"': escaped.append("&quot;"); break;
        case '\'': escaped.append("&#39;"); break;
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }
}

// Stand-in for the console runtime's JSP page base class: hands on to the served Jasper base,
// which turns service() into _jspService().
package com.ibm.ws.jsp.runtime;

public abstract class HttpJspBase extends org.apache.jasper.runtime.HttpJspBase {
}

// Stand-in for the console runtime's stylesheet tag: a body-less tag that writes the link to the
// console stylesheet, under the request's context path.
package com.ibm.isclite.runtime.navigation.tags;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class BuildPathToCSS extends TagSupport {

  @Override
  public int doStartTag() throws JspException {
    String contextPath = ((HttpServletRequest) pageContext.getRequest()).getContextPath();
    try {
      pageContext.getOut().write("<link rel=\"stylesheet\" type=\"text/css\" href=\"" + contextPath + "/css/console.css\">");
    } catch (IOException e) {
      throw new JspException(e);
    }
    return SKIP_BODY;
  }
}

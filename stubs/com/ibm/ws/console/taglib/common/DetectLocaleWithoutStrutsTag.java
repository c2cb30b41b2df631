// Stand-in for the console runtime's locale detection tag: a body-less tag that lets the pages
// run; the pages read the locale from the request themselves.
package com.ibm.ws.console.taglib.common;

import javax.servlet.jsp.tagext.TagSupport;

public class DetectLocaleWithoutStrutsTag extends TagSupport {
}

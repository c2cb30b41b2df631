package cynovik.unsecure;

import com.ibm.isclite.runtime.Constants;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

//  The logon.jsp error can be due to an invalid session.  We would like to
//  indicate this to the user.  Besides the session flag, we check the referer
//  header to determine if there was an invalid session.


public final class _invalidSessionCheck extends HttpJspBase implements JspClassInformation {

    private static String[] dependants;
    public String[] getDependants() { return dependants;}

    
    private static java.lang.String classVersion = new java.lang.String("unknown");
    private static boolean isDebugClass = false;
    public String getVersionInformation() { return classVersion;}
    public boolean isDebugClassFile() { return isDebugClass;}
  private static final char text1[] = " \n".toCharArray();
  private static final char text2[] = "\n\n".toCharArray();
  private static final char text3[] = "\n<isc:bidiLayout>\n".toCharArray();
  private static final char text4[] = "\n</isc:bidiLayout>\n<isc:detectLocaleWithoutStruts/>\n\n".toCharArray();
  private static final char text5[] = "\n\t\t<tr>\n\t\t\t<td>\n\t\t\t\t&nbsp;\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td align=\"".toCharArray();
  private static final char text6[] = "\" class=\"validation-error\" noWrap>\n\t\t\t\t<b>".toCharArray();
  private static final char text7[] = "</b>\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td align=\"".toCharArray();
  private static final char text8[] = "\" class=\"validation-error\" noWrap>\n\t\t\t\t".toCharArray();
  private static final char text9[] = "\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td align=\"".toCharArray();
  private static final char text10[] = "\" class=\"validation-error\" noWrap>\n\t\t\t\t&nbsp;\n\t\t\t</td>\n\t\t</tr>\n".toCharArray();
  private static final char text11[] = "\n\n\n\n\t\n\n\n\n\n\n".toCharArray();

  private static ProtectedFunctionMapper functionMapper=null;

  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException    {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;
 

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The page uses a session, an 8192-character buffer and auto-flush. The buffer is what lets
      // the catch below discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write(text1);
      out.write(text2);
 /* ===================================================================================
 * Invalid Session Check Include
 * ===================================================================================== */
        Locale loc = request.getLocale();   
        // Messages come from the security bundle in the request's locale. A key missing from that
        // bundle throws, and the throw is handled in the catch below.
        ResourceBundle bundle = ResourceBundle.getBundle(Constants.SECURITY_MESSAGES, loc);   
        String align = "left"; 
        out.write(text3);
 
      // The bidi layout tag evaluates its body, which aligns the message right, only for a
      // right-to-left request locale.
      com.ibm.isclite.runtime.aggregation.tags.BidiLayoutTag bidiLayout = new com.ibm.isclite.runtime.aggregation.tags.BidiLayoutTag();
      bidiLayout.setPageContext(pageContext);
      bidiLayout.setParent(null);
      if (bidiLayout.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      align = "right"; 
      }
      bidiLayout.release();
      out.write(text4);
 /*
    Here when we get to logon.jsp, we determine if the
    session is valid or not before continuing with logon.jsp.
    Once detected, the LOGON_JSP_INVALID_SESSION_FLAG session
    attribute is set to true and stays set in this session.
 */
           boolean addErrorMessage = false;
           boolean isErrorMessage = false;
           String filename = "/logon.jsp";
           String contextRoot = "/ibm/console"; 
           // Console pages whose referral to logon.jsp indicates an invalid session
           String[] listOfPortlets = {"/pa.do", "/nsc.do", 
                                      "/navigation.do", "/home.do", 
                                      "/preference.do", "/mfav.do", 
                                      "/cws.do", "/cwm.do",
                                      "/contentframe.do",
                                      "/syncworkspace.do", 
                                      "/filterNav.do", 
                                      "/login.do"};
           
           String reqURI = request.getRequestURI();
           String referrer = request.getHeader("referer");
           // Passing true makes the container create a session when none exists, so the flag can
           // be stored on first arrival.
           HttpSession httpSession = request.getSession(true);   
           
           if(httpSession == null){
               //If the session is null, we won't be able to track invalidSession.
               System.err.println("logon.jsp error: HttpSession is null.");
           } else {
               Boolean invalidSessionFlag = 
                       (Boolean) httpSession.getAttribute("LOGON_JSP_INVALID_SESSION_FLAG");  
      
               // The null check must come first, because comparing the Boolean with true unboxes
               // it and would throw on a missing attribute. Only this branch sets addErrorMessage,
               // so the message is shown once the flag is already in the session.
               if (invalidSessionFlag != null && invalidSessionFlag == true) {
                   // Invalid session is already tracked
                   addErrorMessage = true;
                   isErrorMessage = true;
               } else if (reqURI != null && referrer != null
                           && reqURI.startsWith(contextRoot + filename)) {
                   
                   // Check whether the referer path is one of the console pages listed above
                  
                   String refHost = referrer.substring(referrer.indexOf("://") 
                                                       + "://".length());
                   String refURI = refHost.substring(refHost.indexOf("/"));
                   
                   for (int i = 0; i < listOfPortlets.length; i++) {   
   
                       if (refURI.startsWith(contextRoot)){
                           // With the refURI above, the remainder is "/navigation.do?x", which
                           // matches "/navigation.do" by prefix, so query strings and trailing
                           // paths still match.
                           String remainderStr = 
                               refURI.substring(contextRoot.length());
                           if (remainderStr.startsWith(listOfPortlets[i])) {
                               // Reaching here records the flag but leaves addErrorMessage false,
                               // so this request writes no message.
                               isErrorMessage = true;
                               //
                               // We should have invalid session but were not tracking it,
                               // so we commence tracking...
                               httpSession.setAttribute(
                                       "LOGON_JSP_INVALID_SESSION_FLAG", 
                                       new Boolean(true));
                               // Once one entry matches, the flag is set and no further entries
                               // need checking.
                               break;                     
                           }
                       }
                   }
               }
           }
           
           // Only add error messages when both flags are set
           if ((isErrorMessage == true) && (addErrorMessage == true)) {    
                out.write(text5);
               out.print(align); 
              out.write(text6);
               out.print(bundle.getString("desc.session.invalid.text")); 
              out.write(text7);
               out.print(align); 
              out.write(text8);
               out.print(bundle.getString("msg.invalid.session.text")); 
              out.write(text9);
               out.print(align); 
              out.write(text10);
  
        }                         
 /* ============ END OF INVALID SESSION CHECK INCLUDE ========================================= */
    
      out.write(text11);
    } catch (Throwable t) {
      // SkipPageException means the page stopped on purpose, so it is not passed to the error
      // page.
      if(!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Partial page output is cleared first, so it is not sent ahead of the error page.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      } else if (t instanceof WsSkipPageException) { 
         ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // The page context is released on every path, including errors.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}

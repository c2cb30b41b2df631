/*
 * Renders the console login page: _jspService writes fixed HTML fragments from the static char
 * arrays and fills the gaps with locale-dependent bundle text and values computed for each
 * request. A session that already holds both a user ID and a current module reference is
 * redirected to the secure login action instead of being shown the form. Bidirectional layout tags
 * pick left-to-right or right-to-left alignment, and that choice sets banner order, image
 * placement, text alignment and the error-row layout for the rest of the page. The form posts
 * j_username and j_password to j_security_check and can carry the request's parameters as hidden
 * fields, a wrong-password row, an invalid-session notice, login hints and a branding message
 * loaded from a configured directory. The private helper methods each run one body-less tag and
 * report whether it asked to stop the page.
 */
package cynovik;

import com.ibm.isclite.runtime.Constants;
import com.ibm.isclite.runtime.CoreException;
import com.ibm.isclite.service.ServiceManager;
import com.ibm.isclite.service.datastore.consoleproperties.ConsolePropertiesService;
import com.ibm.isclite.service.datastore.consoleproperties.ConsolePropertiesServiceImpl;
import com.ibm.ws.console.core.FileHelper;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpSession;

/**
 * Each request is handled wholly inside _jspService using local variables, so instances share only
 * the static arrays and flags below, which the shown code assigns only during class
 * initialisation.
 */
public final class _logon extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation
{

  /**
   * Each entry is an included page path followed by caret-separated stamp fields; getDependants
   * hands back this same array instance, not a copy.
   */
  private static java.lang.String _jspx_dependants[];

  static {
    // The size must match the indexes assigned below; adding an included page without growing it
    // makes the next assignment throw ArrayIndexOutOfBoundsException during class initialisation.
    _jspx_dependants = new java.lang.String[4];
    _jspx_dependants[0] = "/logonCustomHead.jsp^1281725970000^Fri Aug 13 14:59:30 EDT 2010";    //logonCustomHead.jsp
    _jspx_dependants[1] = "/logonCustom.jsp^1281725970000^Fri Aug 13 14:59:30 EDT 2010";    //logonCustom.jsp
    _jspx_dependants[2] = "/unsecure/invalidSessionCheck.jsp^1281725970000^Fri Aug 13 14:59:30 EDT 2010";    //unsecure/invalidSessionCheck.jsp
    _jspx_dependants[3] = "/unsecure/invalidSessionCheck.jsp^1281725970000^Fri Aug 13 14:59:30 EDT 2010";    //unsecure/invalidSessionCheck.jsp
  }

  /**
   * Returned unchanged by getVersionInformation; it holds the literal text "unknown".
   */
  private static java.lang.String _jspx_classVersion = new java.lang.String("unknown");
  /**
   * Returned by isDebugClassFile; nothing in this class sets it to true.
   */
  private static boolean _jspx_isDebugClassFile = false;



  /**
   * Returns the shared static array, so a caller that writes into it changes what every later
   * caller sees.
   */
  public java.lang.String[] getDependants()
  {
    return _jspx_dependants;
  }

  public java.lang.String getVersionInformation()
  {
      return _jspx_classVersion;
  }

  public boolean isDebugClassFile()
  {
      return _jspx_isDebugClassFile;
  }

  /**
   * Produces the whole page in one pass over the buffered writer: headers first, then head and
   * banner, then the form, whose layout depends on the bidi tags and session state, and finally
   * the focus script. Any tag that answers SKIP_PAGE ends the method early with whatever has been
   * written so far.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException
  {

    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter _jspInternalOut = null;
    javax.servlet.jsp.JspWriter out = null;

    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Arguments request a session, no error page URL, an 8192-character buffer and auto-flush,
      // so nothing is sent until the buffer fills; the error handler at the end can discard output
      // only while it is still buffered.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = _jspInternalOut = pageContext.getOut();

      // Only whitespace and the HTML 4.01 doctype are written before the cache headers, so the
      // headers are still set while the response is uncommitted.
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string2, 0, _jsp_string2.length);
 // disable client caching of the page
try{
// Login markup should not be served from a browser or proxy cache; any failure while setting
// headers is swallowed so the page still renders.
response.setHeader("Cache-Control", "no-cache");
response.setHeader("Cache-Control", "no-store");
// A date of 0 is the epoch, which is already past, so the page counts as expired at once.
response.setDateHeader("Expires", 0);
response.setHeader("Pragma", "no-cache");
}
catch (Exception e) {
}
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string3, 0, _jsp_string3.length);
      out.write(_jsp_string3, 0, _jsp_string3.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string4, 0, _jsp_string4.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string5, 0, _jsp_string5.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string3, 0, _jsp_string3.length);
 
  	// Stays "ltr" unless the first bidi tag lets its body run; it is later written into the body
  	// element's style.
  	String direction = "ltr";
  	Locale jspOnlyLocale = request.getLocale();
  	// This bundle supplies only the NOSCRIPT text at the very end of the page.
  	ResourceBundle jspMessages = ResourceBundle.getBundle(Constants.SECURITY_MESSAGES, jspOnlyLocale);
	
	// Both attributes must be non-null for the redirect; the redirect skips the whole else branch,
	// so apart from the doctype nothing of the form is rendered.
	if(session.getAttribute("userID") != null && session.getAttribute(Constants.CURRENT_MODREF) != null) {
		response.sendRedirect("/ibm/console/login.do?action=secure");
	}
	else {	
	
      out.write(_jsp_string1, 0, _jsp_string1.length);
      com.ibm.isclite.runtime.aggregation.tags.BidiLayoutTag _jspx_th_isclite_bidiLayout_0 = null;
      _jspx_th_isclite_bidiLayout_0 = new com.ibm.isclite.runtime.aggregation.tags.BidiLayoutTag();
      _jspx_th_isclite_bidiLayout_0.setPageContext(pageContext);
      _jspx_th_isclite_bidiLayout_0.setParent(null);
      // Standard tag protocol: the body (which flips direction) runs only when doStartTag does not
      // return SKIP_BODY, and repeats while doAfterBody returns EVAL_BODY_AGAIN.
      int _jspx_eval_isclite_bidiLayout_0 = _jspx_th_isclite_bidiLayout_0.doStartTag();
      if (_jspx_eval_isclite_bidiLayout_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        do {
          out.write(_jsp_string1, 0, _jsp_string1.length);
 direction = "rtl"; 
          out.write(_jsp_string1, 0, _jsp_string1.length);
          int evalDoAfterBody = _jspx_th_isclite_bidiLayout_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // SKIP_PAGE from doEndTag stops rendering here; the handler is released on both paths so its
      // state does not outlive the request.
      if (_jspx_th_isclite_bidiLayout_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_isclite_bidiLayout_0.release();
        return;
      }
      _jspx_th_isclite_bidiLayout_0.release();
      out.write(_jsp_string1, 0, _jsp_string1.length);
      // The helper returns true only when the locale tag asks to skip the page, in which case
      // nothing further is written.
      if (_jspx_meth_isc_detectLocaleWithoutStruts_0(pageContext))
        return;
      out.write(_jsp_string6, 0, _jsp_string6.length);
      // Printed inside the html lang attribute through Locale.toString, so a request locale of
      // English (United States) yields lang="en_US".
      out.print(jspOnlyLocale);
      out.write(_jsp_string7, 0, _jsp_string7.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
 
                                 // Get the brand message resource bundle
	Locale brandMessagesLocale = request.getLocale(); 			 // Get the locale of current user
        // The brand bundle supplies the window title; a missing key throws
        // MissingResourceException, which is handled only by the outer catch.
        ResourceBundle brandMessages = ResourceBundle.getBundle(Constants.BRAND_MESSAGES, brandMessagesLocale);    

      out.write(_jsp_string8, 0, _jsp_string8.length);
      out.print( brandMessages.getString("brand.isclite.title") );
      out.write(_jsp_string9, 0, _jsp_string9.length);
      // The console ID follows the brand title after the single space written by _jsp_string9.
      out.print( com.ibm.isclite.common.util.ConsoleIdUtil.getConsoleId(true, true) );
      out.write(_jsp_string10, 0, _jsp_string10.length);
      // Runs the CSS path tag inside the head section; a true result means that tag ended the
      // page.
      if (_jspx_meth_isc_buildCSSPath_0(pageContext))
        return;
      out.write(_jsp_string11, 0, _jsp_string11.length);
      // Completes the style="direction:..." attribute that _jsp_string11 leaves open, so the body
      // becomes rtl only when the first bidi tag ran its body.
      out.print( direction );
      out.write(_jsp_string12, 0, _jsp_string12.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string5, 0, _jsp_string5.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string3, 0, _jsp_string3.length);
 // These three values change together: the second bidi tag sets them to "rtl", 1 and "right", and
 // the rest of the page branches on rtlFlag and uses the other two in attributes.
 String inputDirection = "ltr";
	int rtlFlag=0;
	String textAlign = "left";
	Locale messagesLocale1 = request.getLocale();
        ResourceBundle messages1 = ResourceBundle.getBundle(Constants.SECURITY_MESSAGES, messagesLocale1);    
	ResourceBundle brand = ResourceBundle.getBundle(Constants.BRAND_MESSAGES, messagesLocale1);
	ResourceBundle hints = null;
	// When this system property is absent, hints stays null and the hints row at the form's end is
	// left out; if it names a bundle that cannot be found, getBundle throws and the outer handler
	// takes over.
	String hintsBundle = System.getProperty("com.ibm.isclite.login.hints.file");
	if( hintsBundle != null ){
		hints = ResourceBundle.getBundle(hintsBundle, messagesLocale1);
	}

      out.write(_jsp_string3, 0, _jsp_string3.length);
      com.ibm.isclite.runtime.aggregation.tags.BidiLayoutTag _jspx_th_isclite_bidiLayout_1 = null;
      _jspx_th_isclite_bidiLayout_1 = new com.ibm.isclite.runtime.aggregation.tags.BidiLayoutTag();
      _jspx_th_isclite_bidiLayout_1.setPageContext(pageContext);
      _jspx_th_isclite_bidiLayout_1.setParent(null);
      // Same tag protocol as the first bidi tag; its body sets all three layout values for the
      // form.
      int _jspx_eval_isclite_bidiLayout_1 = _jspx_th_isclite_bidiLayout_1.doStartTag();
      if (_jspx_eval_isclite_bidiLayout_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        do {
          out.write(_jsp_string1, 0, _jsp_string1.length);
 inputDirection = "rtl"; rtlFlag=1; textAlign="right"; 
          out.write(_jsp_string1, 0, _jsp_string1.length);
          int evalDoAfterBody = _jspx_th_isclite_bidiLayout_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_isclite_bidiLayout_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_isclite_bidiLayout_1.release();
        return;
      }
      _jspx_th_isclite_bidiLayout_1.release();
      out.write(_jsp_string1, 0, _jsp_string1.length);
      if (_jspx_meth_isc_detectLocaleWithoutStruts_1(pageContext))
        return;
      // The banner sits inside a div forced to ltr, so the cell order chosen below is the order
      // the browser shows, whatever the page direction.
      out.write(_jsp_string13, 0, _jsp_string13.length);
 // Right-to-left places the mosaic image in the left cell and the brand-titled image in the right
 // cell; the left-to-right branch swaps them, and both keep the console ID in the centre cell.
 if(rtlFlag!=0) { 
      out.write(_jsp_string14, 0, _jsp_string14.length);
      out.print( request.getContextPath() );
      out.write(_jsp_string15, 0, _jsp_string15.length);
      out.write(_jsp_string16, 0, _jsp_string16.length);
      out.print( com.ibm.isclite.common.util.ConsoleIdUtil.getConsoleId(true, true) );
      out.write(_jsp_string17, 0, _jsp_string17.length);
      out.print( brand.getString("brand.isclite.title") );
      out.write(_jsp_string18, 0, _jsp_string18.length);
      out.print( brand.getString("brand.isclite.title") );
      out.write(_jsp_string19, 0, _jsp_string19.length);
      out.print( request.getContextPath() );
      out.write(_jsp_string20, 0, _jsp_string20.length);
 } else { 
      out.write(_jsp_string21, 0, _jsp_string21.length);
      out.write(_jsp_string22, 0, _jsp_string22.length);
      out.print( brand.getString("brand.isclite.title") );
      out.write(_jsp_string18, 0, _jsp_string18.length);
      out.print( brand.getString("brand.isclite.title") );
      out.write(_jsp_string19, 0, _jsp_string19.length);
      out.print( request.getContextPath() );
      out.write(_jsp_string23, 0, _jsp_string23.length);
      out.print( com.ibm.isclite.common.util.ConsoleIdUtil.getConsoleId(true, true) );
      out.write(_jsp_string24, 0, _jsp_string24.length);
      out.print( request.getContextPath() );
      out.write(_jsp_string25, 0, _jsp_string25.length);
 } 
      out.write(_jsp_string26, 0, _jsp_string26.length);
 
	// Read from the session returned by getSession(); when the attribute is missing the value
	// falls back to false.
	Boolean taskLaunch = (Boolean)request.getSession().getAttribute( "WscIscLaunchedTask" );
	if( taskLaunch == null ) taskLaunch = new Boolean( false );
	String formName = "logonForm";
	// Auto-unboxing picks the form name; "pageLaunch" also switches on the hidden parameter fields
	// near the end, and the same name goes into the focus script.
	if( taskLaunch ) formName = "pageLaunch"; 

      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string27, 0, _jsp_string27.length);
      out.write(_jsp_string28, 0, _jsp_string28.length);
 // In right-to-left mode the login image cell comes before the form cell; in left-to-right mode it
 // is written after the form table instead.
 if (rtlFlag!=0) { 
      out.write(_jsp_string29, 0, _jsp_string29.length);
      out.print( request.getContextPath() );
      out.write(_jsp_string30, 0, _jsp_string30.length);
      out.print( messages1.getString("login.img.alt") );
      out.write(_jsp_string31, 0, _jsp_string31.length);
      out.print( messages1.getString("login.img.alt") );
      out.write(_jsp_string32, 0, _jsp_string32.length);
 } 
      // Opens the form cell with the chosen alignment and the form element; _jsp_string35 makes it
      // post to j_security_check, the servlet container's form-login endpoint.
      out.write(_jsp_string33, 0, _jsp_string33.length);
      out.print( textAlign );
      out.write(_jsp_string34, 0, _jsp_string34.length);
      out.print( formName );
      out.write(_jsp_string35, 0, _jsp_string35.length);
      out.write(_jsp_string36, 0, _jsp_string36.length);
      out.print( textAlign );
      out.write(_jsp_string37, 0, _jsp_string37.length);
      out.print( messages1.getString("login.welcome.text") );
      out.write(_jsp_string38, 0, _jsp_string38.length);
      out.write(_jsp_string39, 0, _jsp_string39.length);
      out.write(_jsp_string40, 0, _jsp_string40.length);
	// show error if incorrect password
		String errorId = request.getParameter( "error" );
		// The two branches differ in how the error row and invalid-session block are laid out:
		// right-to-left prints the message before the error icon, left-to-right puts the icon
		// first.
		if( rtlFlag != 0) { // for bidi-enabled install
			if ("wrongPassword".equals( errorId ) ) { 
      out.write(_jsp_string41, 0, _jsp_string41.length);
      out.print( textAlign );
      out.write(_jsp_string42, 0, _jsp_string42.length);
      out.print( messages1.getString("error.login.failure") );
      out.write(_jsp_string43, 0, _jsp_string43.length);
      out.print( messages1.getString("error.login.failure") );
      out.write(_jsp_string18, 0, _jsp_string18.length);
      out.print( messages1.getString("error.login.failure") );
      out.write(_jsp_string44, 0, _jsp_string44.length);
      out.print( request.getContextPath() );
      // Builds the icon URL from the context path, so a context of "/ibm/console" gives
      // "/ibm/console/images/Error.gif".
      out.write( "/");
      out.write(_jsp_string45, 0, _jsp_string45.length);
	}
      out.write(_jsp_string46, 0, _jsp_string46.length);
      out.write(_jsp_string47, 0, _jsp_string47.length);
      out.write(_jsp_string3, 0, _jsp_string3.length);
 			   // The invalid-session notice has its own alignment, which the third bidi tag sets
 			   // independently of textAlign.
 			   String invalidSessionTextAlign = "left";
				Locale invalidSessionLocale = request.getLocale();
				ResourceBundle invalidSessionMessages = ResourceBundle.getBundle(Constants.SECURITY_MESSAGES, invalidSessionLocale);

      out.write(_jsp_string1, 0, _jsp_string1.length);
      com.ibm.isclite.runtime.aggregation.tags.BidiLayoutTag _jspx_th_isclite_bidiLayout_2 = null;
      _jspx_th_isclite_bidiLayout_2 = new com.ibm.isclite.runtime.aggregation.tags.BidiLayoutTag();
      _jspx_th_isclite_bidiLayout_2.setPageContext(pageContext);
      _jspx_th_isclite_bidiLayout_2.setParent(null);
      int _jspx_eval_isclite_bidiLayout_2 = _jspx_th_isclite_bidiLayout_2.doStartTag();
      if (_jspx_eval_isclite_bidiLayout_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        do {
          out.write(_jsp_string1, 0, _jsp_string1.length);
 invalidSessionTextAlign = "right"; 
          out.write(_jsp_string1, 0, _jsp_string1.length);
          int evalDoAfterBody = _jspx_th_isclite_bidiLayout_2.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_isclite_bidiLayout_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_isclite_bidiLayout_2.release();
        return;
      }
      _jspx_th_isclite_bidiLayout_2.release();
      out.write(_jsp_string1, 0, _jsp_string1.length);
      if (_jspx_meth_isc_detectLocaleWithoutStruts_2(pageContext))
        return;
      out.write(_jsp_string3, 0, _jsp_string3.length);
 
    // The notice logic is tied to these values: the request URI must start with context + page,
    // and the referer path, after context is stripped, must start with one of the nodes entries.
    String page = "/logon.jsp";
	String context = "/ibm/console";
	String[] nodes = {"/pa.do", "/nsc.do", "/navigation.do", "/home.do", "/preference.do", "/mfav.do", "/cws.do", "/cwm.do", "/contentframe.do","/syncworkspace.do","/filterNav.do", "/login.do"};
	boolean displayInvalid = false;
	boolean flagFound = false;

  /*!
   * This loop determines if the 2 conditions are met:
   *
   * --The request is forwarded from /logon.jsp.
   * --The referer is one of the listed admin console actions.
   */
  String reqPage = request.getRequestURI();
  // Browsers may omit the referer header; in that case it is null and only an existing session
  // flag can trigger the notice.
  String reqReferer = request.getHeader("referer");
  // Passing true makes the container create a session if none exists.
  HttpSession session1 = request.getSession(true);
  if( session1 == null ) {
      // Catch case where session is null, and don't do any work.
      System.err.println( "logon.jsp error: HttpSession is null." );

  } else {
      // Found out if flag already set.
      Boolean flag = (Boolean)session1.getAttribute("LOGON_JSP_INVALID_SESSION_FLAG");
      // Once the flag is in the session, every later render of this page takes this branch and
      // shows the notice.
      if( flag != null && flag.booleanValue() ) {
          displayInvalid = true;
          flagFound = true;

      } else if( reqPage != null && reqReferer != null && reqPage.startsWith(context + page) ) {
          int index = reqReferer.indexOf("://");
          String partial = reqReferer.substring(index + "://".length());
          index = partial.indexOf("/");
          // A referer with no slash after the host yields an empty path, which fails the context
          // test below.
          String refer = index >= 0 ? partial.substring(index) : "";

          if( refer.startsWith(context) ) {
              // Continuing the example, stripping "/ibm/console" leaves "/navigation.do?x=1",
              // which matches the third entry.
              refer = refer.substring(context.length());
              int j = 0;
              while (j < nodes.length) {
                  // A prefix test, so query strings and longer suffixes still match; the first
                  // matching entry ends the scan.
                  if (refer.startsWith(nodes[j])) {
                      displayInvalid = true;
                      // This request only stores the flag: flagFound stays false, so the notice
                      // appears on a later render that reads the flag.
                      session1.setAttribute("LOGON_JSP_INVALID_SESSION_FLAG", new Boolean(true));
                      break;
                  }
                  j++;

              }
          }
      }
  }

// True only when the flag was already in the session at the start of this render.
if(displayInvalid&&flagFound){ 
      out.write(_jsp_string48, 0, _jsp_string48.length);
      out.print( invalidSessionTextAlign );
      out.write(_jsp_string49, 0, _jsp_string49.length);
      out.print( invalidSessionMessages.getString("desc.session.invalid.text") );
      out.write(_jsp_string50, 0, _jsp_string50.length);
      out.print( invalidSessionTextAlign );
      out.write(_jsp_string51, 0, _jsp_string51.length);
      out.print( invalidSessionMessages.getString("msg.invalid.session.text") );
      out.write(_jsp_string52, 0, _jsp_string52.length);
      out.print( invalidSessionTextAlign );
      out.write(_jsp_string53, 0, _jsp_string53.length);
} 
      out.write(_jsp_string54, 0, _jsp_string54.length);
      out.write(_jsp_string55, 0, _jsp_string55.length);
 } else { 
		// Icon-first layout: _jsp_string56 opens the image before the message text that follows
		// _jsp_string57.
		if ("wrongPassword".equals( errorId ) ) { 
      out.write(_jsp_string41, 0, _jsp_string41.length);
      out.print( textAlign );
      out.write(_jsp_string56, 0, _jsp_string56.length);
      out.print( messages1.getString("error.login.failure") );
      out.write(_jsp_string18, 0, _jsp_string18.length);
      out.print( messages1.getString("error.login.failure") );
      out.write(_jsp_string44, 0, _jsp_string44.length);
      out.print( request.getContextPath() );
      out.write( "/");
      out.write(_jsp_string57, 0, _jsp_string57.length);
      out.print( messages1.getString("error.login.failure") );
      out.write(_jsp_string58, 0, _jsp_string58.length);
	}
      out.write(_jsp_string59, 0, _jsp_string59.length);
      out.write(_jsp_string47, 0, _jsp_string47.length);
      out.write(_jsp_string3, 0, _jsp_string3.length);
 			   String invalidSessionTextAlign = "left";
				Locale invalidSessionLocale = request.getLocale();
				ResourceBundle invalidSessionMessages = ResourceBundle.getBundle(Constants.SECURITY_MESSAGES, invalidSessionLocale);

      out.write(_jsp_string1, 0, _jsp_string1.length);
      com.ibm.isclite.runtime.aggregation.tags.BidiLayoutTag _jspx_th_isclite_bidiLayout_3 = null;
      _jspx_th_isclite_bidiLayout_3 = new com.ibm.isclite.runtime.aggregation.tags.BidiLayoutTag();
      _jspx_th_isclite_bidiLayout_3.setPageContext(pageContext);
      _jspx_th_isclite_bidiLayout_3.setParent(null);
      // Same protocol as the other bidi tags; only invalidSessionTextAlign changes here.
      int _jspx_eval_isclite_bidiLayout_3 = _jspx_th_isclite_bidiLayout_3.doStartTag();
      if (_jspx_eval_isclite_bidiLayout_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
        do {
          out.write(_jsp_string1, 0, _jsp_string1.length);
 invalidSessionTextAlign = "right"; 
          out.write(_jsp_string1, 0, _jsp_string1.length);
          int evalDoAfterBody = _jspx_th_isclite_bidiLayout_3.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_isclite_bidiLayout_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_isclite_bidiLayout_3.release();
        return;
      }
      _jspx_th_isclite_bidiLayout_3.release();
      out.write(_jsp_string1, 0, _jsp_string1.length);
      if (_jspx_meth_isc_detectLocaleWithoutStruts_3(pageContext))
        return;
      out.write(_jsp_string3, 0, _jsp_string3.length);
 
    String page = "/logon.jsp";
	String context = "/ibm/console";
	String[] nodes = {"/pa.do", "/nsc.do", "/navigation.do", "/home.do", "/preference.do", "/mfav.do", "/cws.do", "/cwm.do", "/contentframe.do","/syncworkspace.do","/filterNav.do", "/login.do"};
	boolean displayInvalid = false;
	boolean flagFound = false;

  /*!
   * This loop determines if the 2 conditions are met:
   *
   * --The request is forwarded from /logon.jsp.
   * --The referer is one of the listed admin console actions.
   */
  String reqPage = request.getRequestURI();
  String reqReferer = request.getHeader("referer");
  HttpSession session1 = request.getSession(true);
  if( session1 == null ) {
      // Catch case where session is null, and don't do any work.
      System.err.println( "logon.jsp error: HttpSession is null." );

  } else {
      // Found out if flag already set.
      Boolean flag = (Boolean)session1.getAttribute("LOGON_JSP_INVALID_SESSION_FLAG");
      if( flag != null && flag.booleanValue() ) {
          displayInvalid = true;
          flagFound = true;

      } else if( reqPage != null && reqReferer != null && reqPage.startsWith(context + page) ) {
          int index = reqReferer.indexOf("://");
          String partial = reqReferer.substring(index + "://".length());
          index = partial.indexOf("/");
          String refer = index >= 0 ? partial.substring(index) : "";

          if( refer.startsWith(context) ) {
              refer = refer.substring(context.length());
              int j = 0;
              while (j < nodes.length) {
                  if (refer.startsWith(nodes[j])) {
                      displayInvalid = true;
                      // As in the other copy, storing the flag here shows the notice only on later
                      // renders.
                      session1.setAttribute("LOGON_JSP_INVALID_SESSION_FLAG", new Boolean(true));
                      break;
                  }
                  j++;

              }
          }
      }
  }

// Requires a flag carried over from an earlier request, exactly as in the right-to-left copy.
if(displayInvalid&&flagFound){ 
      out.write(_jsp_string48, 0, _jsp_string48.length);
      out.print( invalidSessionTextAlign );
      out.write(_jsp_string49, 0, _jsp_string49.length);
      out.print( invalidSessionMessages.getString("desc.session.invalid.text") );
      out.write(_jsp_string50, 0, _jsp_string50.length);
      out.print( invalidSessionTextAlign );
      out.write(_jsp_string51, 0, _jsp_string51.length);
      out.print( invalidSessionMessages.getString("msg.invalid.session.text") );
      out.write(_jsp_string52, 0, _jsp_string52.length);
      out.print( invalidSessionTextAlign );
      out.write(_jsp_string53, 0, _jsp_string53.length);
} 
      out.write(_jsp_string54, 0, _jsp_string54.length);
      out.write(_jsp_string60, 0, _jsp_string60.length);
 /* end ltr-mode block  */ } 
      out.write(_jsp_string61, 0, _jsp_string61.length);
      out.write(_jsp_string62, 0, _jsp_string62.length);
      // Starts the user ID, password and submit rows, all aligned with textAlign and labelled from
      // the security messages bundle.
      out.write(_jsp_string63, 0, _jsp_string63.length);
      out.print( textAlign );
      out.write(_jsp_string64, 0, _jsp_string64.length);
      out.print( messages1.getString("msg.login.userid") );
      out.write(_jsp_string65, 0, _jsp_string65.length);
      out.print( textAlign );
      out.write(_jsp_string66, 0, _jsp_string66.length);
      // Sets the DIR attribute of the user ID input so typed text follows the chosen direction;
      // the password input gets the same value below.
      out.print( inputDirection );
      out.write(_jsp_string67, 0, _jsp_string67.length);
      out.print( textAlign );
      out.write(_jsp_string68, 0, _jsp_string68.length);
      out.print( messages1.getString("msg.login.pwd") );
      out.write(_jsp_string65, 0, _jsp_string65.length);
      out.print( textAlign );
      out.write(_jsp_string66, 0, _jsp_string66.length);
      out.print( inputDirection );
      out.write(_jsp_string69, 0, _jsp_string69.length);
      out.print( textAlign );
      out.write(_jsp_string70, 0, _jsp_string70.length);
      // The submit label serves as the alt, title and value of the button, so one key changes all
      // three.
      out.print( messages1.getString("msg.login.submit") );
      out.write(_jsp_string18, 0, _jsp_string18.length);
      out.print( messages1.getString("msg.login.submit") );
      out.write(_jsp_string71, 0, _jsp_string71.length);
      out.print( messages1.getString("msg.login.submit") );
      out.write(_jsp_string72, 0, _jsp_string72.length);
// Optional login hints, configured through system properties
      out.write(_jsp_string73, 0, _jsp_string73.length);
      out.write(_jsp_string74, 0, _jsp_string74.length);
 // Shown only when a hints bundle was loaded earlier; the row is left out when the property is
 // unset.
 if( hints != null ){ 
      out.write(_jsp_string75, 0, _jsp_string75.length);
      out.print( textAlign );
      out.write(_jsp_string76, 0, _jsp_string76.length);
      // The key comes from a second system property; without it the row is written but stays
      // empty. println adds a line separator after the text.
      String msgkey = System.getProperty("com.ibm.isclite.login.hints.message");
		if( msgkey != null ){
			out.println( hints.getString(msgkey) );
		}
      out.write(_jsp_string77, 0, _jsp_string77.length);
 } 
      out.write(_jsp_string74, 0, _jsp_string74.length);
      out.write(_jsp_string78, 0, _jsp_string78.length);
      out.write(_jsp_string74, 0, _jsp_string74.length);
// Add login message to the login screen
      out.write(_jsp_string79, 0, _jsp_string79.length);
      out.write(_jsp_string80, 0, _jsp_string80.length);
  
          // All four start empty; textDisplay stays empty unless the bundle lookup below succeeds,
          // and an empty value leaves out the message row.
          String loginMsgPath = "";
          String textDisplay="";

          String loginMsgBundleName="";
          String messageKey="";
          ConsolePropertiesService propertiesService = null;
          
          String propertiesServiceClassName = "com.ibm.isclite.service.datastore.consoleproperties.ConsolePropertiesService";
          try {
          	// Looks the service up by its interface name; if lookup fails, a local implementation
          	// is created and initialised with null arguments, and a failed init is ignored.
          	propertiesService = (ConsolePropertiesService)ServiceManager.getService(propertiesServiceClassName);
          	
          } catch (CoreException ce) {
          	propertiesService = new ConsolePropertiesServiceImpl();
          	try {
          		propertiesService.init(null, null);
          	
          	} catch (CoreException cex) {
          	}
          }
          
          try {
          	// Any exception while reading the three properties, including one from a service whose
          	// init failed, resets all three to empty strings.
          	loginMsgPath = propertiesService.getConsoleProperty("ISC.CONSOLE.LOGIN.BRANDING.MESSAGE.DIR");
          	loginMsgBundleName = propertiesService.getConsoleProperty("ISC.CONSOLE.LOGIN.BRANDING.MESSAGE.FILE");
          	messageKey = propertiesService.getConsoleProperty("ISC.CONSOLE.LOGIN.BRANDING.MESSAGE.KEY");
          	
          } catch (Exception brandingEx) {
          	loginMsgPath = "";
          	loginMsgBundleName = "";
          	messageKey = "";
          }

            String appServerHome = System.getProperty("com.ibm.isclite.home");
            // With a home of "/opt/console" and a directory of "msgs" this gives
            // "/opt/console//msgs"; java.io.File collapses the doubled separator on Unix-style
            // paths.
            String filePath = appServerHome + "//" + loginMsgPath;

            try{
            	URL[] myURLs = new URL[1];

                File myPath = new File(filePath);
                // File.toURI adds a trailing slash when the path is an existing directory, which
                // URLClassLoader needs in order to search it as a directory rather than as a jar.
                myURLs[0] = myPath.toURI().toURL();

                // A new loader is made on every render; it searches the configured directory and
                // delegates to the system class loader.
                URLClassLoader myLoader = new URLClassLoader(myURLs);

                // Standard bundle lookup tries candidate bundles for the request locale first,
                // such as name_fr_FR, then name_fr, then the default locale's names, and finally
                // the base name. A missing key also throws MissingResourceException.
                ResourceBundle displayBundle = ResourceBundle.getBundle(loginMsgBundleName, request.getLocale(), myLoader);
        	    textDisplay = displayBundle.getString(messageKey);

            }catch(MissingResourceException mre) {
            	/* Look up the English fallback bundle.
            	 * A missing file is not an error, so nothing is reported.
            	 */
            	try {
            		// Whatever this lookup finds, textDisplay keeps its empty value, so the
            		// message row stays hidden.
            		if(request.getLocale() != Locale.ENGLISH) {
            			ResourceBundle defaultMessage = ResourceBundle.getBundle(loginMsgBundleName, Locale.ENGLISH);
            		}
            	
            	} catch (MissingResourceException mrex) { }
		        	
            } catch(java.net.MalformedURLException me) {
            }

      out.write(_jsp_string40, 0, _jsp_string40.length);
 
	// The message row appears only for a non-empty value; the null check also covers a null
	// returned from the bundle.
	if(textDisplay!=null && textDisplay.length()>0){
 
      out.write(_jsp_string81, 0, _jsp_string81.length);
      out.print( textAlign );
      out.write(_jsp_string82, 0, _jsp_string82.length);
      // Written as-is into the read-only textarea that _jsp_string82 opens and _jsp_string83
      // closes.
      out.print( textDisplay );
      out.write(_jsp_string83, 0, _jsp_string83.length);
 } 
      out.write(_jsp_string84, 0, _jsp_string84.length);
      out.write(_jsp_string85, 0, _jsp_string85.length);
      out.write(_jsp_string1, 0, _jsp_string1.length);
      out.write(_jsp_string89, 0, _jsp_string89.length);
 // The left-to-right placement of the login image, after the form table, mirrors the right-to-left
 // placement before the form cell.
 if( rtlFlag == 0 ){ // for ltr-enabled border tag
      out.write(_jsp_string90, 0, _jsp_string90.length);
      out.print( request.getContextPath() );
      out.write(_jsp_string30, 0, _jsp_string30.length);
      out.print( messages1.getString("login.img.alt") );
      out.write(_jsp_string31, 0, _jsp_string31.length);
      out.print( messages1.getString("login.img.alt") );
      out.write(_jsp_string91, 0, _jsp_string91.length);
 } 
      out.write(_jsp_string92, 0, _jsp_string92.length);
  // For launched tasks every request parameter is carried into the login form as a hidden field so
  // it is posted again with the credentials.
  if (taskLaunch) { 
 
		Enumeration theEnum = request.getParameterNames();
		String name = null;
		while( theEnum.hasMoreElements() ){
			name = (String)theEnum.nextElement();
			// Name and value both pass through FileHelper.sanitize before being written into the
			// attribute values.
			String value = FileHelper.sanitize(request.getParameter(name));
 
      out.write(_jsp_string93, 0, _jsp_string93.length);
      out.print( FileHelper.sanitize(name) );
      out.write(_jsp_string94, 0, _jsp_string94.length);
      out.print( value );
      out.write(_jsp_string95, 0, _jsp_string95.length);
 } 
  } 
      out.write(_jsp_string96, 0, _jsp_string96.length);
      // Completes "document." + formName + ".j_username.focus()", for example
      // document.logonForm.j_username.focus(), so the form name must match the one used in the
      // form element.
      out.write(_jsp_string97, 0, _jsp_string97.length);
      out.print( formName);
      out.write(_jsp_string98, 0, _jsp_string98.length);
      out.write(_jsp_string99, 0, _jsp_string99.length);
      // The NOSCRIPT text comes from the bundle loaded at the top of the page, not from messages1.
      out.print( jspMessages.getString("scripting.noscript") );
      out.write(_jsp_string100, 0, _jsp_string100.length);
      }
    } catch( java.lang.Throwable t ) {
      // A SkipPageException just ends the page; any other throwable discards buffered output and
      // goes to handlePageException for error handling.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspInternalOut;
        // A buffer size of 0 means output is unbuffered and already sent, so there is nothing to
        // clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
        ((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on every path, including the redirect and early returns, so the page context always
      // goes back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Runs the locale-detection tag without a body: only start and end are called, and true means
   * its doEndTag returned SKIP_PAGE. The other numbered variants do the same and are each called
   * once.
   */
  private boolean _jspx_meth_isc_detectLocaleWithoutStruts_0(javax.servlet.jsp.PageContext _jspx_page_context)
    throws java.lang.Throwable
  {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    com.ibm.ws.console.taglib.common.DetectLocaleWithoutStrutsTag _jspx_th_isc_detectLocaleWithoutStruts_0 = null;
    _jspx_th_isc_detectLocaleWithoutStruts_0 = new com.ibm.ws.console.taglib.common.DetectLocaleWithoutStrutsTag();
    _jspx_th_isc_detectLocaleWithoutStruts_0.setPageContext(_jspx_page_context);
    _jspx_th_isc_detectLocaleWithoutStruts_0.setParent(null);
    int _jspx_eval_isc_detectLocaleWithoutStruts_0 = _jspx_th_isc_detectLocaleWithoutStruts_0.doStartTag();
    if (_jspx_th_isc_detectLocaleWithoutStruts_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_isc_detectLocaleWithoutStruts_0.release();
      return true;
    }
    _jspx_th_isc_detectLocaleWithoutStruts_0.release();
    return false;
  }

  /**
   * Same start/end pattern for the CSS path tag, called once inside the head section; true tells
   * the caller to stop rendering.
   */
  private boolean _jspx_meth_isc_buildCSSPath_0(javax.servlet.jsp.PageContext _jspx_page_context)
    throws java.lang.Throwable
  {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    com.ibm.isclite.runtime.navigation.tags.BuildPathToCSS _jspx_th_isc_buildCSSPath_0 = null;
    _jspx_th_isc_buildCSSPath_0 = new com.ibm.isclite.runtime.navigation.tags.BuildPathToCSS();
    _jspx_th_isc_buildCSSPath_0.setPageContext(_jspx_page_context);
    _jspx_th_isc_buildCSSPath_0.setParent(null);
    int _jspx_eval_isc_buildCSSPath_0 = _jspx_th_isc_buildCSSPath_0.doStartTag();
    if (_jspx_th_isc_buildCSSPath_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_isc_buildCSSPath_0.release();
      return true;
    }
    _jspx_th_isc_buildCSSPath_0.release();
    return false;
  }

  private boolean _jspx_meth_isc_detectLocaleWithoutStruts_1(javax.servlet.jsp.PageContext _jspx_page_context)
    throws java.lang.Throwable
  {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    com.ibm.ws.console.taglib.common.DetectLocaleWithoutStrutsTag _jspx_th_isc_detectLocaleWithoutStruts_1 = null;
    _jspx_th_isc_detectLocaleWithoutStruts_1 = new com.ibm.ws.console.taglib.common.DetectLocaleWithoutStrutsTag();
    _jspx_th_isc_detectLocaleWithoutStruts_1.setPageContext(_jspx_page_context);
    _jspx_th_isc_detectLocaleWithoutStruts_1.setParent(null);
    int _jspx_eval_isc_detectLocaleWithoutStruts_1 = _jspx_th_isc_detectLocaleWithoutStruts_1.doStartTag();
    if (_jspx_th_isc_detectLocaleWithoutStruts_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_isc_detectLocaleWithoutStruts_1.release();
      return true;
    }
    _jspx_th_isc_detectLocaleWithoutStruts_1.release();
    return false;
  }

  private boolean _jspx_meth_isc_detectLocaleWithoutStruts_2(javax.servlet.jsp.PageContext _jspx_page_context)
    throws java.lang.Throwable
  {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    com.ibm.ws.console.taglib.common.DetectLocaleWithoutStrutsTag _jspx_th_isc_detectLocaleWithoutStruts_2 = null;
    _jspx_th_isc_detectLocaleWithoutStruts_2 = new com.ibm.ws.console.taglib.common.DetectLocaleWithoutStrutsTag();
    _jspx_th_isc_detectLocaleWithoutStruts_2.setPageContext(_jspx_page_context);
    _jspx_th_isc_detectLocaleWithoutStruts_2.setParent(null);
    int _jspx_eval_isc_detectLocaleWithoutStruts_2 = _jspx_th_isc_detectLocaleWithoutStruts_2.doStartTag();
    if (_jspx_th_isc_detectLocaleWithoutStruts_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_isc_detectLocaleWithoutStruts_2.release();
      return true;
    }
    _jspx_th_isc_detectLocaleWithoutStruts_2.release();
    return false;
  }

  private boolean _jspx_meth_isc_detectLocaleWithoutStruts_3(javax.servlet.jsp.PageContext _jspx_page_context)
    throws java.lang.Throwable
  {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    com.ibm.ws.console.taglib.common.DetectLocaleWithoutStrutsTag _jspx_th_isc_detectLocaleWithoutStruts_3 = null;
    _jspx_th_isc_detectLocaleWithoutStruts_3 = new com.ibm.ws.console.taglib.common.DetectLocaleWithoutStrutsTag();
    _jspx_th_isc_detectLocaleWithoutStruts_3.setPageContext(_jspx_page_context);
    _jspx_th_isc_detectLocaleWithoutStruts_3.setParent(null);
    int _jspx_eval_isc_detectLocaleWithoutStruts_3 = _jspx_th_isc_detectLocaleWithoutStruts_3.doStartTag();
    if (_jspx_th_isc_detectLocaleWithoutStruts_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_th_isc_detectLocaleWithoutStruts_3.release();
      return true;
    }
    _jspx_th_isc_detectLocaleWithoutStruts_3.release();
    return false;
  }

  /**
   * Holds the script that clears two cookies and reloads the top window when this page is loaded
   * inside a frame, then closes the head section and opens the body's direction style, which the
   * next print completes.
   */
  private static final char _jsp_string11[] = "\n\t  \n\t\t<script language=\"JavaScript\">\n\t\t\tvar timer = null;\n\t\t\tfunction checkForRefresh() {\n\t\t\t  document.cookie = \"TJE= ; expires=-1; path=/\";  \n\t\t\t  document.cookie = \"TE3= ; expires=-1; path=/\";  \n\t\t\t\n\t\t\t  if (top.location.href != self.location.href) {\n\t\t\t    top.location.href=self.location.href;\n\t\t\t  }\n\t\t\t}\n\t\t\t</script>\n\t</head>\n\n\t<body style=\"direction:".toCharArray();
  private static final char _jsp_string22[] = "\n\t\t\t\t\t<td height=\"35\" align=\"left\" bgcolor=\"#F5F5F5\"><img alt='".toCharArray();
  private static final char _jsp_string92[] = "\n       </tr>\n    </table>\n\n".toCharArray();
  private static final char _jsp_string49[] = "\" class=\"validation-error\" noWrap>\n\t\t\t\t<b>".toCharArray();
  private static final char _jsp_string3[] = "\n\n".toCharArray();
  private static final char _jsp_string29[] = "\n        <td align=\"left\" VALIGN=\"top\">\n        <img src='".toCharArray();
  /**
   * A single newline, written between most blocks to keep the source layout of the page.
   */
  private static final char _jsp_string1[] = "\n".toCharArray();
  private static final char _jsp_string59[] = "\t\n\t\t\t\t\t\t\t\t\t\t\t\t\n\t\t\t\t".toCharArray();
  private static final char _jsp_string44[] = "' align=\"baseline\" height=\"16\" width=\"16\" src=\"".toCharArray();
  private static final char _jsp_string55[] = "\n\t\t\t".toCharArray();
  private static final char _jsp_string70[] = "\" valign=top class=\"wpsLoginText\" nowrap > \n                  <input TYPE=\"submit\" name=\"action\" class=\"buttons\" id=\"other\" alt='".toCharArray();
  private static final char _jsp_string42[] = "\" class=\"validation-error\" noWrap>\n\t\t\t\t\t\t\t".toCharArray();
  private static final char _jsp_string90[] = "\n        <td VALIGN=\"top\">\n        <img src='".toCharArray();
  private static final char _jsp_string31[] = "' alt='".toCharArray();
  private static final char _jsp_string9[] = " ".toCharArray();
  private static final char _jsp_string53[] = "\" class=\"validation-error\" noWrap>\n\t\t\t\t&nbsp;\n\t\t\t</td>\n\t\t</tr>\n".toCharArray();
  private static final char _jsp_string86[] = "\n\t\t\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t\t\t<td>\n\t\t\t\t\t\t\t\t\t\t&nbsp;\n\t\t\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t\t\t<td align=\"".toCharArray();
  private static final char _jsp_string65[] = "</label>\n                  </td>\n                  </tr>\n                  <tr>\n                  <td align=\"".toCharArray();
  private static final char _jsp_string57[] = "images/Error.gif\"/>\n\t\t\t\t\t\t\t".toCharArray();
  private static final char _jsp_string71[] = "' VALUE=\"".toCharArray();
  private static final char _jsp_string10[] = "\n\t</title>        \n\n  ".toCharArray();
  private static final char _jsp_string30[] = "/images/Login.gif' title='".toCharArray();
  private static final char _jsp_string36[] = "\n            <table border=0 cellpadding=0 cellspacing=0 >\n              <tr> \n                <TD align=\"".toCharArray();
  private static final char _jsp_string48[] = "\n\t\t<tr>\n\t\t\t<td>\n\t\t\t\t&nbsp;\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td align=\"".toCharArray();
  private static final char _jsp_string37[] = "\" class=\"wpsLoginHeadText\" noWrap>\n                ".toCharArray();
  private static final char _jsp_string18[] = "' title='".toCharArray();
  private static final char _jsp_string83[] = "\n\t\t\t  </textarea>\n\n\t\t\t</td>\n\n    \t\t  </tr>\n\t        ".toCharArray();
  private static final char _jsp_string21[] = "\n\t\t\t\t\t".toCharArray();
  private static final char _jsp_string72[] = "\">\n                </td>\n              </tr>\n              \n              ".toCharArray();
  private static final char _jsp_string84[] = "\n\n\t\t  ".toCharArray();
  /**
   * Opening half of the focus script; the form name is printed between this array and
   * _jsp_string98.
   */
  private static final char _jsp_string97[] = "<!--\n    document.".toCharArray();
  private static final char _jsp_string27[] = "<!--WSC Console Federation-->".toCharArray();
  private static final char _jsp_string5[] = "   \n".toCharArray();
  private static final char _jsp_string80[] = "\n\t\t   ".toCharArray();
  private static final char _jsp_string7[] = "\">\n\t<head>\n\t  \t<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html; charset=UTF-8\">\n\t  \t<META HTTP-EQUIV=\"Expires\" CONTENT=\"0\">\n\t  \n\t  \t".toCharArray();
  private static final char _jsp_string33[] = "\n\n        <td align=\"".toCharArray();
  private static final char _jsp_string99[] = "\n\t\t<NOSCRIPT>\n\t\t".toCharArray();
  private static final char _jsp_string38[] = "\n                </TD>\n              </tr>\n\t\t  \n\t        ".toCharArray();
  private static final char _jsp_string63[] = "\t\t\t\n\n              <tr> \n                <td align=\"".toCharArray();
  private static final char _jsp_string24[] = "</td>\n\t\t\t\t\t<td height=\"35\" align=\"right\"  bgcolor=\"#F5F5F5\"><img alt='IBM' title='IBM' src='".toCharArray();
  private static final char _jsp_string51[] = "\" class=\"validation-error\" noWrap>\n\t\t\t\t".toCharArray();
  private static final char _jsp_string58[] = "\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td>\n\t\t\t\t\t\t\t&nbsp;\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n\t\t\t\t".toCharArray();
  private static final char _jsp_string62[] = "<!-- end jdoe -->".toCharArray();
  private static final char _jsp_string20[] = "/images/iscbannerLeft-.gif'/></td>\n".toCharArray();
  private static final char _jsp_string28[] = " \n\n\n    <table bgcolor=\"#E8E8E8\" border=0 cellpadding=5 cellspacing=0 width=\"100%\" height=\"100%\">\n      <tr>\n\n      ".toCharArray();
  private static final char _jsp_string13[] = "\n\n\n\n<div style=\"direction:ltr\">\n\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" class=\"wpsBannerEnclosure\">\n\n  <tr>\n".toCharArray();
  private static final char _jsp_string39[] = "<!-- jdoe add in invalidSession / wrongPassword message here -->".toCharArray();
  private static final char _jsp_string12[] = "\" onload=\"checkForRefresh()\" marginheight=\"0\" marginwidth=\"0\"> \n\t\t".toCharArray();
  private static final char _jsp_string77[] = "\n                </td>\n              </tr>\n              ".toCharArray();
  private static final char _jsp_string56[] = "\" class=\"validation-error\" noWrap>\n\t\t\t\t\t\t    <img alt='".toCharArray();
  private static final char _jsp_string93[] = "\t\n\t\t<input type=\"hidden\" name=\"".toCharArray();
  private static final char _jsp_string96[] = "\n   \n    </form>\n\n<script language=\"JavaScript\" type=\"text/javascript\">\n  ".toCharArray();
  private static final char _jsp_string78[] = "<!-- End CR76 -->".toCharArray();
  private static final char _jsp_string45[] = "images/Error.gif\"/>\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td>\n\t\t\t\t\t\t\t&nbsp;\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n\t\t\t\t".toCharArray();
  /**
   * Ends the password input named j_password, the field name form login reads, and opens the
   * submit row's cell.
   */
  private static final char _jsp_string69[] = "\" TYPE=\"password\" class=\"noIndentTextEntry\" name=\"j_password\" id=\"j_password\"/>  \n                </td>\n              </tr>\n              \n              <tr> \n                <td align=\"".toCharArray();
  private static final char _jsp_string89[] = "              \n            </table>\n         </td>\n         ".toCharArray();
  private static final char _jsp_string66[] = "\">\n                  <input DIR=\"".toCharArray();
  private static final char _jsp_string2[] = "  \n\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n\n".toCharArray();
  private static final char _jsp_string95[] = "\" />\n\n\t".toCharArray();
  private static final char _jsp_string75[] = "\n              <tr>\n                <td align=\"".toCharArray();
  private static final char _jsp_string64[] = "\" valign=top width=\"33%\" class=\"wpsLoginText\" nowrap > \n                  <label for=\"j_username\">".toCharArray();
  private static final char _jsp_string88[] = "\n\t\t\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t\t</tr>\n".toCharArray();
  private static final char _jsp_string23[] = "/images/iscbannerLeft-.gif'/></td>\n                    <td height=\"35\" align=\"center\" bgcolor=\"#F5F5F5\">".toCharArray();
  private static final char _jsp_string82[] = "\" CLASS=\"wpsLoginText\">\n\t\t\t   <br>\n\t\t\t   <p>\n\n\t\t\t  <textarea rows=\"13\" cols=\"75%\" readonly=\"true\">".toCharArray();
  private static final char _jsp_string19[] = "' src='".toCharArray();
  /**
   * Ends the form cell's opening tag and starts the form element, whose name is printed next.
   */
  private static final char _jsp_string34[] = "\" VALIGN=\"top\" WIDTH=\"100%\"> \n            <form name=\"".toCharArray();
  private static final char _jsp_string6[] = "\n\n\n\n<html lang=\"".toCharArray();
  private static final char _jsp_string79[] = "<!-- (jdoe): Add Login Message to the login screen -->".toCharArray();
  private static final char _jsp_string8[] = "\n \n\t<title>\n\t\t".toCharArray();
  private static final char _jsp_string52[] = "\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td align=\"".toCharArray();
  private static final char _jsp_string60[] = "\n\t\t".toCharArray();
  private static final char _jsp_string4[] = "<!-- WSC Console Federation-->".toCharArray();
  private static final char _jsp_string17[] = "</td>\n\t\t\t\t\t<td height=\"35\" align=\"right\" bgcolor=\"#F5F5F5\"><img alt='".toCharArray();
  private static final char _jsp_string74[] = "\n              ".toCharArray();
  private static final char _jsp_string54[] = "\n\n\n\n\t\n\n\n\n\n\n".toCharArray();
  private static final char _jsp_string25[] = "/images/iscbanner-mosaic.gif'/></td>\n".toCharArray();
  private static final char _jsp_string73[] = "<!-- CR76 (rroe): Add ability to customize the login screen -->".toCharArray();
  private static final char _jsp_string47[] = " \n".toCharArray();
  private static final char _jsp_string32[] = "'>\n      </td>\n        ".toCharArray();
  private static final char _jsp_string46[] = "\n\t\t\t\t\n\t\t\t\t\t\t\t\t\n\t\t\t\t".toCharArray();
  private static final char _jsp_string16[] = "\n                    <td height=\"35\" align=\"center\" bgcolor=\"#F5F5F5\">".toCharArray();
  private static final char _jsp_string100[] = "\n\t\t</NOSCRIPT>\n\t</body>\n</html>\n".toCharArray();
  private static final char _jsp_string50[] = "</b>\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td align=\"".toCharArray();
  private static final char _jsp_string98[] = ".j_username.focus()\n  // -->\n</script>\n\n\n\n\t\n\n\n\n\n\n".toCharArray();
  private static final char _jsp_string15[] = "/images/iscbanner-mosaic.gif'/></td>\n\t\t\t\t\t".toCharArray();
  private static final char _jsp_string14[] = "\n         <td height=\"35\" align=\"left\"  bgcolor=\"#F5F5F5\"><img alt='IBM' title='IBM' src='".toCharArray();
  private static final char _jsp_string26[] = "\n\n  </tr>\n</table>\n    \n    ".toCharArray();
  /**
   * Sets the form's target to j_security_check with POST, so credentials are not placed in the
   * URL.
   */
  private static final char _jsp_string35[] = "\" action=\"j_security_check\" method=\"post\">\n            ".toCharArray();
  private static final char _jsp_string40[] = "\n\t        ".toCharArray();
  private static final char _jsp_string41[] = "\t\t\t\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td align=\"".toCharArray();
  private static final char _jsp_string43[] = "\n\t\t\t\t\t\t\t<img alt='".toCharArray();
  private static final char _jsp_string61[] = "\n\t\t\t\n\t        ".toCharArray();
  /**
   * Ends the user ID input named j_username, which the focus script and form login both rely on.
   */
  private static final char _jsp_string67[] = "\" TYPE=\"text\" class=\"noIndentTextEntry\" name=\"j_username\" id=\"j_username\"/>  \n                </td>\n              </tr>\n              <tr > \n                <td align=\"".toCharArray();
  private static final char _jsp_string68[] = "\" valign=top width=\"33%\" class=\"wpsLoginText\" nowrap > \n                  <label for=\"j_password\" >".toCharArray();
  private static final char _jsp_string76[] = "\" CLASS=\"wpsLoginText\">\n                  <br>\n                  ".toCharArray();
  private static final char _jsp_string81[] = "\n\t\t  <tr>\n\t\t\t<td align=\"".toCharArray();
  private static final char _jsp_string85[] = "<!-- End (jdoe -->".toCharArray();
  private static final char _jsp_string87[] = "\">\n\t\t\t\t\t\t\t\t\t\t".toCharArray();
  private static final char _jsp_string91[] = " '>\n      </td>\n        ".toCharArray();
  private static final char _jsp_string94[] = "\" value=\"".toCharArray();
  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;






}

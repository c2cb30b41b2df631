/*
 * Renders the console login page for each request: fixed HTML fragments from the static char
 * arrays are written in order, with values taken from the request, locale-specific resource
 * bundles, system properties, session attributes and a console properties service. A bidi layout
 * tag is evaluated first, and its result picks between two banner and error-row layouts and sets
 * the align and DIR values used for the rest of the page. The form posts j_username and j_password
 * to j_security_check. Its name depends on a session flag, and when that flag is set, each request
 * parameter is echoed back as a hidden field. A session attribute carries an invalid-session
 * marker from one request to the next, so its warning appears on the visit after the marker is
 * set. Any throwable other than a skip-page signal clears the buffer and goes to the page
 * context's error handling, and a finally block releases the page context.
 */
package cynovik;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;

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

/**
 * The container's JSP base class calls _jspService for each request. JspClassInformation exposes
 * the dependency list, the version text and the debug flag held in the static fields below.
 */
public final class _logonCustom extends HttpJspBase
    implements JspClassInformation
{
  /**
   * Each entry is a path, a timestamp and a readable time, separated by '^'. Both entries name the
   * same page, matching the two copies of the invalid-session check inside _jspService.
   */
  private static String[] dependants = new String[2];
  /**
   * Returned by getVersionInformation. Nothing in this class assigns it, so it stays "unknown".
   */
  private static String classVersion = new String("unknown");
  private static boolean isDebugClassFile = false;

  static
  {
    dependants[0] = "/unsecure/invalidSessionCheck.jsp^1281725970000^Fri Aug 13 14:59:30 EDT 2010";
    dependants[1] = "/unsecure/invalidSessionCheck.jsp^1281725970000^Fri Aug 13 14:59:30 EDT 2010";
  }

  /**
   * Static markup, written verbatim by _jspService. Several fragments are reused: text1 for lone
   * newlines, text10 between alt and title attributes, and text59 and text60 for both input rows.
   * Editing one of them changes every place it appears.
   */
  private static final char[] text1 = "\n".toCharArray();
  private static final char[] text2 = "   \n".toCharArray();
  private static final char[] text3 = "\n\n".toCharArray();
  private static final char[] text4 = "\n\n<isc:bidiLayout>\n".toCharArray();
  private static final char[] text5 = "\n</isc:bidiLayout>\n<isc:detectLocaleWithoutStruts/>\n\n\n\n<div style=\"direction:ltr\">\n\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" class=\"wpsBannerEnclosure\">\n\n  <tr>\n".toCharArray();
  private static final char[] text6 = "\n         <td height=\"35\" align=\"left\"  bgcolor=\"#F5F5F5\"><img alt='IBM' title='IBM' src='".toCharArray();
  private static final char[] text7 = "/images/iscbanner-mosaic.gif'/></td>\n\t\t\t\t\t".toCharArray();
  private static final char[] text8 = "\n                    <td height=\"35\" align=\"center\" bgcolor=\"#F5F5F5\">".toCharArray();
  private static final char[] text9 = "</td>\n\t\t\t\t\t<td height=\"35\" align=\"right\" bgcolor=\"#F5F5F5\"><img alt='".toCharArray();
  private static final char[] text10 = "' title='".toCharArray();
  private static final char[] text11 = "' src='".toCharArray();
  private static final char[] text12 = "/images/iscbannerLeft-.gif'/></td>\n".toCharArray();
  private static final char[] text13 = "\n\t\t\t\t\t".toCharArray();
  private static final char[] text14 = "\n\t\t\t\t\t<td height=\"35\" align=\"left\" bgcolor=\"#F5F5F5\"><img alt='".toCharArray();
  private static final char[] text15 = "/images/iscbannerLeft-.gif'/></td>\n                    <td height=\"35\" align=\"center\" bgcolor=\"#F5F5F5\">".toCharArray();
  private static final char[] text16 = "</td>\n\t\t\t\t\t<td height=\"35\" align=\"right\"  bgcolor=\"#F5F5F5\"><img alt='IBM' title='IBM' src='".toCharArray();
  private static final char[] text17 = "/images/iscbanner-mosaic.gif'/></td>\n".toCharArray();
  private static final char[] text18 = "\n\n  </tr>\n</table>\n    \n    ".toCharArray();
  private static final char[] text19 = "<!--WSC Console Federation-->".toCharArray();
  private static final char[] text20 = " \n\n\n    <table bgcolor=\"#E8E8E8\" border=0 cellpadding=5 cellspacing=0 width=\"100%\" height=\"100%\">\n      <tr>\n\n      ".toCharArray();
  private static final char[] text21 = "\n        <td align=\"left\" VALIGN=\"top\">\n        <img src='".toCharArray();
  private static final char[] text22 = "/images/Login.gif' title='".toCharArray();
  private static final char[] text23 = "' alt='".toCharArray();
  private static final char[] text24 = "'>\n      </td>\n        ".toCharArray();
  private static final char[] text25 = "\n\n        <td align=\"".toCharArray();
  private static final char[] text26 = "\" VALIGN=\"top\" WIDTH=\"100%\"> \n            <form name=\"".toCharArray();
  /**
   * j_security_check is the servlet form-login endpoint. It reads the j_username and j_password
   * fields that text61 and text63 define.
   */
  private static final char[] text27 = "\" action=\"j_security_check\" method=\"post\">\n            ".toCharArray();
  private static final char[] text28 = "\n            <table border=0 cellpadding=0 cellspacing=0 >\n              <tr> \n                <TD align=\"".toCharArray();
  private static final char[] text29 = "\" class=\"wpsLoginHeadText\" noWrap>\n                ".toCharArray();
  private static final char[] text30 = "\n                </TD>\n              </tr>\n\t\t  \n\t        ".toCharArray();
  private static final char[] text31 = "<!-- tkerr add in invalidSession / wrongPassword message here -->".toCharArray();
  private static final char[] text32 = "\n\t        ".toCharArray();
  private static final char[] text33 = "\t\t\t\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td align=\"".toCharArray();
  private static final char[] text34 = "\" class=\"validation-error\" noWrap>\n\t\t\t\t\t\t\t".toCharArray();
  private static final char[] text35 = "\n\t\t\t\t\t\t\t<img alt='".toCharArray();
  private static final char[] text36 = "' align=\"baseline\" height=\"16\" width=\"16\" src=\"".toCharArray();
  private static final char[] text37 = "images/Error.gif\"/>\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td>\n\t\t\t\t\t\t\t&nbsp;\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n\t\t\t\t".toCharArray();
  private static final char[] text38 = "\n\t\t\t\t\n\t\t\t\t\t\t\t\t\n\t\t\t\t".toCharArray();
  private static final char[] text39 = " \n".toCharArray();
  private static final char[] text40 = "\n<isc:bidiLayout>\n".toCharArray();
  /**
   * Closes the second bidi layout tag. That tag is only written as markup here; unlike the first
   * one, no tag object is evaluated for it.
   */
  private static final char[] text41 = "\n</isc:bidiLayout>\n<isc:detectLocaleWithoutStruts/>\n\n".toCharArray();
  private static final char[] text42 = "\n\t\t<tr>\n\t\t\t<td>\n\t\t\t\t&nbsp;\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td align=\"".toCharArray();
  private static final char[] text43 = "\" class=\"validation-error\" noWrap>\n\t\t\t\t<b>".toCharArray();
  private static final char[] text44 = "</b>\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td align=\"".toCharArray();
  private static final char[] text45 = "\" class=\"validation-error\" noWrap>\n\t\t\t\t".toCharArray();
  private static final char[] text46 = "\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td align=\"".toCharArray();
  private static final char[] text47 = "\" class=\"validation-error\" noWrap>\n\t\t\t\t&nbsp;\n\t\t\t</td>\n\t\t</tr>\n".toCharArray();
  private static final char[] text48 = "\n\n\n\n\t\n\n\n\n\n\n".toCharArray();
  private static final char[] text49 = "\n\t\t\t".toCharArray();
  private static final char[] text50 = "\" class=\"validation-error\" noWrap>\n\t\t\t\t\t\t    <img alt='".toCharArray();
  private static final char[] text51 = "images/Error.gif\"/>\n\t\t\t\t\t\t\t".toCharArray();
  private static final char[] text52 = "\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td>\n\t\t\t\t\t\t\t&nbsp;\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n\t\t\t\t".toCharArray();
  private static final char[] text53 = "\t\n\t\t\t\t\t\t\t\t\t\t\t\t\n\t\t\t\t".toCharArray();
  private static final char[] text54 = "\n\t\t".toCharArray();
  private static final char[] text55 = "\n\t\t\t\n\t        ".toCharArray();
  private static final char[] text56 = "<!-- end tkerr -->".toCharArray();

  private static final char[] text57 = "\t\t\t\n\n              <tr> \n                <td align=\"".toCharArray();

  private static final char[] text58 = "\" valign=top width=\"33%\" class=\"wpsLoginText\" nowrap > \n                  <label for=\"j_username\">".toCharArray();
  private static final char[] text59 = "</label>\n                  </td>\n                  </tr>\n                  <tr>\n                  <td align=\"".toCharArray();
  private static final char[] text60 = "\">\n                  <input DIR=\"".toCharArray();
  private static final char[] text61 = "\" TYPE=\"text\" class=\"noIndentTextEntry\" name=\"j_username\" id=\"j_username\"/>  \n                </td>\n              </tr>\n              <tr > \n                <td align=\"".toCharArray();
  private static final char[] text62 = "\" valign=top width=\"33%\" class=\"wpsLoginText\" nowrap > \n                  <label for=\"j_password\" >".toCharArray();
  private static final char[] text63 = "\" TYPE=\"password\" class=\"noIndentTextEntry\" name=\"j_password\" id=\"j_password\"/>  \n                </td>\n              </tr>\n              \n              <tr> \n                <td align=\"".toCharArray();
  private static final char[] text64 = "\" valign=top class=\"wpsLoginText\" nowrap > \n                  <input TYPE=\"submit\" name=\"action\" class=\"buttons\" id=\"other\" alt='".toCharArray();
  private static final char[] text65 = "' VALUE=\"".toCharArray();
  private static final char[] text66 = "\">\n                </td>\n              </tr>\n              \n              ".toCharArray();
  private static final char[] text67 = "<!-- CR76 (bmoss): Add ability to customize the login screen -->".toCharArray();
  private static final char[] text68 = "\n              ".toCharArray();
  private static final char[] text69 = "\n              <tr>\n                <td align=\"".toCharArray();
  private static final char[] text70 = "\" CLASS=\"wpsLoginText\">\n                  <br>\n                  ".toCharArray();
  private static final char[] text71 = "\n                </td>\n              </tr>\n              ".toCharArray();
  private static final char[] text72 = "<!-- End CR76 -->".toCharArray();
  private static final char[] text73 = "<!-- (tkerr): Add Login Message to the login screen -->".toCharArray();
  private static final char[] text74 = "\n\t\t   ".toCharArray();
  private static final char[] text75 = "\n\t\t  <tr>\n\t\t\t<td align=\"".toCharArray();
  /**
   * The branding message goes inside a read-only textarea, so it is shown as plain text in a
   * scrollable box. Only text77 closes this row.
   */
  private static final char[] text76 = "\" CLASS=\"wpsLoginText\">\n\t\t\t   <br>\n\t\t\t   <p>\n\n\t\t\t  <textarea rows=\"13\" cols=\"75%\" readonly=\"true\">".toCharArray();
  private static final char[] text77 = "\n\t\t\t  </textarea>\n\n\t\t\t</td>\n\n    \t\t  </tr>\n\t        ".toCharArray();
  private static final char[] text78 = "\n\n\t\t  ".toCharArray();
  private static final char[] text79 = "<!-- End (tkerr -->".toCharArray();
  private static final char[] text80 = "\n\t\t\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t\t\t<td>\n\t\t\t\t\t\t\t\t\t\t&nbsp;\n\t\t\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t\t\t<td align=\"".toCharArray();
  private static final char[] text81 = "\">\n\t\t\t\t\t\t\t\t\t\t".toCharArray();
  private static final char[] text82 = "\n\t\t\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t\t</tr>\n".toCharArray();
  private static final char[] text83 = "              \n            </table>\n         </td>\n         ".toCharArray();
  private static final char[] text84 = "\n        <td VALIGN=\"top\">\n        <img src='".toCharArray();
  private static final char[] text85 = " '>\n      </td>\n        ".toCharArray();
  private static final char[] text86 = "\n       </tr>\n    </table>\n\n".toCharArray();
  private static final char[] text87 = "\t\n\t\t<input type=\"hidden\" name=\"".toCharArray();
  private static final char[] text88 = "\" value=\"".toCharArray();
  private static final char[] text89 = "\" />\n\n\t".toCharArray();
  private static final char[] text90 = "\n   \n    </form>\n\n<script language=\"JavaScript\" type=\"text/javascript\">\n  ".toCharArray();
  /**
   * Script that focuses the user-name field. document.<formName> must match the name printed into
   * text26, which is why both places print formName.
   */
  private static final char[] text91 = "<!--\n    document.".toCharArray();
  private static final char[] text92 = ".j_username.focus()\n  // -->\n</script>\n\n\n\n\t\n\n\n\n\n\n".toCharArray();

  private static ProtectedFunctionMapper functionMapper;

  /**
   * Returns the shared static array itself, not a copy. A caller that writes into it changes the
   * list for every instance.
   */
  public String[] getDependants()
  {
    return dependants;
  }

  public String getVersionInformation() {
     return classVersion;
  }
  public boolean isDebugClassFile() { 
     return isDebugClassFile; 
  } 

  /**
   * Builds the whole response in one pass, so the order of the writes is the page layout: moving a
   * write moves its markup. direction, orientation, isSCCDActive, formName and launched are set
   * near the top and read until the end.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;



    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Requests a page context with a session, an 8192-character buffer and auto-flush on. The
      // buffer lets the catch block discard partial output before error handling, as long as
      // nothing has been flushed yet.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

    out.write(text1);
    out.write(text2);
    out.write(text1);
    out.write(text1);
    out.write(text1);
    out.write(text1);
    out.write(text1);
    out.write(text1);
    out.write(text1);
    out.write(text1);
    out.write(text1);
    out.write(text1);
    out.write(text3);
    
    // To determine the direction and orientation when the Page direction is BIDI.
    String direction    = "ltr";
    // Whether the banner and login image are placed on the left side
    boolean isSCCDActive = false;
    // orientation fills every align attribute below. direction fills the DIR attribute of the two
    // input fields.
    String orientation	= "left";
    // get the current locale from the request
    java.util.Locale loc = request.getLocale();
            
    // and load the message bundle
    java.util.ResourceBundle resources = java.util.ResourceBundle.getBundle(com.ibm.isclite.runtime.Constants.SECURITY_MESSAGES,loc);
    // brandResources supplies only the banner title text, through the key brand.isclite.title.
    java.util.ResourceBundle brandResources = java.util.ResourceBundle.getBundle(com.ibm.isclite.runtime.Constants.BRAND_MESSAGES, loc);
    java.util.ResourceBundle hintBundle = null;
    // The hint bundle is loaded only when this system property names one. A missing bundle throws
    // MissingResourceException, which reaches the outer catch and replaces the page with error
    // handling.
    String hintsBundle = System.getProperty("com.ibm.isclite.login.hints.file");
    if (hintsBundle != null){
        hintBundle = java.util.ResourceBundle.getBundle(hintsBundle, loc);
    }

    out.write(text4);

    // The bidi layout tag evaluates its body, which switches the page to right-to-left, only for
    // a right-to-left request locale.
    com.ibm.isclite.runtime.aggregation.tags.BidiLayoutTag bidiLayout = new com.ibm.isclite.runtime.aggregation.tags.BidiLayoutTag();
    bidiLayout.setPageContext(pageContext);
    bidiLayout.setParent(null);
    // Any return other than SKIP_BODY flips all three values together. direction becomes rtl for
    // the inputs, orientation becomes right for alignment, and isSCCDActive becomes true, which
    // selects the mirrored banner, the login-image position and the error-row markup below.
    if (bidiLayout.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    direction    = "rtl" ;
    isSCCDActive = true ;
    orientation	 = "right" ;
    }
    // The tag is released straight after doStartTag. Neither its body nor doEndTag is processed
    // here.
    bidiLayout.release();

    out.write(text5);

	// Insert head and content
	if ( isSCCDActive )
	{

    // Mirrored banner: the mosaic image is in the left cell, the console id in the centre and the
    // title image on the right. The else branch swaps the two images.
    out.write(text6);
    out.print(request.getContextPath());
    out.write(text7);
    out.write(text8);
    out.print(com.ibm.isclite.common.util.ConsoleIdUtil.getConsoleId(true, true));
    out.write(text9);
    out.print(brandResources.getString("brand.isclite.title"));
    out.write(text10);
    out.print(brandResources.getString("brand.isclite.title"));
    out.write(text11);
     out.print(request.getContextPath());
    out.write(text12);
     
	}
	else
	{
	
    out.write(text13);
    out.write(text14);
    out.print(brandResources.getString("brand.isclite.title"));
    out.write(text10);
    out.print(brandResources.getString("brand.isclite.title"));
    out.write(text11);
     out.print(request.getContextPath());
    out.write(text15);
    out.print(com.ibm.isclite.common.util.ConsoleIdUtil.getConsoleId(true, true));
    out.write(text16);
     out.print(request.getContextPath());
    out.write(text17);
    	
	}

    out.write(text18);
     
		// getSession() creates a session when none exists. The attribute must be a Boolean or the
		// cast throws ClassCastException, and a missing attribute counts as false.
		Boolean launched = (Boolean)request.getSession().getAttribute("WscIscLaunchedTask");
		if (launched == null) {
			launched = new Boolean(false);
		}
		// formName names the form and is printed again in the focus script at the end. Example:
		// with the attribute TRUE, the form is pageLaunch, and hidden copies of the request
		// parameters are written just before the form closes.
		String formName = "logonForm";
		if (launched.booleanValue()) {
			formName = "pageLaunch";
		}

    out.write(text1);
    out.write(text19);
    out.write(text20);
    // In right-to-left layout, the login image sits in a left column before the form. In
    // left-to-right layout, it is written after the form table instead.
    if ( isSCCDActive ) {

    out.write(text21);
     out.print(request.getContextPath());
    out.write(text22);
     out.print(resources.getString("login.img.alt")); 
    out.write(text23);
     out.print(resources.getString("login.img.alt")); 
    out.write(text24);
      }

    out.write(text25);
    out.print( orientation );
    out.write(text26);
    out.print(formName);
    out.write(text27);
    out.write(text28);
    out.print( orientation );
    out.write(text29);
    out.print(resources.getString("login.welcome.text"));
    out.write(text30);
     out.write(text31);
     out.write(text32);

		// err is null when the parameter is absent. "wrongPassword".equals(err) then returns
		// false, so no error row is written.
		String err = request.getParameter("error");
		// The two branches differ in their error-row markup. The right-to-left branch prints the
		// message before the error icon; the other prints the icon first, then the message, and
		// adds a blank line (text54). Each branch holds its own copy of the invalid-session check.
		if ( isSCCDActive ) {
			if ("wrongPassword".equals(err)) { 

    out.write(text33);
    out.print( orientation );
    out.write(text34);
    out.print(resources.getString("error.login.failure"));
    out.write(text35);
    out.print(resources.getString("error.login.failure"));
    out.write(text10);
    out.print(resources.getString("error.login.failure"));
    out.write(text36);
    out.print(request.getContextPath());
     // The icon path is the context path plus "/" plus the start of text37. Example: context
     // /ibm/console gives /ibm/console/images/Error.gif.
     out.write("/");
    out.write(text37);
     } 
     out.write(text38);
     out.write(text39);
    out.write(text3);

	// Invalid session check (from invalidSessionCheck.jsp)

    java.util.ResourceBundle invalidSessionCheckMessages = java.util.ResourceBundle.getBundle(com.ibm.isclite.runtime.Constants.SECURITY_MESSAGES, request.getLocale());

    out.write(text40);

      // defaultAlign is just orientation under another name and aligns the warning rows.
      String defaultAlign  = orientation;


    out.write(text41);

      String logonPage      = "/logon.jsp";
      String consoleBase    = "/ibm/console"; 		// URI of console i.e. http://hostname:port/ibm/console
      String uriList[] = {"/pa.do", "/nsc.do", "/navigation.do", "/home.do", "/preference.do", "/mfav.do", "/cws.do", "/cwm.do", "/contentframe.do", "/syncworkspace.do", "/filterNav.do", "/login.do" };
		
      boolean checkSession = false; 
      boolean displayError = false; 
      String uri = request.getRequestURI(); 		// i.e. /ibm/console/logon.jsp
      String ref = request.getHeader("referer"); 	// i.e. http://hostname:port/ibm/console/pa.do
      HttpSession sess = request.getSession(true); 	// get session, creating if necessary

      if (sess == null) {
            System.err.println("logon.jsp error: HttpSession is null.");    // internal error, very abnormal!
      } else {

     		// The flag is checked before the referer. Once an earlier request has set it, every
     		// later request in this session shows the warning whatever its referer is, and nothing
     		// in this page removes the attribute.
     		Boolean sessionInvalid = (Boolean) sess.getAttribute("LOGON_JSP_INVALID_SESSION_FLAG");
            // The unboxing comparison lets only a Boolean holding true count as flagged.
            if ( sessionInvalid != null && sessionInvalid != false ) {  
                checkSession = true; 	// set in a previous request, so session was invalid before, session should be valid once logged in above
                displayError = true; 	// until the session logs in above as the user may have pressed back button previously, the session is still invalid
            } else {

                // A request without a referer header never sets the flag.
                if (uri != null && ref != null) {
                	// The match is against the fixed path /ibm/console/logon.jsp. A request URI
                	// with another context root or page name skips the referer check.
                	if ( uri.startsWith( consoleBase + logonPage ) ) {

                		String refAddr = ref.substring( ref.indexOf("://") + "://".length() );
                		String refJsp = refAddr.substring(refAddr.indexOf("/"));

                		if ( refJsp.startsWith( consoleBase ) ) {
                			String refUri = refJsp.substring( consoleBase.length() ); 	// strips /ibm/console
  
                			// Prefix match against the listed console actions. The first hit flags
                			// the session and ends the loop; displayError stays false for this
                			// request.
                			for (int i = 0; i < uriList.length; i++) {
  	  			                if (refUri.startsWith( uriList[ i ] ) ) {
                    				// flag the session; the message is shown on a later request
                    				checkSession = true;
                    				sess.setAttribute("LOGON_JSP_INVALID_SESSION_FLAG", new Boolean(checkSession));
                           			break;
  	  			                }
                            }

                	    }

           		}


			}

            }
      } // end else


    /**
     * Display a message to indicate that the session is invalid.
     */
    if ( displayError && checkSession  ) {

    // Written only on the path where the flag was already present, the one path that sets both
    // booleans true.
    out.write(text42);
    out.print( defaultAlign );
    out.write(text43);
    out.print( invalidSessionCheckMessages.getString("desc.session.invalid.text") );
    out.write(text44);
    out.print( defaultAlign );
    out.write(text45);
    out.print( invalidSessionCheckMessages.getString("msg.invalid.session.text") );
    out.write(text46);
    out.print( defaultAlign );
    out.write(text47);
     
      }     // end if

    out.write(text48);
    out.write(text49);
     
		} else {
			if ("wrongPassword".equals(err)) { 

    out.write(text33);
    out.print( orientation );
    // In this layout, text50 opens the icon tag before the message, so the icon comes first and
    // the message follows after text51.
    out.write(text50);
    out.print(resources.getString("error.login.failure"));
    out.write(text10);
    out.print(resources.getString("error.login.failure"));
    out.write(text36);
    out.print(request.getContextPath());
     out.write("/");
    out.write(text51);
    out.print(resources.getString("error.login.failure"));
    
    out.write(text52);
     } 
     out.write(text53);
     out.write(text39);
    out.write(text3);

	// Invalid session check (from invalidSessionCheck.jsp)

    java.util.ResourceBundle invalidSessionCheckMessages = java.util.ResourceBundle.getBundle(com.ibm.isclite.runtime.Constants.SECURITY_MESSAGES, request.getLocale());

    out.write(text40);

      String defaultAlign  = orientation;


    out.write(text41);

      // Same logic as the right-to-left copy above. A change to one copy needs the same change in
      // the other, or the two layouts will behave differently.
      String logonPage      = "/logon.jsp";
      String consoleBase    = "/ibm/console"; 		// URI of console i.e. http://hostname:port/ibm/console
      String uriList[] = {"/pa.do", "/nsc.do", "/navigation.do", "/home.do", "/preference.do", "/mfav.do", "/cws.do", "/cwm.do", "/contentframe.do", "/syncworkspace.do", "/filterNav.do", "/login.do" };
		
      boolean checkSession = false; 
      boolean displayError = false; 
      String uri = request.getRequestURI(); 		// i.e. /ibm/console/logon.jsp
      String ref = request.getHeader("referer"); 	// i.e. http://hostname:port/ibm/console/pa.do
      HttpSession sess = request.getSession(true); 	// get session, creating if necessary

      if (sess == null) {
            System.err.println("logon.jsp error: HttpSession is null.");    // internal error, very abnormal!
      } else {

     		Boolean sessionInvalid = (Boolean) sess.getAttribute("LOGON_JSP_INVALID_SESSION_FLAG");
            if ( sessionInvalid != null && sessionInvalid != false ) {  
                checkSession = true; 	// set in a previous request, so session was invalid before, session should be valid once logged in above
                displayError = true; 	// until the session logs in above as the user may have pressed back button previously, the session is still invalid
            } else {

                if (uri != null && ref != null) {
                	if ( uri.startsWith( consoleBase + logonPage ) ) {

                		String refAddr = ref.substring( ref.indexOf("://") + "://".length() );
                		String refJsp = refAddr.substring(refAddr.indexOf("/"));

                		if ( refJsp.startsWith( consoleBase ) ) {
                			String refUri = refJsp.substring( consoleBase.length() ); 	// strips /ibm/console
  
                			for (int i = 0; i < uriList.length; i++) {
  	  			                if (refUri.startsWith( uriList[ i ] ) ) {
                    				// flag the session; the message is shown on a later request
                    				checkSession = true;
                    				sess.setAttribute("LOGON_JSP_INVALID_SESSION_FLAG", new Boolean(checkSession));
                           			break;
  	  			                }
                            }

                	    }

           		}


			}

            }
      } // end else


    /**
     * Display a message to indicate that the session is invalid.
     */
    if ( displayError && checkSession  ) {

    out.write(text42);
    out.print( defaultAlign );
    out.write(text43);
    out.print( invalidSessionCheckMessages.getString("desc.session.invalid.text") );
    out.write(text44);
    out.print( defaultAlign );
    out.write(text45);
    out.print( invalidSessionCheckMessages.getString("msg.invalid.session.text") );
    out.write(text46);
    out.print( defaultAlign );
    out.write(text47);
     
      }     // end if

    out.write(text48);
     
			// below displays a blank line where we had error messages
			out.write(text54);
		}
	
		out.write(text55);
		out.write(text56);
		out.write(text57);
    // The label cells align with orientation, and both inputs get DIR set to direction, so a
    // right-to-left request mirrors the labels and the text entry alike.
    out.print( orientation );
    out.write(text58);
    out.print(resources.getString("msg.login.userid")); 
    out.write(text59);
    out.print( orientation );
    out.write(text60);
     out.print( direction );
    out.write(text61);
    out.print( orientation );
    out.write(text62);
    out.print(resources.getString("msg.login.pwd")); 
    out.write(text59);
    out.print( orientation );
    out.write(text60);
     out.print( direction );
    out.write(text63);
    out.print( orientation );
    out.write(text64);
    // The submit label fills the alt, title and value attributes, so the button text is this
    // resource string.
    out.print(resources.getString("msg.login.submit")); 
    out.write(text10);
    out.print(resources.getString("msg.login.submit")); 
    out.write(text65);
    out.print(resources.getString("msg.login.submit")); 
    out.write(text66);
    out.write(text67);
    out.write(text68);

	// hintBundle is non-null only when the hints-file property was set at the top. The row is then
	// written even if the message-key property is missing, which leaves an empty cell.
	if(hintBundle != null){
	
    out.write(text69);
    out.print( orientation );
    out.write(text70);

              String hintMessageKey = System.getProperty("com.ibm.isclite.login.hints.message");
              if (hintMessageKey != null) {
              // getString throws MissingResourceException for an absent key, and the outer catch
              // handles it.
              out.println(hintBundle.getString(hintMessageKey));
              }

           
    out.write(text71);

	}
    
    out.write(text68);
    out.write(text72);
    out.write(text68);
    // Locale will determine the file to be loaded.
	// Add Login Message to text box to allow for custom verbage. 

    out.write(text73);
    out.write(text74);
    // message1 starts empty and stays empty after every swallowed failure below. That hides the
    // message row, because it is written only for non-empty text.
    String message1 = "";
	String dirPath = "";
	String bundleName = "";
	String key = "";
	com.ibm.isclite.service.datastore.consoleproperties.ConsolePropertiesService consolePropertiesService = null;
	java.util.ResourceBundle messages = null;

	try {
		// When the service lookup throws CoreException, a new implementation is created and
		// initialised with null arguments. A CoreException from init is ignored, and the property
		// reads below use that instance.
		consolePropertiesService= (com.ibm.isclite.service.datastore.consoleproperties.ConsolePropertiesService)com.ibm.isclite.service.ServiceManager.getService("com.ibm.isclite.service.datastore.consoleproperties.ConsolePropertiesService");
	}
	catch (com.ibm.isclite.runtime.CoreException ex) {
                        consolePropertiesService = new com.ibm.isclite.service.datastore.consoleproperties.ConsolePropertiesServiceImpl();
                        try{ 
                                consolePropertiesService.init(null,null) ;
                        }
                        catch(com.ibm.isclite.runtime.CoreException ce){
                        }
	}

	try {
		// If any of the three reads throws, all three values are reset to empty strings together,
		// so none keeps a partly read setting.
		dirPath = consolePropertiesService.getConsoleProperty("ISC.CONSOLE.LOGIN.BRANDING.MESSAGE.DIR");
		bundleName = consolePropertiesService.getConsoleProperty("ISC.CONSOLE.LOGIN.BRANDING.MESSAGE.FILE");
		key = consolePropertiesService.getConsoleProperty("ISC.CONSOLE.LOGIN.BRANDING.MESSAGE.KEY");
	}
	catch (Exception e) {
		dirPath = "";
		bundleName = "";
		key = "";
	}
		
	// Example: com.ibm.isclite.home set to /opt/console and dir branding give
	// /opt/console//branding. If the home property is unset, string concatenation makes the prefix
	// the text null.
	String directoryForBundle = System.getProperty("com.ibm.isclite.home") + "//" + dirPath;
	java.net.URLClassLoader bundleLoader = null;

	try {
		// Create a File object on the root of the directory containing the class file
		java.io.File file = new java.io.File(directoryForBundle);
		java.net.URL[] urls = {file.toURI().toURL()};
		// The directory URL becomes the search location of a new class loader, so ResourceBundle
		// looks for the bundle's properties files by name inside that directory.
		bundleLoader = new java.net.URLClassLoader(urls);

		messages = java.util.ResourceBundle.getBundle(bundleName, request.getLocale(), bundleLoader);
		// A null bundle name or key makes getBundle or getString throw NullPointerException. That
		// exception is not caught here and goes to the outer handler.
		message1 = messages.getString(key);
	}
	catch (java.util.MissingResourceException mre) {
		try {
			// The retry compares the request locale by reference with the Locale.ENGLISH constant
			// and then asks for the English bundle. A second miss is ignored and leaves message1
			// empty.
			if (request.getLocale() != java.util.Locale.ENGLISH) {
				messages = java.util.ResourceBundle.getBundle(bundleName, java.util.Locale.ENGLISH, bundleLoader);
				message1 = messages.getString(key);
			}
		}
		catch (java.util.MissingResourceException mre1) {

		}
	}
	catch (java.net.MalformedURLException mue) {
	}

    out.write(text32);

		if ( message1 != null && message1.length() > 0 ) {
          

    out.write(text75);
    out.print( orientation );
    out.write(text76);
    out.print( message1 );
    out.write(text77);
                    
    	}


    out.write(text78);
    out.write(text79);
    out.write(text1);
    out.write(text83);
     
		// Left-to-right layout puts the login image in a right-hand column after the form table.
		// text22 is shared with the right-to-left version.
		if ( !isSCCDActive ) {
         	
    out.write(text84);
    out.print( request.getContextPath() );
    out.write(text22);
     out.print(resources.getString("login.img.alt")); 
    out.write(text23);
     out.print(resources.getString("login.img.alt")); 
    out.write(text85);
          
		} // end if


    out.write(text86);

		// Persist the request parameter values.
	 	if (launched.booleanValue()) {
		 	 String keyID = null;
		 	 String valueID = null;
		 	 // Each parameter name and its first value from getParameter pass through
		 	 // FileHelper.sanitize and are written as a hidden input inside the form, so they are
		 	 // posted again with the credentials. A multi-valued parameter keeps only its first
		 	 // value.
		 	 java.util.Enumeration en = request.getParameterNames();
		 	 for(;en.hasMoreElements();) {
					keyID = (String)en.nextElement();
		 			valueID = request.getParameter(keyID);
                    // Sanitize to prevent reflected cross-site scripting
                    keyID = com.ibm.ws.console.core.FileHelper.sanitize(keyID);
                    valueID = com.ibm.ws.console.core.FileHelper.sanitize(valueID);
    out.write(text87);
    out.print(keyID);
    out.write(text88);
    out.print(valueID);
    out.write(text89);
     
		 	 }
	 	}
	 

    out.write(text90);
    out.write(text91);
    out.print(formName);
    out.write(text92);

      }
      catch( Throwable t )
      {
        // A SkipPageException ends the page without error handling. For the container's subclass,
        // a stack trace is printed only when tracing is enabled.
        if (!(t instanceof SkipPageException)){
          out = _jspx_out;
          // Clears unflushed output so the error handling does not follow half a login page. A
          // buffer size of zero means there is nothing to clear.
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          if (pageContext != null) pageContext.handlePageException(t);
        } else if (t instanceof WsSkipPageException) {
            ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
          } 
        }
      finally {
        // Runs on success and on failure alike. The factory is null only if getDefaultFactory was
        // never reached or returned nothing.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
    }
}

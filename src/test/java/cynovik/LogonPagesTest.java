/*
 * Starts one embedded Jetty server for the whole class on a loopback port, with a form-login
 * realm, and deploys the webapp from src/main/webapp under /ibm/console. The tests then request
 * the logon JSPs over HTTP and check their markup, headers and redirects. Each test instance has
 * its own HttpClient with a CookieManager, so the server session lasts across the requests of one
 * test but not between tests. SessionStateServlet, mounted at /test/session, lets a test put
 * attributes into that session before it requests a page, and system properties that a test sets
 * are cleared after it.
 */
package cynovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.isclite.runtime.Constants;

import java.io.IOException;
import java.net.CookieManager;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.eclipse.jetty.security.HashLoginService;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Requests the pages over HTTP from Jetty, deployed by web.xml under /ibm/console. */
public class LogonPagesTest {

  /**
   * Shared by all tests: set once in start and stopped in stop.
   */
  private static Server server;
  /**
   * Holds scheme, loopback address, the bound port and the context path, so the helpers only
   * append a page path.
   */
  private static String base;

  /**
   * JUnit makes a new instance for each test method, so each test starts with an empty cookie
   * store and no session. Within a test the session cookie is kept, so a later request sees state
   * set by an earlier one, e.g. a Referer sent to logon.jsp or a call to /test/session.
   */
  private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

  /** Puts in place the session state that other console pages set. */
  public static class SessionStateServlet extends HttpServlet {
    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) {
      // Copies userID and the current module reference from the query into the session as strings.
      // An absent parameter leaves any existing attribute alone, so calls within one session add
      // up. No body is written, so page() sees 200 with an empty body.
      for (String name : new String[] {"userID", Constants.CURRENT_MODREF}) {
        if (request.getParameter(name) != null) {
          request.getSession().setAttribute(name, request.getParameter(name));
        }
      }
      // Only the presence of the parameter counts: even ?WscIscLaunchedTask=false stores
      // Boolean.TRUE.
      if (request.getParameter("WscIscLaunchedTask") != null) {
        request.getSession().setAttribute("WscIscLaunchedTask", Boolean.TRUE);
      }
    }
  }

  @BeforeClass
  public static void start() throws Exception {
    // What the JSP container initializer does when Jetty's JSP support starts.
    JspFactory.setDefaultFactory(new JspFactoryImpl());
    // Port 0 lets the operating system pick a free port, and the loopback address keeps the server
    // off other interfaces.
    server = new Server(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
    // The realm file path and the webapp path below are relative, so both depend on the working
    // directory the tests run from.
    server.addBean(new HashLoginService("console", "stubs/realm.properties"));
    WebAppContext app = new WebAppContext("src/main/webapp", "/ibm/console");
    // With parent loader priority, classes on the test classpath, such as the console runtime tag
    // classes, are used in place of any copies inside the webapp.
    app.setParentLoaderPriority(true);
    // Added beside the web.xml mappings in the same context, so this servlet shares the session
    // with the pages.
    app.addServlet(new ServletHolder(new SessionStateServlet()), "/test/session");
    server.setHandler(app);
    server.start();
    // The port can only be read after start, because with port 0 it is not known until the
    // connector binds.
    base = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/ibm/console";
  }

  @AfterClass
  public static void stop() throws Exception {
    server.stop();
  }

  /**
   * Runs after each test so that the hint and home properties from
   * hintsAndBrandingMessageShowWhenConfigured do not reach later tests.
   */
  @After
  public void clearProperties() {
    System.clearProperty("com.ibm.isclite.login.hints.file");
    System.clearProperty("com.ibm.isclite.login.hints.message");
    System.clearProperty("com.ibm.isclite.home");
  }

  /**
   * headers are name and value pairs passed straight to HttpRequest.Builder.headers, and the call
   * is skipped when none are given.
   */
  private HttpResponse<String> get(String path, String... headers) throws IOException, InterruptedException {
    HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(base + path));
    if (headers.length > 0) {
      request.headers(headers);
    }
    // The client keeps the default redirect policy of never following, so 302 and 303 responses
    // reach the tests as they are.
    return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
  }

  private String page(String path, String... headers) throws IOException, InterruptedException {
    HttpResponse<String> response = get(path, headers);
    // A redirect or error fails here, before any contains check on the body.
    assertEquals(200, response.statusCode());
    return response.body();
  }

  /**
   * The form string must already be URL-encoded; it is sent as is.
   */
  private HttpResponse<String> post(String path, String form) throws IOException, InterruptedException {
    return client.send(HttpRequest.newBuilder(URI.create(base + path))
        .header("Content-Type", "application/x-www-form-urlencoded")
        .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());
  }

  private static void assertLocation(String expected, HttpResponse<String> response) {
    // Only 303 passes; a 302 fails.
    assertEquals(303, response.statusCode());
    // The first response of a session may carry the session id in the URL.
    String location = response.headers().firstValue("Location").get().replaceFirst(";jsessionid=[^?]*", "");
    // endsWith ignores scheme, host and port, and the failure message is the location itself.
    assertTrue(location, location.endsWith(expected));
  }

  @Test
  public void logonShowsTheSignInForm() throws Exception {
    HttpResponse<String> response = get("/logon.jsp");
    String body = response.body();
    assertEquals(200, response.statusCode());
    // The expected title is built from this machine's host name at run time, and the newline and
    // tab tie the check to the page's exact whitespace.
    assertTrue(body.contains("Administrative Console " + InetAddress.getLocalHost().getHostName() + "\n\t</title>"));
    assertTrue(body.contains("<link rel=\"stylesheet\" type=\"text/css\" href=\"/ibm/console/css/console.css\">"));
    assertTrue(body.contains("Welcome, enter your information."));
    assertTrue(body.contains("<label for=\"j_username\">User ID:</label>"));
    assertTrue(body.contains("<label for=\"j_password\" >Password:</label>"));
    assertTrue(body.contains("<form name=\"logonForm\" action=\"j_security_check\" method=\"post\">"));
    assertTrue(body.contains("document.logonForm.j_username.focus()"));
    // With no Accept-Language the layout is left to right and no input has DIR="rtl".
    assertTrue(body.contains("direction:ltr\" onload"));
    assertFalse(body.contains("DIR=\"rtl\""));
    assertEquals("no-store", response.headers().firstValue("Cache-Control").get());
    assertEquals("no-cache", response.headers().firstValue("Pragma").get());
    // An Expires date at the epoch marks the page as already expired.
    assertEquals("Thu, 01 Jan 1970 00:00:00 GMT", response.headers().firstValue("Expires").get());
  }

  @Test
  public void rightToLeftLocalesGetTheMirroredLayout() throws Exception {
    // Accept-Language sets the request locale, and from it the page's lang attribute and
    // direction.
    for (String language : new String[] {"ar", "he"}) {
      String body = page("/logon.jsp", "Accept-Language", language);
      assertTrue(body.contains("<html lang=\"" + language + "\">"));
      assertTrue(body.contains("<body style=\"direction:rtl\""));
      assertTrue(body.contains("<input DIR=\"rtl\" TYPE=\"text\""));
      assertTrue(body.contains("<TD align=\"right\" class=\"wpsLoginHeadText\""));
      // The login image comes before the form.
      assertTrue(body.indexOf("images/Login.gif") < body.indexOf("<form"));
    }
  }

  @Test
  public void onlyWrongPasswordShowsTheFailureRow() throws Exception {
    String failure = "The user ID or password is not correct. Try again.";
    String body = page("/logon.jsp?error=wrongPassword");
    // In left to right the error image comes before the text. With ar, the text comes first and is
    // followed by an image whose alt repeats it.
    assertTrue(body.contains("src=\"/ibm/console/images/Error.gif\"/>\n\t\t\t\t\t\t\t" + failure));
    body = page("/logon.jsp?error=wrongPassword", "Accept-Language", "ar");
    assertTrue(body.contains(failure + "\n\t\t\t\t\t\t\t<img alt='" + failure));
    // Any error value other than wrongPassword shows no failure text.
    assertFalse(page("/logon.jsp?error=other").contains(failure));
  }

  @Test
  public void referralFromAConsoleActionFlagsTheSession() throws Exception {
    String message = "The session ended or timed out. Sign in again to go on.";
    // A Referer to a console pa.do page shows no message on this response, but it flags the
    // session, so later requests in the same session show it on logon.jsp, logonCustom.jsp and
    // invalidSessionCheck.jsp.
    assertFalse(page("/logon.jsp", "Referer", "http://host/ibm/console/pa.do?x=1").contains(message));
    String body = page("/logon.jsp");
    assertTrue(body.contains("<b>Your session is not valid.</b>"));
    assertTrue(body.contains(message));
    String messageRow = "\" class=\"validation-error\" noWrap>\n\t\t\t\t" + message;
    assertTrue(page("/logonCustom.jsp").contains("<td align=\"left" + messageRow));
    assertTrue(page("/unsecure/invalidSessionCheck.jsp").contains("<td align=\"left" + messageRow));
    // The message cell aligns left by default and right for ar.
    assertTrue(page("/unsecure/invalidSessionCheck.jsp", "Accept-Language", "ar").contains("<td align=\"right" + messageRow));
  }

  @Test
  public void referralFromOtherPagesFlagsNothing() throws Exception {
    // A Referer to another console action, to pa.do outside /ibm/console, or to a bare host flags
    // nothing.
    page("/logon.jsp", "Referer", "http://host/ibm/console/other.do");
    page("/logon.jsp", "Referer", "http://host/pa.do");
    page("/logon.jsp", "Referer", "http://host");
    // Only logon.jsp sets the flag.
    page("/logonCustom.jsp", "Referer", "http://host/ibm/console/pa.do");
    page("/unsecure/invalidSessionCheck.jsp", "Referer", "http://host/ibm/console/pa.do");
    assertFalse(page("/logon.jsp").contains("Your session is not valid."));
    assertFalse(page("/unsecure/invalidSessionCheck.jsp").contains("Your session is not valid."));
  }

  @Test
  public void signedInSessionIsRedirected() throws Exception {
    // userID alone still gets the sign-in form.
    page("/test/session?userID=admin");
    assertTrue(page("/logon.jsp").contains("j_security_check"));
    page("/test/session?" + Constants.CURRENT_MODREF + "=modref");
    HttpResponse<String> response = get("/logon.jsp");
    // Only when the module reference is also in the session does logon.jsp redirect, and it
    // answers 302, not the 303 that assertLocation expects.
    assertEquals(302, response.statusCode());
    assertTrue(response.headers().firstValue("Location").get().endsWith("/ibm/console/login.do?action=secure"));
  }

  @Test
  public void launchedTaskRepostsItsParametersEscaped() throws Exception {
    // With the launched-task flag set, both pages show the pageLaunch form that posts the query
    // parameters again as hidden fields.
    page("/test/session?WscIscLaunchedTask=true");
    String attack = "\"><script>alert(1)</script>";
    String query = "?task=" + URLEncoder.encode(attack, StandardCharsets.UTF_8) + "&page=Home";
    for (String path : new String[] {"/logon.jsp", "/logonCustom.jsp"}) {
      String body = page(path + query);
      assertTrue(body.contains("<form name=\"pageLaunch\""));
      assertTrue(body.contains("document.pageLaunch.j_username.focus()"));
      assertTrue(body.contains("<input type=\"hidden\" name=\"page\" value=\"Home\" />"));
      // The quote and angle brackets come back as entities, e.g. " as &quot; and < as &lt;.
      assertTrue(body.contains("<input type=\"hidden\" name=\"task\" value=\"&quot;&gt;&lt;script&gt;alert(1)&lt;/script&gt;\" />"));
      assertFalse(body.contains("<script>alert"));
    }
  }

  @Test
  public void hintsAndBrandingMessageShowWhenConfigured() throws Exception {
    String hint = "Sign in with the console user from the realm file.";
    String branding = "Authorized use only.";
    for (String path : new String[] {"/logon.jsp", "/logonCustom.jsp"}) {
      String body = page(path);
      assertFalse(body.contains(hint));
      assertFalse(body.contains("<textarea"));
    }

    // These two properties name the hint bundle and key the pages read, which were unset above, so
    // no hint showed.
    System.setProperty("com.ibm.isclite.login.hints.file", "loginHints");
    System.setProperty("com.ibm.isclite.login.hints.message", "login.hint");
    // A new temporary home for each run, holding console.properties whose DIR, FILE and KEY
    // entries point to msgs/branding.properties and its login.message key.
    Path home = Files.createTempDirectory("console-home");
    Files.writeString(home.resolve("console.properties"), "ISC.CONSOLE.LOGIN.BRANDING.MESSAGE.DIR=msgs\n"
        + "ISC.CONSOLE.LOGIN.BRANDING.MESSAGE.FILE=branding\nISC.CONSOLE.LOGIN.BRANDING.MESSAGE.KEY=login.message\n");
    Files.createDirectory(home.resolve("msgs"));
    Files.writeString(home.resolve("msgs/branding.properties"), "login.message=" + branding + "\n");
    // clearProperties drops this after the test, so other tests run without a console home and
    // with no branding textarea.
    System.setProperty("com.ibm.isclite.home", home.toString());
    for (String path : new String[] {"/logon.jsp", "/logonCustom.jsp"}) {
      String body = page(path);
      assertTrue(body.contains("<br>\n                  " + hint));
      assertTrue(body.contains("readonly=\"true\">" + branding + "\n\t\t\t  </textarea>"));
    }
  }

  @Test
  public void logonCustomShowsItsOwnLayoutWithTheSameForm() throws Exception {
    String body = page("/logonCustom.jsp");
    // In this layout the host name has its own header cell.
    assertTrue(body.contains("<td height=\"35\" align=\"center\" bgcolor=\"#F5F5F5\">" + InetAddress.getLocalHost().getHostName() + "</td>"));
    assertTrue(body.contains("<td align=\"left\" VALIGN=\"top\" WIDTH=\"100%\"> \n            <form name=\"logonForm\" action=\"j_security_check\" method=\"post\">"));
    assertTrue(body.contains("<input DIR=\"ltr\" TYPE=\"text\""));
    // Left to right puts the login image after the form, and ar puts it before, the reverse of the
    // layout order checked for logon.jsp.
    assertTrue(body.indexOf("images/Login.gif") > body.indexOf("<form"));
    body = page("/logonCustom.jsp", "Accept-Language", "ar");
    assertTrue(body.contains("<td align=\"right\" VALIGN=\"top\" WIDTH=\"100%\"> \n            <form name=\"logonForm\""));
    assertTrue(body.contains("<input DIR=\"rtl\" TYPE=\"text\""));
    assertTrue(body.indexOf("images/Login.gif") < body.indexOf("<form"));
    assertTrue(body.contains("name=\"j_username\""));
    assertTrue(body.contains("name=\"j_password\""));
    assertTrue(body.contains("document.logonForm.j_username.focus()"));
    assertTrue(page("/logonCustom.jsp?error=wrongPassword").contains("The user ID or password is not correct."));
  }

  @Test
  public void formLoginSignsInThroughTheRealm() throws Exception {
    // An unsigned request for the protected pa.do is sent to the logon page.
    assertLocation("/ibm/console/logon.jsp", get("/pa.do"));
    HttpResponse<String> response = post("/j_security_check", "j_username=admin&j_password=wrong");
    // After a failed sign-in the session is still unsigned, so the next pa.do is redirected again.
    assertLocation("/ibm/console/logon.jsp?error=wrongPassword", response);
    assertTrue(page("/logon.jsp?error=wrongPassword").contains("The user ID or password is not correct."));
    assertLocation("/ibm/console/logon.jsp", get("/pa.do"));
    // The correct realm password redirects back to the saved pa.do request.
    assertLocation("/ibm/console/pa.do", post("/j_security_check", "j_username=admin&j_password=consolepass"));
    // 404 in place of a redirect shows that the request now passes authentication.
    assertEquals(404, get("/pa.do").statusCode());
  }
}

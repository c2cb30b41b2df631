// Stand-in for the console runtime's bidi layout tag: its body runs only when the request's
// locale is written right to left.
package com.ibm.isclite.runtime.aggregation.tags;

import java.util.Arrays;
import java.util.List;

import javax.servlet.jsp.tagext.TagSupport;

public class BidiLayoutTag extends TagSupport {

  /** Arabic, Hebrew (new and old code), Persian, Urdu, Yiddish (new and old code). */
  private static final List<String> RIGHT_TO_LEFT = Arrays.asList("ar", "he", "iw", "fa", "ur", "yi", "ji");

  @Override
  public int doStartTag() {
    String language = pageContext.getRequest().getLocale().getLanguage();
    return RIGHT_TO_LEFT.contains(language) ? EVAL_BODY_INCLUDE : SKIP_BODY;
  }
}

package contentblocker;

import java.util.Map;
import java.util.regex.Pattern;

/** A content-blocker rule's trigger: the URL filter a request must match. */
public class ResultHolder {
  private final Pattern urlFilter;

  public ResultHolder(Pattern urlFilter) {
    this.urlFilter = urlFilter;
  }

  public static ResultHolder fromMap(Map<String, Object> map) {
    return new ResultHolder(Pattern.compile((String) map.get("url-filter")));
  }

  public Pattern getStatus() {
    return urlFilter;
  }
}

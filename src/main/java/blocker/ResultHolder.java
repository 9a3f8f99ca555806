/*
 * Holds one rule's trigger as parsed from a map, with every field fixed at construction.
 * ContentBlockerRules reads the pattern, types and lists through the getters while it scans each
 * request.
 */
package blocker;

import com.selrira.hardening.flutter_hardening.inappwebview.content_blocker.ContentBlockerTriggerResourceType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import unnamed.MiscCallRouter;

/**
 * A content-blocker rule's trigger: the url-filter pattern a request URL must match, the resource
 * types the rule applies to, and the domain, load-type and top-URL lists that narrow it.
 */
public class ResultHolder {
    private final Pattern urlFilter;
    private final List<ContentBlockerTriggerResourceType> resourceTypes;
    /**
     * Each list is empty, never null, when the map lacks its key, because fromMap fills the gaps.
     */
    private final List<String> ifDomain;
    private final List<String> unlessDomain;
    private final List<String> loadType;
    private final List<String> ifTopUrl;
    private final List<String> unlessTopUrl;

    private ResultHolder(Pattern urlFilter, List<ContentBlockerTriggerResourceType> resourceTypes,
            List<String> ifDomain, List<String> unlessDomain, List<String> loadType,
            List<String> ifTopUrl, List<String> unlessTopUrl) {
        this.urlFilter = urlFilter;
        this.resourceTypes = resourceTypes;
        this.ifDomain = ifDomain;
        this.unlessDomain = unlessDomain;
        this.loadType = loadType;
        this.ifTopUrl = ifTopUrl;
        this.unlessTopUrl = unlessTopUrl;
    }

    /**
     * Reads the trigger map of a rule. Without "resource-type" the rule applies to every type; a
     * missing list is empty.
     */
    @SuppressWarnings("unchecked")
    public static ResultHolder fromMap(Map<String, Object> map) {
        // The raw url-filter goes through one router call and comes back as a Pattern, so rule
        // matching never handles the string.
        Pattern urlFilter = (Pattern) MiscCallRouter.invoke0To2(new Object[]{map.get("url-filter")}, 0);
        List<ContentBlockerTriggerResourceType> resourceTypes = new ArrayList<>();
        List<String> typeValues = (List<String>) map.get("resource-type");
        // A given list is converted value by value. An empty list leaves the rule with no types,
        // so it matches no request, unlike a missing key.
        if (typeValues != null) {
            for (String value : typeValues) {
                resourceTypes.add((ContentBlockerTriggerResourceType) MiscCallRouter.invoke3To4(new Object[]{value}, 3));
            }
        } else {
            // With no key, the full set of types from the router is copied into a fresh list.
            resourceTypes.addAll((List<ContentBlockerTriggerResourceType>) MiscCallRouter.invoke5(
                    new Object[]{MiscCallRouter.invoke3To4(new Object[0], 4)}, 5));
        }
        // Absent lists become empty, and isBlocked reads an empty list as no restriction.
        return new ResultHolder(urlFilter, resourceTypes, list(map, "if-domain"), list(map, "unless-domain"),
                list(map, "load-type"), list(map, "if-top-url"), list(map, "unless-top-url"));
    }

    @SuppressWarnings("unchecked")
    private static List<String> list(Map<String, Object> map, String key) {
        // The cast is unchecked: a value that is not a List throws ClassCastException here, and
        // its elements are not checked.
        List<String> value = (List<String>) map.get(key);
        // A fresh list is returned each time, so rules never share one.
        return value != null ? value : new ArrayList<>();
    }

    /**
     * The resource types the rule applies to.
     */
    public List<ContentBlockerTriggerResourceType> getResourceTypes() {
        // Returned as is, not copied, so a caller's change alters the rule.
        return resourceTypes;
    }

    /**
     * The compiled url-filter.
     */
    public Pattern getUrlFilter() {
        return urlFilter;
    }

    /**
     * if-domain: the request's host must be one of these ("*" first: the domain or any host
     * ending in it).
     */
    public List<String> getIfDomain() {
        return ifDomain;
    }

    /**
     * unless-domain: the rule skips a request whose host is one of these.
     */
    public List<String> getUnlessDomain() {
        return unlessDomain;
    }

    /**
     * load-type: "first-party" and/or "third-party", compared with the web view's page.
     */
    public List<String> getLoadType() {
        return loadType;
    }

    /**
     * if-top-url: the web view's page URL must start with one of these.
     */
    public List<String> getIfTopUrl() {
        return ifTopUrl;
    }

    /**
     * unless-top-url: the rule skips a request while the page URL starts with one of these.
     */
    public List<String> getUnlessTopUrl() {
        return unlessTopUrl;
    }
}

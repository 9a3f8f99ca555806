package com.selrira.hardening.flutter_hardening.webview;

import java.util.Map;

// Data classes sent to Dart about web resources.
public class GeneratedAndroidWebView {

    public static final class WebResourceRequestData {
        private String url;
        private Boolean isForMainFrame;
        private Boolean isRedirect;
        private Boolean hasGesture;
        private String method;
        private Map<String, String> requestHeaders;

        public String getUrl() { return url; }
        public Boolean getIsForMainFrame() { return isForMainFrame; }
        public Boolean getIsRedirect() { return isRedirect; }
        public Boolean getHasGesture() { return hasGesture; }
        public String getMethod() { return method; }
        public Map<String, String> getRequestHeaders() { return requestHeaders; }

        public static final class Builder {
            private final WebResourceRequestData data = new WebResourceRequestData();

            public Builder setUrl(String url) { data.url = url; return this; }
            public Builder setIsForMainFrame(Boolean isForMainFrame) { data.isForMainFrame = isForMainFrame; return this; }
            public Builder setIsRedirect(Boolean isRedirect) { data.isRedirect = isRedirect; return this; }
            public Builder setHasGesture(Boolean hasGesture) { data.hasGesture = hasGesture; return this; }
            public Builder setMethod(String method) { data.method = method; return this; }
            public Builder setRequestHeaders(Map<String, String> requestHeaders) { data.requestHeaders = requestHeaders; return this; }
            public WebResourceRequestData build() { return data; }
        }
    }

    public static final class WebResourceResponseData {
        private Long statusCode;

        public Long getStatusCode() { return statusCode; }

        public static final class Builder {
            private final WebResourceResponseData data = new WebResourceResponseData();

            public Builder setStatusCode(Long statusCode) { data.statusCode = statusCode; return this; }
            public WebResourceResponseData build() { return data; }
        }
    }

    public static final class WebResourceErrorData {
        private Long errorCode;
        private String description;

        public Long getErrorCode() { return errorCode; }
        public String getDescription() { return description; }

        public static final class Builder {
            private final WebResourceErrorData data = new WebResourceErrorData();

            public Builder setErrorCode(Long errorCode) { data.errorCode = errorCode; return this; }
            public Builder setDescription(String description) { data.description = description; return this; }
            public WebResourceErrorData build() { return data; }
        }
    }
}

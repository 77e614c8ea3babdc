// Stands in for the crawler SDK's description of the next login form (NextEntity): its hidden fields and
// its input fields (ParamEntity), as the crawl service sends them.
package com.bravirel.app.crawler.domin;

import java.util.List;

/**
 * Holds the login-form description in private fields read through getters. No setter or
 * constructor in these classes sets those fields, so they stay null or 0 unless something sets
 * them reflectively.
 */
public class NextEntity {
    private List<HiddenEntity> hidden;

    public List<HiddenEntity> getHidden() {
        return hidden;
    }

    public static class HiddenEntity {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    public static class ParamEntity {
        public String detail_hint;
        public String msg_content;
        public String to_phone;
        public String redirect_url;
        private String key;
        private String title;
        private String value;
        private String hint;
        private int type;
        private String refresh_method;
        private List<RefreshParamEntity> refresh_param;

        public String getKey() {
            return key;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public String getHint() {
            return hint;
        }

        public int getType() {
            return type;
        }

        public String getRefresh_method() {
            return refresh_method;
        }

        public List<RefreshParamEntity> getRefresh_param() {
            return refresh_param;
        }

        public static class RefreshParamEntity {
            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }
    }
}

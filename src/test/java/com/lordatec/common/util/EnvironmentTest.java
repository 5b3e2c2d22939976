/*
 * Checks, on Robolectric's application, that request URLs and help-page URLs are built from the
 * hosts of the environment the app resolves. Here that environment is App, and it points at the
 * local backend on port 8090. A request whose getUrl returns a full address is used as is.
 */
package com.lordatec.common.util;

import android.content.Context;

import com.lordatec.common.net.handler.RTNetHandlerUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.net.request.GetUserInfoRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * Requests and help pages go to the hosts of the environment the manifest names (App without one).
 */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentTest {

    @Test
    public void requestUrlIsApiHostPlusPath() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(Environment.App, SystemUtils.getEnvironment(context));
        assertEquals("http://127.0.0.1:8090/bususer/getUserInfo.do",
                RTNetHandlerUtils.createUrl(context, new GetUserInfoRequest()));
        // This anonymous subclass overrides getUrl with an absolute address, and createUrl must
        // return it unchanged without adding the API host in front.
        GetUserInfoRequest absolute = new GetUserInfoRequest() {
            @Override
            public String getUrl() {
                return "https://example.org/x.do";
            }
        };
        assertEquals("https://example.org/x.do", RTNetHandlerUtils.createUrl(context, absolute));
    }

    @Test
    public void helpPageUrlIsHelpHostPlusPage() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("http://127.0.0.1:8090/help/ticket_rule.html", SystemUtils.getEnvironment(context)
                .getFullHelpUrl(context, context.getString(R.string.login_link_ticket_rule_url)));
    }
}

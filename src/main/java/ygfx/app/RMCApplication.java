package ygfx.app;

import android.app.Application;
import android.content.Context;

import com.dalrerio.library.commons.UrlUtils;
import com.dalrerio.rmc.R;

/**
 * The application: keeps its context for code that has no other at hand, and points the network
 * layer at the server named by the {@code server_url} setting.
 */
public class RMCApplication extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        UrlUtils.setBaseUrl(getString(R.string.server_url));
    }
}
